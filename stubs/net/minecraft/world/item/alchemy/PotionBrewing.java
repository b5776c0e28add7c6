// Stand-in for Minecraft's PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
	private final List<Recipe> recipes;

	private PotionBrewing(List<Recipe> recipes) {
		this.recipes = recipes;
	}

	/** The brewed stack, or the input itself when no recipe takes this pair. */
	public ItemStack mix(ItemStack ingredient, ItemStack input) {
		// Unlike Minecraft's potion-keyed mixes, recipes here match by item Ingredients, and the
		// first added wins.
		return recipes.stream().filter(r -> r.input.test(input) && r.ingredient.test(ingredient)).findFirst().map(r -> r.output.copy()).orElse(input);
	}

	private record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {
	}

	public static class Builder {
		private final List<Recipe> recipes = new ArrayList<>();

		public void addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
			recipes.add(new Recipe(input, ingredient, output));
		}

		public PotionBrewing build() {
			return new PotionBrewing(recipes);
		}
	}
}
