// Stand-in for Minecraft's WorldGenLevel: what features place into.
package net.minecraft.world.level;

import net.minecraft.world.level.chunk.ChunkAccess;

public interface WorldGenLevel extends ServerLevelAccessor {
	ChunkAccess getChunk(int chunkX, int chunkZ);
}
