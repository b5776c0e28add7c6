// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private final Codec<FC> codec;

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	public abstract boolean place(FeaturePlaceContext<FC> context);

	/** Places the feature with its configuration decoded, by its codec, from the configured feature's data. */
	public boolean place(Object config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
		// Takes raw data and decodes it with the codec here, while Minecraft's overload takes an
		// already decoded configuration.
		return place(new FeaturePlaceContext<>(level, generator, random, origin, codec.decode(config)));
	}

	protected void setBlock(LevelAccessor level, BlockPos pos, BlockState state) {
		level.setBlock(pos, state, 3);
	}
}
