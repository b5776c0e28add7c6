// Stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * Unlike Minecraft's enum, these are four SimpleTier constants with vanilla numbers and no wood or
 * stone tier.
 */
public class Tiers {
	public static final Tier IRON = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6f, 2f, 14, () -> Ingredient.of(Items.IRON_INGOT));
	public static final Tier GOLD = new SimpleTier(BlockTags.INCORRECT_FOR_GOLD_TOOL, 32, 12f, 0f, 22, () -> Ingredient.of(Items.GOLD_INGOT));
	public static final Tier DIAMOND = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1561, 8f, 3f, 10, () -> Ingredient.of(Items.DIAMOND));
	public static final Tier NETHERITE = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2031, 9f, 4f, 15, () -> Ingredient.of(Items.NETHERITE_INGOT));
}
