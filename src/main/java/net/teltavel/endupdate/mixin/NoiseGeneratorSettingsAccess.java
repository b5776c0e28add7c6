package net.teltavel.endupdate.mixin;

import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Replaces the settings' final surface rule, so the End's rule can be wrapped.
 */
@Mixin(NoiseGeneratorSettings.class)
public interface NoiseGeneratorSettingsAccess {
    @Accessor("surfaceRule")
    @Mutable
    void addSurfaceRule(SurfaceRules.RuleSource surfaceRule);
}
