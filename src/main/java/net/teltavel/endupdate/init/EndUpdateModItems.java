/*
 * Declares every item of the end_update namespace on a single deferred register: standalone items
 * built from their own classes, block items derived from EndUpdateModBlocks holders, and one spawn
 * egg. Each field is a DeferredItem handle whose value exists only after the register has run
 * during item registration, so other code must call get() no earlier than that. Block items go
 * through the private block and doubleBlock helpers, which name the item after the block's
 * registry path. The standalone items are named by hand. The helpers therefore tie item names to
 * block names, and renaming a block renames its item.
 */
package net.teltavel.endupdate.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.teltavel.endupdate.item.AmbyniteArmorItem;
import net.teltavel.endupdate.item.AmbyniteAxeItem;
import net.teltavel.endupdate.item.AmbyniteHammerItem;
import net.teltavel.endupdate.item.AmbyniteHoeItem;
import net.teltavel.endupdate.item.AmbyniteIngotItem;
import net.teltavel.endupdate.item.AmbyniteShovelItem;
import net.teltavel.endupdate.item.AmbyniteSwordItem;
import net.teltavel.endupdate.item.AnbynitePickaxeItem;
import net.teltavel.endupdate.item.DiamondHammerItem;
import net.teltavel.endupdate.item.EnderiteArmorItem;
import net.teltavel.endupdate.item.EnderiteAxeItem;
import net.teltavel.endupdate.item.EnderiteHammerItem;
import net.teltavel.endupdate.item.EnderiteHoeItem;
import net.teltavel.endupdate.item.EnderiteIngotItem;
import net.teltavel.endupdate.item.EnderitePickaxeItem;
import net.teltavel.endupdate.item.EnderiteSheetItem;
import net.teltavel.endupdate.item.EnderiteShovelItem;
import net.teltavel.endupdate.item.EnderiteSwordItem;
import net.teltavel.endupdate.item.EndiumDustItem;
import net.teltavel.endupdate.item.GoldHammerItem;
import net.teltavel.endupdate.item.IronHammerItem;
import net.teltavel.endupdate.item.NetheriteHammerItem;
import net.teltavel.endupdate.item.RawAmbyniteItem;
import net.teltavel.endupdate.item.RawEnderiteItem;
import net.teltavel.endupdate.item.ReinforcedToolHandleItem;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EndUpdateModItems {
	/**
	 * REGISTRY must stay the first field. Static fields initialize in textual order, so any
	 * register call placed above it would find REGISTRY still null when the class loads.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("end_update");
	/**
	 * The item takes the block's id path as its name, so a block registered as
	 * end_update:end_nylium yields the item end_update:end_nylium with default properties.
	 */
	public static final DeferredItem<Item> END_NYLIUM = block(EndUpdateModBlocks.END_NYLIUM);
	public static final DeferredItem<Item> END_ROOTS = block(EndUpdateModBlocks.END_ROOTS);
	public static final DeferredItem<Item> END_LOG = block(EndUpdateModBlocks.END_LOG);
	public static final DeferredItem<Item> END_LEAVES = block(EndUpdateModBlocks.END_LEAVES);
	public static final DeferredItem<Item> END_PLANKS = block(EndUpdateModBlocks.END_PLANKS);
	/**
	 * Rarity.RARE only changes how the item's name is coloured. The ore and the storage block both
	 * get it, while the ambynite ore and block below use UNCOMMON.
	 */
	public static final DeferredItem<Item> ENDERITE_ORE = block(EndUpdateModBlocks.ENDERITE_ORE, new Item.Properties().rarity(Rarity.RARE));
	/**
	 * Standalone items pass a constructor reference, which the register invokes once during
	 * registration. The string becomes the path under end_update, for example
	 * end_update:raw_enderite.
	 */
	public static final DeferredItem<Item> RAW_ENDERITE = REGISTRY.register("raw_enderite", RawEnderiteItem::new);
	public static final DeferredItem<Item> ENDERITE_INGOT = REGISTRY.register("enderite_ingot", EnderiteIngotItem::new);
	public static final DeferredItem<Item> REINFORCED_TOOL_HANDLE = REGISTRY.register("reinforced_tool_handle", ReinforcedToolHandleItem::new);
	public static final DeferredItem<Item> ENDERITE_SHEET = REGISTRY.register("enderite_sheet", EnderiteSheetItem::new);
	public static final DeferredItem<Item> IRON_HAMMER = REGISTRY.register("iron_hammer", IronHammerItem::new);
	public static final DeferredItem<Item> GOLD_HAMMER = REGISTRY.register("gold_hammer", GoldHammerItem::new);
	public static final DeferredItem<Item> DIAMOND_HAMMER = REGISTRY.register("diamond_hammer", DiamondHammerItem::new);
	public static final DeferredItem<Item> NETHERITE_HAMMER = REGISTRY.register("netherite_hammer", NetheriteHammerItem::new);
	public static final DeferredItem<Item> ENDERITE_PICKAXE = REGISTRY.register("enderite_pickaxe", EnderitePickaxeItem::new);
	public static final DeferredItem<Item> ENDERITE_AXE = REGISTRY.register("enderite_axe", EnderiteAxeItem::new);
	public static final DeferredItem<Item> ENDERITE_SHOVEL = REGISTRY.register("enderite_shovel", EnderiteShovelItem::new);
	public static final DeferredItem<Item> ENDERITE_HOE = REGISTRY.register("enderite_hoe", EnderiteHoeItem::new);
	public static final DeferredItem<Item> ENDERITE_SWORD = REGISTRY.register("enderite_sword", EnderiteSwordItem::new);
	public static final DeferredItem<Item> ENDERITE_HAMMER = REGISTRY.register("enderite_hammer", EnderiteHammerItem::new);
	/**
	 * Each armor slot is a separate nested class of EnderiteArmorItem, and each is registered
	 * under its own path.
	 */
	public static final DeferredItem<Item> ENDERITE_ARMOR_HELMET = REGISTRY.register("enderite_armor_helmet", EnderiteArmorItem.Helmet::new);
	public static final DeferredItem<Item> ENDERITE_ARMOR_CHESTPLATE = REGISTRY.register("enderite_armor_chestplate", EnderiteArmorItem.Chestplate::new);
	public static final DeferredItem<Item> ENDERITE_ARMOR_LEGGINGS = REGISTRY.register("enderite_armor_leggings", EnderiteArmorItem.Leggings::new);
	public static final DeferredItem<Item> ENDERITE_ARMOR_BOOTS = REGISTRY.register("enderite_armor_boots", EnderiteArmorItem.Boots::new);
	public static final DeferredItem<Item> ENDERITE_BLOCK = block(EndUpdateModBlocks.ENDERITE_BLOCK, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> END_GRASS = block(EndUpdateModBlocks.END_GRASS);
	public static final DeferredItem<Item> END_JUNGLE_LEAVES = block(EndUpdateModBlocks.END_JUNGLE_LEAVES);
	public static final DeferredItem<Item> END_JUNGLE_PLANKS = block(EndUpdateModBlocks.END_JUNGLE_PLANKS);
	public static final DeferredItem<Item> END_JUNGLE_STEM = block(EndUpdateModBlocks.END_JUNGLE_STEM);
	public static final DeferredItem<Item> END_SHRUB = block(EndUpdateModBlocks.END_SHRUB);
	public static final DeferredItem<Item> END_STONE_PILLAR = block(EndUpdateModBlocks.END_STONE_PILLAR);
	public static final DeferredItem<Item> AMBYNITE_INGOT = REGISTRY.register("ambynite_ingot", AmbyniteIngotItem::new);
	public static final DeferredItem<Item> RAW_AMBYNITE = REGISTRY.register("raw_ambynite", RawAmbyniteItem::new);
	public static final DeferredItem<Item> AMBYNITE_ORE = block(EndUpdateModBlocks.AMBYNITE_ORE, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * Both the registered path and the field use the spelling anbynite, so any models, recipes or
	 * language entries keyed on this item must use anbynite_pickaxe.
	 */
	public static final DeferredItem<Item> ANBYNITE_PICKAXE = REGISTRY.register("anbynite_pickaxe", AnbynitePickaxeItem::new);
	public static final DeferredItem<Item> AMBYNITE_AXE = REGISTRY.register("ambynite_axe", AmbyniteAxeItem::new);
	public static final DeferredItem<Item> AMBYNITE_SHOVEL = REGISTRY.register("ambynite_shovel", AmbyniteShovelItem::new);
	public static final DeferredItem<Item> AMBYNITE_HOE = REGISTRY.register("ambynite_hoe", AmbyniteHoeItem::new);
	public static final DeferredItem<Item> AMBYNITE_SWORD = REGISTRY.register("ambynite_sword", AmbyniteSwordItem::new);
	public static final DeferredItem<Item> AMBYNITE_BLOCK = block(EndUpdateModBlocks.AMBYNITE_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> AMBYNITE_HAMMER = REGISTRY.register("ambynite_hammer", AmbyniteHammerItem::new);
	public static final DeferredItem<Item> AMBYNITE_ARMOR_HELMET = REGISTRY.register("ambynite_armor_helmet", AmbyniteArmorItem.Helmet::new);
	public static final DeferredItem<Item> AMBYNITE_ARMOR_CHESTPLATE = REGISTRY.register("ambynite_armor_chestplate", AmbyniteArmorItem.Chestplate::new);
	public static final DeferredItem<Item> AMBYNITE_ARMOR_LEGGINGS = REGISTRY.register("ambynite_armor_leggings", AmbyniteArmorItem.Leggings::new);
	public static final DeferredItem<Item> AMBYNITE_ARMOR_BOOTS = REGISTRY.register("ambynite_armor_boots", AmbyniteArmorItem.Boots::new);
	public static final DeferredItem<Item> FLAVOLITE = block(EndUpdateModBlocks.FLAVOLITE);
	public static final DeferredItem<Item> ENDIUM = block(EndUpdateModBlocks.ENDIUM);
	public static final DeferredItem<Item> ENDIUM_LOG = block(EndUpdateModBlocks.ENDIUM_LOG);
	public static final DeferredItem<Item> ENDIUM_LEAVES = block(EndUpdateModBlocks.ENDIUM_LEAVES);
	public static final DeferredItem<Item> ENDIUM_ROOTS = block(EndUpdateModBlocks.ENDIUM_ROOTS);
	public static final DeferredItem<Item> ENDIUM_PLANKS = block(EndUpdateModBlocks.ENDIUM_PLANKS);
	public static final DeferredItem<Item> END_BUSH = block(EndUpdateModBlocks.END_BUSH);
	public static final DeferredItem<Item> ENDIUM_FLOWERS = block(EndUpdateModBlocks.ENDIUM_FLOWERS);
	public static final DeferredItem<Item> ENDIUM_FLOWERS_TOP = block(EndUpdateModBlocks.ENDIUM_FLOWERS_TOP);
	/**
	 * The entity holder is passed instead of the resolved EntityType, so the type is looked up
	 * later rather than when this field initializes. Both colour arguments are -1.
	 */
	public static final DeferredItem<Item> END_CUBE_SPAWN_EGG = REGISTRY.register("end_cube_spawn_egg", () -> new DeferredSpawnEggItem(EndUpdateModEntities.END_CUBE, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> ENDIUM_DUST = REGISTRY.register("endium_dust", EndiumDustItem::new);
	public static final DeferredItem<Item> END_SPIKE_CRYSTAL = block(EndUpdateModBlocks.END_SPIKE_CRYSTAL);
	public static final DeferredItem<Item> END_FENCE = block(EndUpdateModBlocks.END_FENCE);
	public static final DeferredItem<Item> END_TRAPDOOR = block(EndUpdateModBlocks.END_TRAPDOOR);
	/**
	 * Doors go through doubleBlock so the item is a DoubleHighBlockItem, which places both halves
	 * of a two-tall block; a plain BlockItem would be used otherwise.
	 */
	public static final DeferredItem<Item> END_DOOR = doubleBlock(EndUpdateModBlocks.END_DOOR);
	public static final DeferredItem<Item> END_FENCE_GATE = block(EndUpdateModBlocks.END_FENCE_GATE);
	public static final DeferredItem<Item> END_SLAB = block(EndUpdateModBlocks.END_SLAB);
	public static final DeferredItem<Item> END_STAIRS = block(EndUpdateModBlocks.END_STAIRS);
	public static final DeferredItem<Item> END_PRESSURE_PLATE = block(EndUpdateModBlocks.END_PRESSURE_PLATE);
	public static final DeferredItem<Item> END_JUNGLE_FENCE = block(EndUpdateModBlocks.END_JUNGLE_FENCE);
	public static final DeferredItem<Item> END_JUNGLE_FENCE_GATE = block(EndUpdateModBlocks.END_JUNGLE_FENCE_GATE);
	public static final DeferredItem<Item> END_JUNGLE_TRAPDOOR = block(EndUpdateModBlocks.END_JUNGLE_TRAPDOOR);
	public static final DeferredItem<Item> END_JUNGLE_DOOR = doubleBlock(EndUpdateModBlocks.END_JUNGLE_DOOR);
	public static final DeferredItem<Item> END_JUNGLE_SLAB = block(EndUpdateModBlocks.END_JUNGLE_SLAB);
	public static final DeferredItem<Item> END_JUNGLE_STAIRS = block(EndUpdateModBlocks.END_JUNGLE_STAIRS);
	public static final DeferredItem<Item> END_JUNGLE_PRESSURE_PLATE = block(EndUpdateModBlocks.END_JUNGLE_PRESSURE_PLATE);
	public static final DeferredItem<Item> ENDIUM_SLAB = block(EndUpdateModBlocks.ENDIUM_SLAB);
	public static final DeferredItem<Item> ENDIUM_STAIRS = block(EndUpdateModBlocks.ENDIUM_STAIRS);
	public static final DeferredItem<Item> ENDIUM_DOOR = doubleBlock(EndUpdateModBlocks.ENDIUM_DOOR);
	public static final DeferredItem<Item> ENDIUM_TRAPDOOR = block(EndUpdateModBlocks.ENDIUM_TRAPDOOR);
	public static final DeferredItem<Item> ENDIUM_FENCE = block(EndUpdateModBlocks.ENDIUM_FENCE);
	public static final DeferredItem<Item> ENDIUM_FENCE_GATE = block(EndUpdateModBlocks.ENDIUM_FENCE_GATE);
	public static final DeferredItem<Item> ENDIUM_PRESSURE_PLATE = block(EndUpdateModBlocks.ENDIUM_PRESSURE_PLATE);
	public static final DeferredItem<Item> END_SPIKE_CRYSTAL_SLAB = block(EndUpdateModBlocks.END_SPIKE_CRYSTAL_SLAB);
	public static final DeferredItem<Item> END_SPIKE_CRYSTAL_STAIRS = block(EndUpdateModBlocks.END_SPIKE_CRYSTAL_STAIRS);
	public static final DeferredItem<Item> END_BUTTON = block(EndUpdateModBlocks.END_BUTTON);
	public static final DeferredItem<Item> END_JUNGLE_BUTTON = block(EndUpdateModBlocks.END_JUNGLE_BUTTON);
	public static final DeferredItem<Item> ENDIUM_BUTTON = block(EndUpdateModBlocks.ENDIUM_BUTTON);
	/**
	 * This is the last field. Anything added after the helpers still works, because the helpers
	 * are static methods and not fields.
	 */
	public static final DeferredItem<Item> END_SPIKE_CRYSTAL_PANE = block(EndUpdateModBlocks.END_SPIKE_CRYSTAL_PANE);

	/**
	 * Convenience overload that gives the block item a fresh default Item.Properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * getId() is available before the block is registered, because the holder already carries its
	 * key. block.get() is deferred into the supplier, so it runs only when the item is constructed
	 * during registration. The properties instance is captured and used by that single item.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Same defaulting as the single-block overload, but for two-tall blocks.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block) {
		return doubleBlock(block, new Item.Properties());
	}

	/**
	 * Named the same way as block(), using the block's path; the only difference is that it
	 * creates a DoubleHighBlockItem.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), properties));
	}
}
