// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {

	/**
	 * Material and type are dropped here; Minecraft keeps both.
	 */
	public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) {
		super(properties);
	}

	public enum Type {
		HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);

		private final int unitDurability;

		Type(int unitDurability) {
			this.unitDurability = unitDurability;
		}

		/** A piece's durability: its unit durability times the material's factor. */
		public int getDurability(int factor) {
			return unitDurability * factor;
		}
	}
}
