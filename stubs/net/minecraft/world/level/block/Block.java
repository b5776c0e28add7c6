// Stand-in for Minecraft's Block: its default state, item form and drops.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	@Override
	public Item asItem() {
		return Item.byBlock(this);
	}

	/** Drops the block's own item where it stood, after BlockDropsEvent has had its say. */
	public static void dropResources(BlockState state, ServerLevel level, BlockPos pos, Entity breaker, ItemStack tool) {
		List<ItemEntity> drops = new ArrayList<>();
		// Unlike Minecraft's loot-based drops, there is no loot table and no experience, only one
		// stack of the block itself.
		if (state.getBlock().asItem() != net.minecraft.world.item.Items.AIR)
			drops.add(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.getBlock())));
		BlockDropsEvent event = NeoForge.EVENT_BUS.post(new BlockDropsEvent(level, pos, state, drops, breaker, tool));
		if (!event.isCanceled())
			event.getDrops().forEach(level::addFreshEntity);
	}
}
