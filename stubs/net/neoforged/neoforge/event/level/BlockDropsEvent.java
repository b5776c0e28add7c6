// Stand-in for NeoForge's BlockDropsEvent.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;

public class BlockDropsEvent extends Event implements ICancellableEvent {
	private final ServerLevel level;
	private final List<ItemEntity> drops;

	/**
	 * Keeps only level and drops; NeoForge also stores position, state, breaker and tool.
	 */
	public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, List<ItemEntity> drops, Entity breaker, ItemStack tool) {
		this.level = level;
		this.drops = drops;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public List<ItemEntity> getDrops() {
		return drops;
	}

}
