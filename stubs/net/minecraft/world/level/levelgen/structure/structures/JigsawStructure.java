// Stand-in for Minecraft's JigsawStructure.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;

public class JigsawStructure extends Structure {
	private final int startHeight;

	public JigsawStructure(int startHeight) {
		this.startHeight = startHeight;
	}

	@Override
	public Optional<Structure.GenerationStub> findGenerationPoint(Structure.GenerationContext context) {
		// Skips Minecraft's jigsaw assembly and always uses the chunk corner at startHeight.
		return Optional.of(new Structure.GenerationStub(new BlockPos(context.chunkPos().getMinBlockX(), startHeight, context.chunkPos().getMinBlockZ())));
	}
}
