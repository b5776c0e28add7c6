// Stand-in for Minecraft's StructureTemplate: placing records id, position, rotation, mirror.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.*;

public class StructureTemplate {
	private final ResourceLocation id;

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		// Places no blocks, unlike Minecraft, and only records the placement in the level's list.
		level.getLevel().placedTemplates.add(new Placement(id, pos.immutable(), settings.getRotation(), settings.getMirror()));
		return true;
	}

	public record Placement(ResourceLocation id, BlockPos pos, Rotation rotation, Mirror mirror) {
	}
}
