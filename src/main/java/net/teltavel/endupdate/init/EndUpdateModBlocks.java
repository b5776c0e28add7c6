/*
 * Declares the mod's blocks as deferred holders in one register for the end_update namespace. Each
 * holder pairs a registry path with a constructor reference that runs only when the register fires
 * during the registry phase. Other code reads the blocks through get() on these holders, which is
 * valid only after that phase. DeferredRegister registers nothing until it is attached to the mod
 * event bus.
 */
package net.teltavel.endupdate.init;

import net.minecraft.world.level.block.Block;
import net.teltavel.endupdate.block.AmbyniteBlockBlock;
import net.teltavel.endupdate.block.AmbyniteOreBlock;
import net.teltavel.endupdate.block.EndBushBlock;
import net.teltavel.endupdate.block.EndButtonBlock;
import net.teltavel.endupdate.block.EndDoorBlock;
import net.teltavel.endupdate.block.EndFenceBlock;
import net.teltavel.endupdate.block.EndFenceGateBlock;
import net.teltavel.endupdate.block.EndGrassBlock;
import net.teltavel.endupdate.block.EndJungleButtonBlock;
import net.teltavel.endupdate.block.EndJungleDoorBlock;
import net.teltavel.endupdate.block.EndJungleFenceBlock;
import net.teltavel.endupdate.block.EndJungleFenceGateBlock;
import net.teltavel.endupdate.block.EndJungleLeavesBlock;
import net.teltavel.endupdate.block.EndJunglePlanksBlock;
import net.teltavel.endupdate.block.EndJunglePressurePlateBlock;
import net.teltavel.endupdate.block.EndJungleSlabBlock;
import net.teltavel.endupdate.block.EndJungleStairsBlock;
import net.teltavel.endupdate.block.EndJungleStemBlock;
import net.teltavel.endupdate.block.EndJungleTrapdoorBlock;
import net.teltavel.endupdate.block.EndLeavesBlock;
import net.teltavel.endupdate.block.EndLogBlock;
import net.teltavel.endupdate.block.EndNyliumBlock;
import net.teltavel.endupdate.block.EndPlanksBlock;
import net.teltavel.endupdate.block.EndPressurePlateBlock;
import net.teltavel.endupdate.block.EndRootsBlock;
import net.teltavel.endupdate.block.EndShrubBlock;
import net.teltavel.endupdate.block.EndSlabBlock;
import net.teltavel.endupdate.block.EndSpikeCrystalBlock;
import net.teltavel.endupdate.block.EndSpikeCrystalPaneBlock;
import net.teltavel.endupdate.block.EndSpikeCrystalSlabBlock;
import net.teltavel.endupdate.block.EndSpikeCrystalStairsBlock;
import net.teltavel.endupdate.block.EndStairsBlock;
import net.teltavel.endupdate.block.EndStonePillarBlock;
import net.teltavel.endupdate.block.EndTrapdoorBlock;
import net.teltavel.endupdate.block.EnderiteBlockBlock;
import net.teltavel.endupdate.block.EnderiteOreBlock;
import net.teltavel.endupdate.block.EndiumBlock;
import net.teltavel.endupdate.block.EndiumButtonBlock;
import net.teltavel.endupdate.block.EndiumDoorBlock;
import net.teltavel.endupdate.block.EndiumFenceBlock;
import net.teltavel.endupdate.block.EndiumFenceGateBlock;
import net.teltavel.endupdate.block.EndiumFlowersBlock;
import net.teltavel.endupdate.block.EndiumFlowersTopBlock;
import net.teltavel.endupdate.block.EndiumLeavesBlock;
import net.teltavel.endupdate.block.EndiumLogBlock;
import net.teltavel.endupdate.block.EndiumPlanksBlock;
import net.teltavel.endupdate.block.EndiumPressurePlateBlock;
import net.teltavel.endupdate.block.EndiumRootsBlock;
import net.teltavel.endupdate.block.EndiumSlabBlock;
import net.teltavel.endupdate.block.EndiumStairsBlock;
import net.teltavel.endupdate.block.EndiumTrapdoorBlock;
import net.teltavel.endupdate.block.FlavoliteBlock;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EndUpdateModBlocks {

    /**
     * Every path below becomes end_update:<path>, the same namespace used in resource IDs
     * elsewhere in the mod. A path has to be lowercase and unique within the register. It must
     * also match the block's blockstate, model, loot and language entries.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("end_update");
    /**
     * Static fields initialise top to bottom, so entries are queued in declaration order. The
     * holder type is Block, not the concrete class, so code needing subclass methods must cast the
     * result of get().
     */
    public static final DeferredBlock<Block> END_NYLIUM = REGISTRY.register("end_nylium", EndNyliumBlock::new);

    /**
     * Changing any of these path strings changes the saved block ID, so worlds saved with the old
     * ID no longer find the block.
     */
    public static final DeferredBlock<Block> END_ROOTS = REGISTRY.register("end_roots", EndRootsBlock::new);
    public static final DeferredBlock<Block> END_LOG = REGISTRY.register("end_log", EndLogBlock::new);
    public static final DeferredBlock<Block> END_LEAVES = REGISTRY.register("end_leaves", EndLeavesBlock::new);
    public static final DeferredBlock<Block> END_PLANKS = REGISTRY.register("end_planks", EndPlanksBlock::new);
    /**
     * Ore and storage block are registered as separate IDs; nothing here links them, so any
     * smelting, crafting or drops between them live in data files, not in this class.
     */
    public static final DeferredBlock<Block> ENDERITE_ORE = REGISTRY.register("enderite_ore", EnderiteOreBlock::new);
    public static final DeferredBlock<Block> ENDERITE_BLOCK = REGISTRY.register("enderite_block",
            EnderiteBlockBlock::new);
    public static final DeferredBlock<Block> END_GRASS = REGISTRY.register("end_grass", EndGrassBlock::new);
    /**
     * The end jungle leaves, planks and stem form their own wood set; its fence, door, slab and
     * other shapes are registered further down.
     */
    public static final DeferredBlock<Block> END_JUNGLE_LEAVES =
            REGISTRY.register("end_jungle_leaves", EndJungleLeavesBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_PLANKS =
            REGISTRY.register("end_jungle_planks", EndJunglePlanksBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_STEM =
            REGISTRY.register("end_jungle_stem", EndJungleStemBlock::new);
    public static final DeferredBlock<Block> END_SHRUB = REGISTRY.register("end_shrub", EndShrubBlock::new);
    /**
     * Each constructor reference creates one instance per registration, and that single instance
     * is shared by every placed block of the type.
     */
    public static final DeferredBlock<Block> END_STONE_PILLAR =
            REGISTRY.register("end_stone_pillar", EndStonePillarBlock::new);
    /**
     * Ambynite follows the same ore and storage pairing as enderite above.
     */
    public static final DeferredBlock<Block> AMBYNITE_ORE = REGISTRY.register("ambynite_ore", AmbyniteOreBlock::new);
    public static final DeferredBlock<Block> AMBYNITE_BLOCK =
            REGISTRY.register("ambynite_block", AmbyniteBlockBlock::new);
    public static final DeferredBlock<Block> FLAVOLITE = REGISTRY.register("flavolite", FlavoliteBlock::new);
    /**
     * The endium set starts with its base block, then log, leaves, roots and planks; its shaped
     * variants and button come later in the list.
     */
    public static final DeferredBlock<Block> ENDIUM = REGISTRY.register("endium", EndiumBlock::new);
    public static final DeferredBlock<Block> ENDIUM_LOG = REGISTRY.register("endium_log", EndiumLogBlock::new);
    public static final DeferredBlock<Block> ENDIUM_LEAVES = REGISTRY.register("endium_leaves", EndiumLeavesBlock::new);
    public static final DeferredBlock<Block> ENDIUM_ROOTS = REGISTRY.register("endium_roots", EndiumRootsBlock::new);
    public static final DeferredBlock<Block> ENDIUM_PLANKS = REGISTRY.register("endium_planks", EndiumPlanksBlock::new);
    public static final DeferredBlock<Block> END_BUSH = REGISTRY.register("end_bush", EndBushBlock::new);
    /**
     * Flowers and flowers top are two independent registry entries, each with its own ID and
     * constructor.
     */
    public static final DeferredBlock<Block> ENDIUM_FLOWERS =
            REGISTRY.register("endium_flowers", EndiumFlowersBlock::new);
    public static final DeferredBlock<Block> ENDIUM_FLOWERS_TOP =
            REGISTRY.register("endium_flowers_top", EndiumFlowersTopBlock::new);
    /**
     * The spike crystal base block; its slab, stairs and pane are registered further down.
     */
    public static final DeferredBlock<Block> END_SPIKE_CRYSTAL =
            REGISTRY.register("end_spike_crystal", EndSpikeCrystalBlock::new);
    /**
     * Fence, trapdoor, door, gate, slab, stairs and pressure plate here belong to the end wood
     * set, and its button is declared near the end.
     */
    public static final DeferredBlock<Block> END_FENCE = REGISTRY.register("end_fence", EndFenceBlock::new);
    public static final DeferredBlock<Block> END_TRAPDOOR = REGISTRY.register("end_trapdoor", EndTrapdoorBlock::new);
    public static final DeferredBlock<Block> END_DOOR = REGISTRY.register("end_door", EndDoorBlock::new);
    public static final DeferredBlock<Block> END_FENCE_GATE = REGISTRY.register("end_fence_gate", EndFenceGateBlock::new);
    public static final DeferredBlock<Block> END_SLAB = REGISTRY.register("end_slab", EndSlabBlock::new);
    public static final DeferredBlock<Block> END_STAIRS = REGISTRY.register("end_stairs", EndStairsBlock::new);
    public static final DeferredBlock<Block> END_PRESSURE_PLATE = REGISTRY.register("end_pressure_plate", EndPressurePlateBlock::new);
    /**
     * The end jungle shaped blocks repeat the same seven shapes as the end wood set.
     */
    public static final DeferredBlock<Block> END_JUNGLE_FENCE = REGISTRY.register("end_jungle_fence", EndJungleFenceBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_FENCE_GATE = REGISTRY.register("end_jungle_fence_gate", EndJungleFenceGateBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_TRAPDOOR = REGISTRY.register("end_jungle_trapdoor", EndJungleTrapdoorBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_DOOR = REGISTRY.register("end_jungle_door", EndJungleDoorBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_SLAB = REGISTRY.register("end_jungle_slab", EndJungleSlabBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_STAIRS = REGISTRY.register("end_jungle_stairs", EndJungleStairsBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_PRESSURE_PLATE = REGISTRY.register("end_jungle_pressure_plate", EndJunglePressurePlateBlock::new);
    /**
     * The endium shaped blocks cover the same seven shapes in a different order, which only
     * changes the order in which their entries are queued.
     */
    public static final DeferredBlock<Block> ENDIUM_SLAB = REGISTRY.register("endium_slab", EndiumSlabBlock::new);
    public static final DeferredBlock<Block> ENDIUM_STAIRS = REGISTRY.register("endium_stairs", EndiumStairsBlock::new);
    public static final DeferredBlock<Block> ENDIUM_DOOR = REGISTRY.register("endium_door", EndiumDoorBlock::new);
    public static final DeferredBlock<Block> ENDIUM_TRAPDOOR = REGISTRY.register("endium_trapdoor", EndiumTrapdoorBlock::new);
    public static final DeferredBlock<Block> ENDIUM_FENCE = REGISTRY.register("endium_fence", EndiumFenceBlock::new);
    public static final DeferredBlock<Block> ENDIUM_FENCE_GATE = REGISTRY.register("endium_fence_gate", EndiumFenceGateBlock::new);
    public static final DeferredBlock<Block> ENDIUM_PRESSURE_PLATE = REGISTRY.register("endium_pressure_plate", EndiumPressurePlateBlock::new);
    public static final DeferredBlock<Block> END_SPIKE_CRYSTAL_SLAB = REGISTRY.register("end_spike_crystal_slab", EndSpikeCrystalSlabBlock::new);
    public static final DeferredBlock<Block> END_SPIKE_CRYSTAL_STAIRS = REGISTRY.register("end_spike_crystal_stairs", EndSpikeCrystalStairsBlock::new);
    /**
     * The three wood buttons are declared together after all other shapes; moving them changes
     * only queue order, not their IDs.
     */
    public static final DeferredBlock<Block> END_BUTTON = REGISTRY.register("end_button", EndButtonBlock::new);
    public static final DeferredBlock<Block> END_JUNGLE_BUTTON = REGISTRY.register("end_jungle_button", EndJungleButtonBlock::new);
    public static final DeferredBlock<Block> ENDIUM_BUTTON = REGISTRY.register("endium_button", EndiumButtonBlock::new);
    /**
     * The pane is the last entry, so appending new blocks after it keeps every existing entry's
     * position in the queue unchanged.
     */
    public static final DeferredBlock<Block> END_SPIKE_CRYSTAL_PANE = REGISTRY.register("end_spike_crystal_pane", EndSpikeCrystalPaneBlock::new);
}
