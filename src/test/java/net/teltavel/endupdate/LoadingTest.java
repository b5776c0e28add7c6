/*
 * Checks what the mod registers once loaded. It covers non-empty registries, the armour materials
 * and features, and that each block and item id's suffix matches its class. It also checks that
 * the creative tabs hold the expected entries in the expected order.
 */
package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.teltavel.endupdate.init.EndUpdateModBlocks.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.teltavel.endupdate.world.feature.*;
import org.junit.jupiter.api.Test;

class LoadingTest {
	static {
		Host.level();
	}

	/**
	 * Keeps only end_update ids and returns their paths.
	 */
	static List<String> ids(Collection<ResourceLocation> l) {
		return l.stream().filter(k -> k.getNamespace().equals("end_update")).map(ResourceLocation::getPath).toList();
	}

	static List<String> tab(String t) {
		return ids(CREATIVE_MODE_TAB.get(ResourceLocation.parse(t)).getDisplayItems().stream().map(s -> ITEM.getKey(s.getItem())).toList());
	}

	@Test
	void start() {
		for (var r : List.of(BLOCK, ITEM, ENTITY_TYPE, CREATIVE_MODE_TAB, MOB_EFFECT, POTION))
			assertFalse(ids(r.keySet()).isEmpty());
		assertTrue(ids(ARMOR_MATERIAL.keySet()).containsAll(List.of("enderite_armor", "ambynite_armor")));
		assertSame(EndPondFeature.INSTANCE, FEATURE.get(EndPondFeature.ID));
		assertSame(EndSpikeClusterFeature.INSTANCE, FEATURE.get(EndSpikeClusterFeature.ID));
	}

	@Test
	void blocksAndItems() {
		// k and c are parallel arrays: an id ending in _ plus k[i] must be a c[i]. For example,
		// enderite_pickaxe matches (pickaxe|hammer) but not axe, which needs _axe.
		String[] k = {"door", "trapdoor", "fence", "gate", "stairs", "slab", "button", "plate", "pane", "(log|stem|pillar)", "leaves",
				"(roots|shrub|bush|flowers|top)", "(pickaxe|hammer)", "axe", "shovel", "hoe", "sword", "(helmet|chestplate|leggings|boots)", "egg"};
		Class<?>[] c = {DoorBlock.class, TrapDoorBlock.class, FenceBlock.class, FenceGateBlock.class, StairBlock.class, SlabBlock.class,
				ButtonBlock.class, PressurePlateBlock.class, IronBarsBlock.class, RotatedPillarBlock.class, LeavesBlock.class, BushBlock.class,
				PickaxeItem.class, AxeItem.class, ShovelItem.class, HoeItem.class, SwordItem.class, ArmorItem.class, SpawnEggItem.class};
		Set<Class<?>> own = new HashSet<>();
		int n = 0;
		for (var r : List.of(BLOCK, ITEM))
			for (String p : ids(r.keySet())) {
				Object o = r.get(ResourceLocation.fromNamespaceAndPath("end_update", p));
				// Block items are checked only for being double-high exactly when the id ends in
				// _door.
				if (o instanceof BlockItem) {
					assertEquals(p.endsWith("_door"), o instanceof DoubleHighBlockItem, p);
					continue;
				}
				for (int i = 0; i < k.length; i++)
					if (p.matches(".*_" + k[i]))
						assertInstanceOf(c[i], o, p);
				if (p.endsWith("_ore"))
					assertTrue(((Block) o).properties().requiresCorrectToolForDrops, p);
				own.add(o.getClass());
				n++;
			}
		// n equals the count of distinct classes only if no two checked entries share a class.
		assertEquals(n, own.size());
		// End stone sits at y 63 under endium flowers at y 64, and a top block must appear at y
		// 65.
		var l = Host.fill(Host.fill(Host.level(), Blocks.END_STONE, 0, 63, 0, 0, 63, 0), ENDIUM_FLOWERS.get(), 0, 64, 0, 0, 64, 0);
		assertSame(ENDIUM_FLOWERS_TOP.get(), l.getBlockState(new BlockPos(0, 65, 0)).getBlock());
	}

	@Test
	void tabs() {
		var t = tab("end_update:end_update");
		// ORDER's order on a sample (the tab accepts them in another); a misspelt ORDER id sorts after endium_dust
		var s = List.of("end_nylium", "end_grass", "end_planks", "end_button", "end_jungle_stem", "endium", "endium_button", "end_spike_crystal",
				"enderite_ore", "enderite_armor_boots", "ambynite_ore", "ambynite_armor_boots", "iron_hammer", "endium_dust");
		// Filtering keeps the tab's order, so this compares that order with the sample's.
		assertEquals(s, t.stream().filter(s::contains).toList());
		assertEquals(t.size() - 1, t.indexOf("endium_dust"));
		// The tools tab holds exactly the main tab's tool ids, ignoring order.
		assertEquals(Set.copyOf(t.stream().filter(x -> x.matches(".*_(pickaxe|axe|shovel|hoe|sword|hammer)")).toList()), Set.copyOf(tab("tools_and_utilities")));
		// The combat tab holds only the ambynite armour, in main-tab order.
		assertEquals(t.stream().filter(x -> x.startsWith("ambynite_armor")).toList(), tab("combat"));
		assertEquals(List.of("end_cube_spawn_egg"), tab("spawn_eggs"));
		assertEquals(List.of(), tab("building_blocks"));
		assertEquals(List.of(), tab("ingredients"));
	}
}
