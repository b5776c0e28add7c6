// Stand-in for Minecraft's LevelReader: reading blocks, heights and light.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends LevelHeightAccessor {
	BlockState getBlockState(BlockPos pos);

	boolean hasChunk(int chunkX, int chunkZ);

	int getHeight(Heightmap.Types type, int x, int z);

	int getMaxLocalRawBrightness(BlockPos pos);
}
