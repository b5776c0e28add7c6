// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final ChunkGenerator generator;
	public final List<StructureTemplate.Placement> placedTemplates = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ChunkGenerator generator) {
		super(false, generator.getMinY(), generator.getGenDepth());
		this.server = server;
		this.generator = generator;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public ChunkAccess getChunk(int chunkX, int chunkZ) {
		return new ChunkAccess(new ChunkPos(chunkX, chunkZ), generator.getBiomeSource());
	}

	@Override
	public Difficulty getDifficulty() {
		return server.getDifficulty();
	}

	public StructureTemplateManager getStructureManager() {
		return server.getStructureManager();
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		particles.add(particle);
		// Returns count here; vanilla returns how many players were sent the particles.
		return count;
	}

	/** One game tick: time moves on and every entity ticks. */
	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		// Day time always advances here; vanilla holds it while the daylight cycle rule is off.
		dayTime++;
		for (Entity entity : getAllEntities())
			if (!entity.isRemoved())
				entity.tick();
	}
}
