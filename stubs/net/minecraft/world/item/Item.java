// Stand-in for Minecraft's Item: an item known by its registry id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation id) {
}
