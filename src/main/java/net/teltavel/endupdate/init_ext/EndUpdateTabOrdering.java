/*
 * Reorders one creative tab while its contents are being built. When the event is for the
 * end_update:end_update tab, it copies the parent entries and sorts the copy by each item's
 * position in ORDER. It then removes every stack from the tab and adds them back in sorted order.
 * ORDER_INDEX is filled once by the static block, so each sort key costs one map lookup. Unranked
 * items share the rank ORDER.size(), and List.sort is stable, which is what keeps their original
 * order among themselves.
 */
package net.teltavel.endupdate.init_ext;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Re-sorts the parent/search contents of the {@code end_update:end_update} creative tab by {@link #ORDER}.
 * Items not listed (or from other namespaces) keep their relative order after the listed ones.
 */
@EventBusSubscriber(modid = "end_update")
public class EndUpdateTabOrdering {

    /**
     * Compared against the key of each tab event, because the handler receives an event for every
     * creative tab.
     */
    private static final ResourceLocation TAB_ID = ResourceLocation.fromNamespaceAndPath("end_update", "end_update");

    /**
     * A name's index here is its sort rank, so moving a name moves its item in the tab. Names are
     * matched against registry paths in the end_update namespace only, and a name that matches no
     * item has no effect.
     */
    private static final List<String> ORDER = List.of(
            "end_nylium",
            "end_grass",
            "end_roots",
            "end_shrub",
            "end_bush",
            "endium_flowers",
            "end_log",
            "end_leaves",
            "end_planks",
            "end_stairs",
            "end_slab",
            "end_fence",
            "end_fence_gate",
            "end_door",
            "end_trapdoor",
            "end_pressure_plate",
            "end_button",
            "end_jungle_stem",
            "end_jungle_leaves",
            "end_jungle_planks",
            "end_jungle_stairs",
            "end_jungle_slab",
            "end_jungle_fence",
            "end_jungle_fence_gate",
            "end_jungle_door",
            "end_jungle_trapdoor",
            "end_jungle_pressure_plate",
            "end_jungle_button",
            "endium",
            "endium_log",
            "endium_leaves",
            "endium_roots",
            "endium_planks",
            "endium_stairs",
            "endium_slab",
            "endium_fence",
            "endium_fence_gate",
            "endium_door",
            "endium_trapdoor",
            "endium_pressure_plate",
            "endium_button",
            "flavolite",
            "end_stone_pillar",
            "end_spike_crystal",
            "end_spike_crystal_stairs",
            "end_spike_crystal_slab",
            "end_spike_crystal_pane",
            "enderite_ore",
            "raw_enderite",
            "enderite_ingot",
            "enderite_block",
            "reinforced_tool_handle",
            "enderite_sheet",
            "enderite_pickaxe",
            "enderite_axe",
            "enderite_shovel",
            "enderite_hoe",
            "enderite_sword",
            "enderite_hammer",
            "enderite_armor_helmet",
            "enderite_armor_chestplate",
            "enderite_armor_leggings",
            "enderite_armor_boots",
            "ambynite_ore",
            "raw_ambynite",
            "ambynite_ingot",
            "ambynite_block",
            "anbynite_pickaxe",
            "ambynite_axe",
            "ambynite_shovel",
            "ambynite_hoe",
            "ambynite_sword",
            "ambynite_hammer",
            "ambynite_armor_helmet",
            "ambynite_armor_chestplate",
            "ambynite_armor_leggings",
            "ambynite_armor_boots",
            "iron_hammer",
            "gold_hammer",
            "diamond_hammer",
            "netherite_hammer",
            "endium_dust",

            // Spawn egg
            "end_cube_spawn_egg");

    /**
     * Maps each ORDER name to its index and is read by sortKey. If a name appeared twice in ORDER,
     * put would leave the later index in the map.
     */
    private static final Map<String, Integer> ORDER_INDEX = new HashMap<>();

    static {
        for (int i = 0; i < ORDER.size(); i++) {
            ORDER_INDEX.put(ORDER.get(i), i);
        }
    }

    @SubscribeEvent
    public static void onBuildTabContents(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left untouched.
        if (!TAB_ID.equals(event.getTabKey().location())) {
            return;
        }
        // Works on a separate ArrayList, so sorting and the remove/accept loops below do not touch
        // the list the event returned.
        List<ItemStack> current = new ArrayList<>(event.getParentEntries());
        // Empty or single-entry tabs have nothing to reorder.
        if (current.size() < 2) {
            return;
        }
        // Example: end_nylium ranks 0 and end_grass ranks 1, so nylium sorts first. Any item from
        // another mod ranks ORDER.size() and lands after all listed items.
        current.sort(Comparator.comparingInt(EndUpdateTabOrdering::sortKey));
        for (ItemStack stack : current) {
            // Every entry is removed before any is re-added, so the accept loop rebuilds the tab
            // from the sorted list.
            event.remove(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        for (ItemStack stack : current) {
            event.accept(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    /**
     * Returns the item's ORDER index, or ORDER.size() when the item has no registry id, comes from
     * another namespace or is not listed.
     */
    private static int sortKey(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // ORDER.size() is one past the largest valid index, so these items rank after every listed
        // one.
        if (id == null || !"end_update".equals(id.getNamespace())) {
            return ORDER.size();
        }
        Integer idx = ORDER_INDEX.get(id.getPath());
        // Listed end_update items get their index; unlisted end_update items share the same
        // trailing rank as foreign items.
        return idx != null ? idx : ORDER.size();
    }

}
