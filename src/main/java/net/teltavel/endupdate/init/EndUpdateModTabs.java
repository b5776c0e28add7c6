/*
 * Declares the mod's creative tab and slots some of its items into vanilla tabs. A
 * DeferredRegister under the end_update namespace creates one tab whose icon and contents are
 * suppliers. They are resolved only when the game builds tab contents, by which point the block
 * and item holders they read must already be registered. Separately, an event handler runs for
 * each tab being built and appends hammers, tools, armor and a spawn egg to three vanilla tabs,
 * chosen by comparing tab keys.
 */
package net.teltavel.endupdate.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class EndUpdateModTabs {
	/**
	 * Entries added here become real tabs only once this register is attached to an event bus.
	 * Until then END_UPDATE holds no value to get.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "end_update");
	/**
	 * The registry path end_update and the key item_group.end_update.end_update are separate
	 * strings, and the shown title is whatever the language file maps that key to. The icon is a
	 * fresh stack of the nylium block item, built on demand.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> END_UPDATE = REGISTRY.register("end_update", () -> CreativeModeTab
			.builder().title(Component.translatable("item_group.end_update.end_update")).icon(() -> new ItemStack(EndUpdateModBlocks.END_NYLIUM.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order of these accept calls, and vanilla rejects
				// the same item accepted twice in one tab, so each entry must stay unique. Blocks
				// go through asItem to reach their block item.
				tabData.accept(EndUpdateModBlocks.END_NYLIUM.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_ROOTS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_LOG.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_LEAVES.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_PLANKS.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDERITE_ORE.get().asItem());
				// Material groups follow one another: enderite items and block, then the End
				// jungle blocks, then ambynite, then flavolite and the endium set.
				tabData.accept(EndUpdateModItems.RAW_ENDERITE.get());
				tabData.accept(EndUpdateModItems.ENDERITE_INGOT.get());
				tabData.accept(EndUpdateModItems.REINFORCED_TOOL_HANDLE.get());
				tabData.accept(EndUpdateModItems.ENDERITE_SHEET.get());
				tabData.accept(EndUpdateModItems.IRON_HAMMER.get());
				tabData.accept(EndUpdateModItems.GOLD_HAMMER.get());
				tabData.accept(EndUpdateModItems.DIAMOND_HAMMER.get());
				tabData.accept(EndUpdateModItems.NETHERITE_HAMMER.get());
				tabData.accept(EndUpdateModItems.ENDERITE_PICKAXE.get());
				tabData.accept(EndUpdateModItems.ENDERITE_AXE.get());
				tabData.accept(EndUpdateModItems.ENDERITE_SHOVEL.get());
				tabData.accept(EndUpdateModItems.ENDERITE_HOE.get());
				tabData.accept(EndUpdateModItems.ENDERITE_SWORD.get());
				tabData.accept(EndUpdateModItems.ENDERITE_HAMMER.get());
				tabData.accept(EndUpdateModItems.ENDERITE_ARMOR_HELMET.get());
				tabData.accept(EndUpdateModItems.ENDERITE_ARMOR_CHESTPLATE.get());
				tabData.accept(EndUpdateModItems.ENDERITE_ARMOR_LEGGINGS.get());
				tabData.accept(EndUpdateModItems.ENDERITE_ARMOR_BOOTS.get());
				tabData.accept(EndUpdateModBlocks.ENDERITE_BLOCK.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_GRASS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_LEAVES.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_PLANKS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_STEM.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_SHRUB.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_STONE_PILLAR.get().asItem());
				tabData.accept(EndUpdateModItems.AMBYNITE_INGOT.get());
				tabData.accept(EndUpdateModItems.RAW_AMBYNITE.get());
				tabData.accept(EndUpdateModBlocks.AMBYNITE_ORE.get().asItem());
				tabData.accept(EndUpdateModItems.ANBYNITE_PICKAXE.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_AXE.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_SHOVEL.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_HOE.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_SWORD.get());
				tabData.accept(EndUpdateModBlocks.AMBYNITE_BLOCK.get().asItem());
				tabData.accept(EndUpdateModItems.AMBYNITE_HAMMER.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_HELMET.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_CHESTPLATE.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_LEGGINGS.get());
				tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_BOOTS.get());
				tabData.accept(EndUpdateModBlocks.FLAVOLITE.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_LOG.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_LEAVES.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_ROOTS.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_PLANKS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_BUSH.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_FLOWERS.get().asItem());
				tabData.accept(EndUpdateModItems.ENDIUM_DUST.get());
				tabData.accept(EndUpdateModBlocks.END_SPIKE_CRYSTAL.get().asItem());
				// The remaining entries are the building sets for the three woods, then the
				// crystal slab and stairs, the three buttons and the crystal pane.
				tabData.accept(EndUpdateModBlocks.END_FENCE.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_TRAPDOOR.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_DOOR.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_FENCE_GATE.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_SLAB.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_STAIRS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_PRESSURE_PLATE.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_FENCE.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_FENCE_GATE.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_TRAPDOOR.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_DOOR.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_SLAB.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_STAIRS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_PRESSURE_PLATE.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_SLAB.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_STAIRS.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_DOOR.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_TRAPDOOR.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_FENCE.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_FENCE_GATE.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_PRESSURE_PLATE.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_SPIKE_CRYSTAL_SLAB.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_SPIKE_CRYSTAL_STAIRS.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_BUTTON.get().asItem());
				tabData.accept(EndUpdateModBlocks.END_JUNGLE_BUTTON.get().asItem());
				tabData.accept(EndUpdateModBlocks.ENDIUM_BUTTON.get().asItem());
				// The END_CUBE spawn egg is not in this tab. It is added only to the vanilla
				// spawn-egg tab below.
				tabData.accept(EndUpdateModBlocks.END_SPIKE_CRYSTAL_PANE.get().asItem());
			})
			.build());

	/**
	 * The parameter is the event itself, named tabData. Calling accept on it adds to whichever tab
	 * the event is currently building.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned ResourceKeys, so identity comparison matches the vanilla
		// constants. A tab not named here gets nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Mirrors the hammer, tool and sword entries of the mod tab in the same order, so
			// these items show in both tabs.
			tabData.accept(EndUpdateModItems.IRON_HAMMER.get());
			tabData.accept(EndUpdateModItems.GOLD_HAMMER.get());
			tabData.accept(EndUpdateModItems.DIAMOND_HAMMER.get());
			tabData.accept(EndUpdateModItems.NETHERITE_HAMMER.get());
			tabData.accept(EndUpdateModItems.ENDERITE_PICKAXE.get());
			tabData.accept(EndUpdateModItems.ENDERITE_AXE.get());
			tabData.accept(EndUpdateModItems.ENDERITE_SHOVEL.get());
			tabData.accept(EndUpdateModItems.ENDERITE_HOE.get());
			tabData.accept(EndUpdateModItems.ENDERITE_SWORD.get());
			tabData.accept(EndUpdateModItems.ENDERITE_HAMMER.get());
			tabData.accept(EndUpdateModItems.ANBYNITE_PICKAXE.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_AXE.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_SHOVEL.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_HOE.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_SWORD.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_HAMMER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Only the ambynite armor set goes to the combat tab. The enderite armor pieces appear
			// solely in the mod tab.
			tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_HELMET.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_CHESTPLATE.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_LEGGINGS.get());
			tabData.accept(EndUpdateModItems.AMBYNITE_ARMOR_BOOTS.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// This is the one place in this code where the spawn egg is offered in a creative tab.
			tabData.accept(EndUpdateModItems.END_CUBE_SPAWN_EGG.get());
		}
	}

}
