// Stand-in for Minecraft's ItemStack: an item with its tags.
package net.minecraft.world.item;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public record ItemStack(Item m_41720_, List<TagKey<Item>> tags) {
    public Stream<TagKey<Item>> m_204131_() {
        return tags.stream();
    }
}
