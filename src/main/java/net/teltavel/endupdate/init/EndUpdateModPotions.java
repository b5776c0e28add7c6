/*
 * Registers one end_update potion that applies the void levitation effect from
 * EndUpdateModMobEffects.
 */
package net.teltavel.endupdate.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EndUpdateModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "end_update");
	/**
	 * 3600 ticks at 20 per second is 180 seconds, or three minutes. Amplifier 0 means level I,
	 * false makes the effect non-ambient and true shows its particles.
	 */
	public static final DeferredHolder<Potion, Potion> VOID_LEVITATION = REGISTRY.register("void_levitation",
			() -> new Potion(new MobEffectInstance(EndUpdateModMobEffects.VOID_LEVITATION_EFFECT, 3600, 0, false, true)));
}
