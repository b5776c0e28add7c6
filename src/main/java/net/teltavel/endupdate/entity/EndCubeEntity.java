/*
 * A slime variant that dodges by teleporting while it is tiny. A projectile hit gets up to 16
 * teleport attempts, and the first success cancels the damage. Other hits land normally and then
 * have a one-in-two chance of up to 8 attempts. All teleports go through teleportShort, which
 * pushes the cube about five blocks away from the attacker with random jitter. The class also sets
 * the particles, sounds, spawn size 1 to 3, tiny-only dust loot, spawn placement rules and
 * attributes.
 */
package net.teltavel.endupdate.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.teltavel.endupdate.init.EndUpdateModEntities;
import net.teltavel.endupdate.init.EndUpdateModItems;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import org.jetbrains.annotations.Nullable;

public class EndCubeEntity extends Slime {

    private static final double TELEPORT_RANGE = 5.0D;

    public EndCubeEntity(EntityType<EndCubeEntity> type, Level level) {
        super(type, level);
        // No experience drops from any size of cube.
        xpReward = 0;
        setNoAi(false);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) {
            return false;
        }

        // Only tiny, living cubes on the server dodge projectiles; if all 16 attempts fail, the
        // hit falls through to normal damage.
        if (isTiny() && isAlive() && !level().isClientSide() && source.is(DamageTypeTags.IS_PROJECTILE)) {
            for (int i = 0; i < 16; i++) {
                // The direct entity is the projectile itself, so the push points away from where
                // the projectile is, not where the shooter stands.
                if (teleportShort(source.getDirectEntity())) {
                    // Returning false tells the caller no damage was taken.
                    return false;
                }
            }
        }

        boolean hurt = super.hurt(source, amount);
        // After damage lands, nextInt(2) == 0 gives a 50% chance to flee; isAlive skips
        // teleporting a cube the hit just killed.
        if (hurt && isTiny() && isAlive() && !level().isClientSide() && random.nextInt(2) == 0) {
            for (int i = 0; i < 8; i++) {
                // getEntity is the responsible attacker, for example a shooter or the mob that
                // struck it, and may be null for environmental damage.
                if (teleportShort(source.getEntity())) {
                    break;
                }
            }
        }
        return hurt;
    }

    /**
     * Returns true only when the entity actually moved; callers retry because each call rolls a
     * new random target.
     */
    private boolean teleportShort(@Nullable Entity attacker) {
        if (level().isClientSide() || !isAlive()) {
            return false;
        }

        double dirX = 0.0D;
        double dirZ = 0.0D;
        // With no attacker the direction stays zero, so the target is only the random jitter
        // around the current spot.
        if (attacker != null) {
            dirX = getX() - attacker.getX();
            dirZ = getZ() - attacker.getZ();
            double len = Math.sqrt(dirX * dirX + dirZ * dirZ);
            // An attacker in almost the same column would make len near zero and dividing by it
            // would blow up the direction, so the push is dropped.
            if (len > 0.0001D) {
                dirX /= len;
                dirZ /= len;
            } else {
                dirX = 0.0D;
                dirZ = 0.0D;
            }
        }

        // Example: attacker 3 blocks due west gives dir (1, 0), so x lands 5 ± 2 blocks east, z
        // within ±2, and y shifts by a whole number from -2 to +2.
        double x = getX() + dirX * TELEPORT_RANGE + (random.nextDouble() - 0.5D) * 4.0D;
        double y = getY() + (random.nextInt(5) - 2);
        double z = getZ() + dirZ * TELEPORT_RANGE + (random.nextDouble() - 0.5D) * 4.0D;

        // The old position is captured first so the particles and first sound mark where the cube
        // left from.
        Vec3 from = position();
        // randomTeleport returns false when no valid spot is found near the target and leaves the
        // cube where it was.
        boolean ok = randomTeleport(x, y, z, true);
        if (ok) {
            if (level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, from.x, from.y + getBbHeight() * 0.5D, from.z,
                        24, 0.3D, 0.4D, 0.3D, 0.05D);
            }
            // A null player means every nearby player hears the sound at the departure point; the
            // next line plays it again at the arrival point.
            level().playSound(null, from.x, from.y, from.z, SoundEvents.ENDERMAN_TELEPORT, getSoundSource(), 1.0F,
                    1.2F);
            playSound(SoundEvents.ENDERMAN_TELEPORT, 1.0F, 1.2F);
        }
        return ok;
    }

    @Override
    protected ParticleOptions getParticleType() {
        return ParticleTypes.REVERSE_PORTAL;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        this.playSound(SoundEvents.SLIME_JUMP, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.SLIME_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.SLIME_DEATH;
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType spawnType, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, spawnType, spawnData);
        // Overrides whatever size the parent chose; the true flag resets health to the new size's
        // maximum.
        int size = random.nextInt(3) + 1; // 1..3
        setSize(size, true);
        return data;
    }

    // Tiny cubes drop 1-3 endium dust
    @Override
    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource source, boolean allowDrops) {
        super.dropCustomDeathLoot(serverLevel, source, allowDrops);
        if (isTiny()) {
            // Rolls 1 to 3 dust on top of any loot the parent dropped.
            int count = random.nextInt(3) + 1;
            spawnAtLocation(new ItemStack(EndUpdateModItems.ENDIUM_DUST.get(), count));
        }
    }

    /**
     * REPLACE discards any placement already registered for this type. A spawn needs non-peaceful
     * difficulty, a dark enough spot by monster rules and the general mob spawn checks; the
     * heightmap ignores leaves when finding the ground.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
        event.register(EndUpdateModEntities.END_CUBE.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, reason, pos, random) -> level.getDifficulty() != Difficulty.PEACEFUL
                        && Monster.isDarkEnoughToSpawn(level, pos, random)
                        && Mob.checkMobSpawnRules(entityType, level, reason, pos, random),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Starts from the shared monster attributes and adds slow movement (0.2) and a 16-block follow
     * range.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.2D).add(Attributes.FOLLOW_RANGE,
                16.0D);
    }
}
