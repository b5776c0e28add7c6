// Stand-in for Minecraft's LevelStem: a dimension's generator.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Holds no dimension type, unlike Minecraft's.
 */
public record LevelStem(ChunkGenerator generator) {
	public static final ResourceKey<LevelStem> END = ResourceKey.create(Registries.LEVEL_STEM, ResourceLocation.withDefaultNamespace("the_end"));
}
