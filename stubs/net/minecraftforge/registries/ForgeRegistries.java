// Stand-in for Forge's ForgeRegistries: the item registry gives each item's id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public enum ForgeRegistries {
    ITEMS;

    public ResourceLocation getKey(Item item) {
        return item.id();
    }
}
