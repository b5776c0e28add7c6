// Stand-in for Minecraft's Biomes: the keys of the vanilla End biomes.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * This holds only the five End keys, plus an END_BIOMES list that Minecraft lacks.
 */
public class Biomes {
	public static final ResourceKey<Biome> THE_END = key("the_end");
	public static final ResourceKey<Biome> END_HIGHLANDS = key("end_highlands");
	public static final ResourceKey<Biome> END_MIDLANDS = key("end_midlands");
	public static final ResourceKey<Biome> SMALL_END_ISLANDS = key("small_end_islands");
	public static final ResourceKey<Biome> END_BARRENS = key("end_barrens");
	public static final List<ResourceKey<Biome>> END_BIOMES = List.of(THE_END, END_HIGHLANDS, END_MIDLANDS, SMALL_END_ISLANDS, END_BARRENS);

	private static ResourceKey<Biome> key(String name) {
		return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
	}
}
