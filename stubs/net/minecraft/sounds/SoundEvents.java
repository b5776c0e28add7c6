// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent ENDERMAN_TELEPORT = of("entity.enderman.teleport");
	public static final SoundEvent SLIME_JUMP = of("entity.slime.jump");
	public static final SoundEvent SLIME_HURT = of("entity.slime.hurt");
	public static final SoundEvent SLIME_DEATH = of("entity.slime.death");
	/**
	 * Direct holders here, where vanilla gives registered references.
	 */
	public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(of("entity.generic.explode"));
	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = Holder.direct(of("item.armor.equip_generic"));

	private static SoundEvent of(String name) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
	}
}
