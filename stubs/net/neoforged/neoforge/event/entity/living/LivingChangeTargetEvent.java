// Stand-in for NeoForge's LivingChangeTargetEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

public class LivingChangeTargetEvent extends Event implements ICancellableEvent {
	private final LivingEntity entity;
	/**
	 * Final here; NeoForge lets listeners replace the target.
	 */
	private final LivingEntity newTarget;

	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target) {
		this.entity = entity;
		this.newTarget = target;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public LivingEntity getNewAboutToBeSetTarget() {
		return newTarget;
	}

}
