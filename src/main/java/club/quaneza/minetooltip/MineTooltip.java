/*
 * Reads a JSON object of string pairs from minetooltip.json in the config directory when the mod
 * is constructed, and splits it into an item map and a tag map. The constructor stores itself in
 * the static INSTANCE, which the static tooltip handler reads to get both maps, so lookups depend
 * on construction having run first. If the file is missing, an empty "{}" file is written and both
 * maps stay empty.
 */
package club.quaneza.minetooltip;

import com.google.common.collect.ImmutableMap;
import com.google.common.io.Files;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(MineTooltip.MODID)
public class MineTooltip {
    public static final String MODID = "minetooltip";
    private final ImmutableMap<String, String> itemTooltips;
    /**
     * Keys here keep their leading "#", so lookups must add the same prefix.
     */
    private final ImmutableMap<String, String> tagTooltips;
    public static MineTooltip INSTANCE;

    public MineTooltip() throws IOException {
        INSTANCE = this;

        ImmutableMap.Builder<String, String> itemTooltips = ImmutableMap.builder();
        ImmutableMap.Builder<String, String> tagTooltips = ImmutableMap.builder();

        File file = new File(FMLPaths.CONFIGDIR.get().toFile(), "minetooltip.json");
        if (file.exists() && file.isFile()) {
            Map<String, String> tooltips;
            try (BufferedReader reader = Files.newReader(file, StandardCharsets.UTF_8)) {
                tooltips = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
            }
            // Gson returns null for an empty file, so this check leaves both maps empty in that
            // case.
            if (tooltips != null) {
                // Keys starting with "#" are tag ids, the rest are item ids
                tooltips.forEach((k, v) -> {
                    (k.startsWith("#") ? tagTooltips : itemTooltips).put(k, v);
                });
            }

            this.itemTooltips = itemTooltips.build();
            this.tagTooltips = tagTooltips.build();
            // Returning here keeps the final fields from being assigned a second time by the lines
            // after the if/else.
            return;
        } else {
            // Writing "{}" lets the next start parse the file to an empty map instead of null.
            file.createNewFile();
            Files.write("{}".getBytes(), file);
        }

        this.itemTooltips = itemTooltips.build();
        this.tagTooltips = tagTooltips.build();
    }

    @Mod.EventBusSubscriber
    public static class ModEvent {
        @SubscribeEvent
        public static void onItemTooltip(ItemTooltipEvent event) {
            List<Component> list = event.getToolTip();
            ItemStack item = event.getItemStack();
            String name = ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString();
            Stream<TagKey<Item>> tags = item.m_204131_();
            MineTooltip modmain = MineTooltip.INSTANCE;

            if (modmain.itemTooltips.containsKey(name)) {
                list.add(Component.m_237115_(modmain.itemTooltips.get(name)));
            }

            // Each tag id is turned into its config form, so tag minecraft:logs is looked up as
            // "#minecraft:logs". Matching tag lines are added after the item line, in stream
            // order.
            tags.map(TagKey::f_203868_)
                .map(ResourceLocation::toString)
                .map(it -> "#" + it)
                .filter(modmain.tagTooltips::containsKey)
                .forEach((tag) -> {
                    list.add(Component.m_237115_(modmain.tagTooltips.get(tag)));
                });
        }
    }
}
