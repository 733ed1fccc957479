// Stand-in for the Minecraft client: loads the mod in a game folder, then prints the tooltip of
// each item given as id#tag#tag.
package net.minecraft.client.main;

import club.quaneza.minetooltip.MineTooltip;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Unlike Minecraft's client Main, which parses launch options and starts the game, this stub reads
 * the game folder from args[0] and prints tooltips.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        FMLPaths.gameDir = Path.of(args[0]);
        new MineTooltip();
        Arrays.stream(args).skip(1).flatMap(item -> hover(item).stream()).forEach(System.out::println);
    }

    public static List<String> hover(String item) {
        String[] ids = item.split("#");
        List<TagKey<Item>> tags = Arrays.stream(ids).skip(1)
            .map(tag -> new TagKey<Item>(new ResourceLocation(tag))).toList();
        ItemStack stack = new ItemStack(new Item(new ResourceLocation(ids[0])), tags);
        List<Component> tooltip = new ArrayList<>(List.of(Component.m_237115_(ids[0])));
        MineTooltip.ModEvent.onItemTooltip(new ItemTooltipEvent(stack, tooltip));
        return tooltip.stream().map(Component::key).toList();
    }
}
