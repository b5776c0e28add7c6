package net.teltavel.endupdate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.dimension.LevelStem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** The mod loaded once by the stand-in host as NeoForge loads it (a client with its integrated server started). */
final class Host {
	static final MinecraftServer SERVER;

	static {
		// Mods must load before the server is built, so their registries are filled.
		ModLoader.loadMods(Dist.CLIENT);
		SERVER = new MinecraftServer();
		// Started once in the static initialiser and shared by every test class.
		SERVER.initServer();
	}

	/** A new, empty End level of the started server. */
	static ServerLevel level() {
		// Each call gives a fresh level with the End generator. Tests that need isolation call it
		// again.
		return new ServerLevel(SERVER, SERVER.registryAccess().registryOrThrow(Registries.LEVEL_STEM).get(LevelStem.END).generator());
	}

	/** Fills the box with the block, both corners included. */
	static ServerLevel fill(ServerLevel level, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		// Corners are inclusive: -12 to 12 covers 25 blocks per axis.
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
		return level;
	}
}
