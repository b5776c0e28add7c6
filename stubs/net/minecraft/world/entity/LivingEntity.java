// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private static final int FLAG_FALL_FLYING = 7;
	private final Map<Holder<Attribute>, AttributeInstance> attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private int fallFlyTicks;

	protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type).createInstances();
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return getAttribute(attribute).getValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	/**
	 * This stub replaces any effect of the same kind and always returns true, while Minecraft
	 * merges the new effect with a running one and can refuse it.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		activeEffects.put(instance.getEffect().value(), instance);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return activeEffects.remove(effect.value()) != null;
	}

	@Override
	public void tick() {
		super.tick();
		tickEffects();
	}

	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (!instance.tick(this))
				activeEffects.remove(instance.getEffect().value());
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || !isAlive())
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		setHealth(health - event.getAmount());
		SoundEvent hurtSound = getHurtSound(source);
		if (hurtSound != null)
			playSound(hurtSound, 1.0F, 1.0F);
		if (health <= 0)
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (level() instanceof ServerLevel serverLevel)
			dropCustomDeathLoot(serverLevel, source, true);
		SoundEvent deathSound = getDeathSound();
		if (deathSound != null)
			playSound(deathSound, 1.0F, 1.0F);
		// The entity is removed at once in this stub, while Minecraft keeps a dead mob through its
		// death animation before removing it.
		discard();
	}

	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
	}

	/**
	 * This stub gives no hurt sound by default, and no death sound below, while Minecraft's
	 * LivingEntity plays generic ones.
	 */
	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}

	/** Fall damage: whatever falls more than 3 blocks takes the rest times the multiplier, after LivingFallEvent. */
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, multiplier));
		if (event.isCanceled())
			return false;
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (damage <= 0)
			return false;
		hurt(source, damage);
		return true;
	}

	public ItemStack getMainHandItem() {
		return ItemStack.EMPTY;
	}

	public boolean isFallFlying() {
		return getSharedFlag(FLAG_FALL_FLYING);
	}

	public int getFallFlyingTicks() {
		return fallFlyTicks;
	}

	/** Moves to the spot, settled on the first ground below it, when the entity fits there; false otherwise. */
	public boolean randomTeleport(double x, double y, double z, boolean broadcastTeleport) {
		BlockPos pos = BlockPos.containing(x, y, z);
		while (pos.getY() > level().getMinBuildHeight() && !level().getBlockState(pos.below()).blocksMotion())
			pos = pos.below();
		if (pos.getY() <= level().getMinBuildHeight())
			return false;
		double oldX = getX(), oldY = getY(), oldZ = getZ();
		setPos(x, pos.getY(), z);
		if (level().noCollision(this, getBoundingBox()))
			return true;
		setPos(oldX, oldY, oldZ);
		return false;
	}
}
