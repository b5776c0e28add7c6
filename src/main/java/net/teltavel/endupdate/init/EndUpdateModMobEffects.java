/*
 * Creates the mob-effect register for the end_update namespace and queues one effect on it;
 * EndUpdateModPotions uses that effect's holder.
 */
package net.teltavel.endupdate.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.teltavel.endupdate.potion.VoidLevitationEffectMobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EndUpdateModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "end_update");
    /**
     * The constructor reference runs only when the register fires. Until then the holder can be
     * passed around, as the potion does, but get() cannot be used yet.
     */
    public static final DeferredHolder<MobEffect, MobEffect> VOID_LEVITATION_EFFECT = REGISTRY.register("void_levitation_effect", VoidLevitationEffectMobEffect::new);
}
