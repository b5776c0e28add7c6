// Stand-in for Minecraft's Slime.
package net.minecraft.world.entity.monster;

import net.minecraft.core.particles.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.*;

public class Slime extends Mob {
	public float squish;
	public float oSquish;
	private int size;

	public Slime(EntityType<? extends Slime> type, Level level) {
		super(type, level);
		setSize(1, true);
	}

	public void setSize(int size, boolean resetHealth) {
		this.size = Math.max(1, Math.min(size, 127));
		bbWidth = getType().getWidth() * this.size;
		bbHeight = getType().getHeight() * this.size;
		getAttribute(Attributes.MAX_HEALTH).setBaseValue(this.size * this.size);
		getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2F + 0.1F * this.size);
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(this.size);
		if (resetHealth)
			setHealth(getMaxHealth());
		xpReward = this.size;
	}

	public int getSize() {
		return size;
	}

	public boolean isTiny() {
		return size <= 1;
	}

	protected ParticleOptions getParticleType() {
		return ParticleTypes.ITEM_SLIME;
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.HOSTILE;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData) {
		// Minecraft may raise the exponent by one with local difficulty, while in this stub the
		// size is only ever 1, 2 or 4.
		setSize(1 << random.nextInt(3), true);
		return super.finalizeSpawn(level, difficulty, spawnType, spawnData);
	}
}
