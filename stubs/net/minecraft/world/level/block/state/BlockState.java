// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	public static final Codec<BlockState> CODEC = input -> BuiltInRegistries.BLOCK.get(ResourceLocation.parse((String) ((Map<?, ?>) input).get("Name"))).defaultBlockState();
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	/**
	 * Always false in this stub, unlike Minecraft, where states of blocks that carry a block
	 * entity, such as chests, return true.
	 */
	public boolean hasBlockEntity() {
		return false;
	}

	public boolean blocksMotion() {
		return block.properties().hasCollision && !isAir();
	}

	public int getLightEmission() {
		return block.properties().lightEmission.applyAsInt(this);
	}

	public FluidState getFluidState() {
		return new FluidState(block == Blocks.WATER);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		block.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public boolean canSurvive(LevelReader level, BlockPos pos) {
		return block.canSurvive(this, level, pos);
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(block) + "}";
	}
}
