/*
 * A beneficial mob effect whose tick logic sits beside static event handlers in one class. On the
 * client each tick clears fall distance and spawns particles. On the server each tick sets a fixed
 * sink speed for non-players and stamps the game time into the entity's persistent data. For
 * players it also runs the void safety net and the loot magnet. The handlers share that persistent
 * data: onLivingFall reads the time stamp to extend fall protection after the effect ends. The
 * others cancel void damage and stop endermen from targeting affected players.
 */
package net.teltavel.endupdate.potion;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.teltavel.endupdate.init.EndUpdateModMobEffects;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "end_update")
public class VoidLevitationEffectMobEffect extends MobEffect {

    /** Slow constant sink applied to non-players (players keep their own vertical velocity). */
    private static final double MOB_SLOW_SINK = -0.05;

    /** Ticks to keep fall protection alive after the effect ends. */
    private static final int FALL_GRACE_TICKS = 200;
    /**
     * Stores the game time of the last server tick of the effect; onLivingFall reads it to measure
     * the grace window.
     */
    private static final String LAST_ACTIVE_KEY = "VoidLevitationLastActive";

    /** How far below the build floor a player must be before being treated as void-fallen. */
    private static final int VOID_RESCUE_MARGIN = 4;
    /**
     * These hold the last grounded position. HAS_SAFE is needed because a missing double reads
     * back as 0, which cannot be told apart from a real position at the origin.
     */
    private static final String SAFE_X = "VoidLevSafeX";
    private static final String SAFE_Y = "VoidLevSafeY";
    private static final String SAFE_Z = "VoidLevSafeZ";
    private static final String HAS_SAFE = "VoidLevHasSafe";

    /** Gently drift nearby dropped items / XP orbs toward the player. */
    private static final double MAGNET_RADIUS = 5.0;
    /**
     * Base extra velocity per tick at the player's centre; attract scales it down with distance.
     */
    private static final double MAGNET_PULL = 0.055;

    /**
     * Soft landing: a fall at/above this distance releases a small harmless shockwave
     * (knockback + light particles).
     */
    private static final float SLAM_MIN_FALL = 5.0F;
    /**
     * Targets inside the entity's box inflated by this many blocks are pushed.
     */
    private static final double SLAM_RADIUS = 4.0;
    /**
     * Horizontal push before scaling by fall power.
     */
    private static final double SLAM_BASE_KNOCK = 0.55;

    public VoidLevitationEffectMobEffect() {
        // The second argument is the effect's colour.
        super(MobEffectCategory.BENEFICIAL, 0x464B8E);
    }

    @Override
    public ParticleOptions createParticleOptions(MobEffectInstance mobEffectInstance) {
        return ParticleTypes.PORTAL;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Returning true for every duration and amplifier makes applyEffectTick run each tick.
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        Level level = entity.level();

        // This branch returns before any server logic, so nothing below runs on the client.
        if (level.isClientSide) {
            // Client side only: the server keeps fall distance for the slam in onLivingFall.
            entity.resetFallDistance();
            spawnAmbientParticles(entity);
            return true;
        }

        boolean isPlayer = entity instanceof Player;
        // Vertical speed is overwritten every tick, so an upward push or a fast fall is replaced
        // by the steady sink on the next tick. Horizontal motion is kept.
        if (!isPlayer) {
            Vec3 m = entity.getDeltaMovement();
            entity.setDeltaMovement(m.x, MOB_SLOW_SINK, m.z);
        }
        CompoundTag data = entity.getPersistentData();
        // Written for players and mobs alike, so both get the post-effect fall grace.
        data.putLong(LAST_ACTIVE_KEY, level.getGameTime());
        if (isPlayer) {
            // Only players get the safety net and the magnet. The amplifier is not used anywhere.
            updateSafetyNet(entity, level, data);
            pullNearbyLoot(entity, level);
        }
        return true;
    }

    /**
     * Tracks the last solid ground the player touched. If they drop well below the
     * world build floor, they are teleported back onto that ground. If no ground has
     * been recorded yet, they are given an upward boost instead.
     */
    private static void updateSafetyNet(LivingEntity entity, Level level, CompoundTag data) {
        double floor = level.getMinBuildHeight();
        // Each grounded tick at or above the floor overwrites the saved point, so it tracks the
        // most recent footing.
        if (entity.onGround() && entity.getY() >= floor) {
            data.putDouble(SAFE_X, entity.getX());
            data.putDouble(SAFE_Y, entity.getY());
            data.putDouble(SAFE_Z, entity.getZ());
            data.putBoolean(HAS_SAFE, true);
            return;
        }
        // With a build floor of 0, a rescue starts once Y drops below -4.
        if (entity.getY() < floor - VOID_RESCUE_MARGIN) {
            if (data.getBoolean(HAS_SAFE)) {
                double x = data.getDouble(SAFE_X);
                // Lands the player one block above the saved Y.
                double y = data.getDouble(SAFE_Y) + 1.0;
                double z = data.getDouble(SAFE_Z);
                // A ServerPlayer is moved through its network connection; any other entity falls
                // back to teleportTo.
                if (entity instanceof ServerPlayer player) {
                    player.connection.teleport(x, y, z, entity.getYRot(), entity.getXRot());
                } else {
                    entity.teleportTo(x, y, z);
                }
            } else {
                // With no saved point, the entity gets a 0.6 upward kick and half its horizontal
                // speed.
                Vec3 m = entity.getDeltaMovement();
                entity.setDeltaMovement(m.x * 0.5, 0.6, m.z * 0.5);
            }
            // Clamps vertical speed to at least 0, which cancels leftover downward speed after a
            // teleport and leaves the 0.6 boost intact.
            entity.setDeltaMovement(entity.getDeltaMovement().x,
                    Math.max(0.0, entity.getDeltaMovement().y),
                    entity.getDeltaMovement().z);
            // Clearing the accumulated fall distance means the landing after a rescue neither
            // hurts nor triggers a slam.
            entity.resetFallDistance();
            entity.fallDistance = 0.0F;
        }
    }

    /** Cancel out-of-world damage while the effect is active. */
    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        // Only fell-out-of-world damage is cancelled, and only while the effect is present; once
        // it expires, void damage applies again.
        if (entity.hasEffect(EndUpdateModMobEffects.VOID_LEVITATION_EFFECT)
                && event.getSource().is(DamageTypes.FELL_OUT_OF_WORLD)) {
            event.setCanceled(true);
        }
    }

    /** Gravitate nearby dropped items and XP orbs toward the floating player. */
    private static void pullNearbyLoot(LivingEntity entity, Level level) {
        // Loot is pulled toward the entity's mid-height, not its feet.
        Vec3 center = entity.position().add(0, entity.getBbHeight() * 0.5, 0);
        // The inflated box reaches past MAGNET_RADIUS at its corners, so attract re-checks the
        // true distance.
        AABB box = entity.getBoundingBox().inflate(MAGNET_RADIUS);

        for (ItemEntity item : level.getEntitiesOfClass(ItemEntity.class, box)) {
            // Items are skipped until they can be picked up.
            if (item.hasPickUpDelay()) {
                continue;
            }
            attract(item, center);
        }
        for (ExperienceOrb orb : level.getEntitiesOfClass(ExperienceOrb.class, box)) {
            attract(orb, center);
        }
    }

    private static void attract(Entity target, Vec3 center) {
        Vec3 toCenter = center.subtract(target.position());
        double dist = toCenter.length();
        // Targets closer than 0.6 are left alone, which also avoids normalising a near-zero
        // vector.
        if (dist < 0.6 || dist > MAGNET_RADIUS) {
            return;
        }
        // Example: at distance 2.5 the pull is 0.055 times 0.5 plus 0.02, which is 0.0475. At 5.0
        // it falls to the 0.02 floor. The pull is added on top of existing velocity every tick, so
        // it builds up.
        double strength = MAGNET_PULL * (1.0 - dist / MAGNET_RADIUS) + 0.02;
        Vec3 pull = toCenter.normalize().scale(strength);
        target.setDeltaMovement(target.getDeltaMovement().add(pull));
    }

    /**
     * Soft landing: cancel fall damage, and if the fall was long enough,
     * release a harmless shockwave — knockback + explosion-style particles.
     */
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        boolean active = entity.hasEffect(EndUpdateModMobEffects.VOID_LEVITATION_EFFECT);
        boolean lingering = false;
        if (active) {
            // A multiplier of zero removes fall damage. The slam runs only on the server and only
            // for falls of at least SLAM_MIN_FALL.
            event.setDamageMultiplier(0.0F);
            if (!entity.level().isClientSide && event.getDistance() >= SLAM_MIN_FALL) {
                fallSlam(entity, event.getDistance());
            }
            return;
        }
        // A missing key reads as 0, so entities that never had the effect get no grace.
        long lastActive = entity.getPersistentData().getLong(LAST_ACTIVE_KEY);
        if (lastActive != 0L) {
            long elapsed = entity.level().getGameTime() - lastActive;
            // Negative elapsed times are rejected. The window is inclusive, 200 ticks or 10
            // seconds at 20 ticks per second.
            lingering = elapsed >= 0L && elapsed <= FALL_GRACE_TICKS;
        }
        if (lingering) {
            event.setDamageMultiplier(0.0F);
        }
    }

    /** Small shockwave proportional to how far the entity fell; deals no damage. */
    private static void fallSlam(LivingEntity entity, float fallDistance) {
        Level level = entity.level();
        // Example: a 6-block fall gives power 0.5. Falls of 18 blocks or more hit the 1.5 cap.
        double power = Math.min(fallDistance / 12.0, 1.5);
        Vec3 origin = entity.position();

        AABB box = entity.getBoundingBox().inflate(SLAM_RADIUS);
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, box)) {
            if (target == entity) {
                continue;
            }
            Vec3 away = target.position().subtract(origin);
            // Only the horizontal direction is kept; lift is added separately as 0.30 times power.
            away = new Vec3(away.x, 0.0, away.z);
            // A target standing almost exactly at the origin gets a random horizontal direction,
            // so normalize never sees a zero vector.
            if (away.lengthSqr() < 1.0E-4) {
                away = new Vec3(entity.getRandom().nextDouble() - 0.5, 0, entity.getRandom().nextDouble() - 0.5);
            }
            Vec3 knock = away.normalize().scale(SLAM_BASE_KNOCK * power);
            // Example: at power 0.5 the horizontal push is 0.275 and the lift is 0.15. Setting
            // hurtMarked flags the new velocity to be sent to clients.
            target.setDeltaMovement(target.getDeltaMovement().add(knock.x, 0.30 * power, knock.z));
            target.hurtMarked = true;
        }

        // Particle counts grow with power: at 0.5 that is 12 explosion and 30 portal particles.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.EXPLOSION, origin.x, origin.y + 0.1, origin.z,
                    8 + (int) (power * 8), 1.6, 0.1, 1.6, 0.0);
            serverLevel.sendParticles(ParticleTypes.PORTAL, origin.x, origin.y + 0.1, origin.z,
                    20 + (int) (power * 20), 2.0, 0.2, 2.0, 0.05);
        }
        // Passing null as the player lets every nearby player hear the sound, the faller included.
        level.playSound(null, entity.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.PLAYERS, 0.6F, 1.4F);
    }

    /** Endermen do not target a player under this effect. */
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        // Only endermen are stopped, and only when the new target is a player under this effect.
        if (event.getEntity() instanceof EnderMan
                && event.getNewAboutToBeSetTarget() instanceof Player player
                && player.hasEffect(EndUpdateModMobEffects.VOID_LEVITATION_EFFECT)) {
            event.setCanceled(true);
        }
    }

    private static void spawnAmbientParticles(LivingEntity entity) {
        // Spawning only on even tick counts halves the particle rate.
        if (entity.tickCount % 2 != 0) {
            return;
        }
        // Picks a random point inside the entity's bounding box.
        double x = entity.getX() + (entity.getRandom().nextDouble() - 0.5) * entity.getBbWidth();
        double y = entity.getY() + entity.getRandom().nextDouble() * entity.getBbHeight();
        double z = entity.getZ() + (entity.getRandom().nextDouble() - 0.5) * entity.getBbWidth();
        entity.level().addParticle(ParticleTypes.PORTAL, x, y, z, 0.0, 0.02, 0.0);
        // About one tick in three that spawns particles also adds dragon breath.
        if (entity.getRandom().nextInt(3) == 0) {
            entity.level().addParticle(ParticleTypes.DRAGON_BREATH, x, y, z, 0.0, 0.01, 0.0);
        }
    }

}
