// Stand-in for Minecraft's Level: blocks in a map, entities in a list; sounds and particles recorded.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/**
 * Blocks live in a position map, the only loaded chunks are those setBlock touched, and nothing
 * ticks or updates neighbours, unlike Minecraft.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
	private static final float[] MOON_BRIGHTNESS = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
	public final boolean isClientSide;
	private final int minY;
	private final int height;
	protected final RandomSource random = RandomSource.create();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Set<Long> chunks = new HashSet<>();
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;
	protected long dayTime;
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();

	protected Level(boolean isClientSide, int minY, int height) {
		this.isClientSide = isClientSide;
		this.minY = minY;
		this.height = height;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public abstract RegistryAccess registryAccess();

	@Override
	public int getMinBuildHeight() {
		return minY;
	}

	@Override
	public int getMaxBuildHeight() {
		return minY + height;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		// Out-of-range positions give plain air here, where Minecraft gives void air.
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** Stores the state (loading its chunk) and lets the new block react to being placed. */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Unlike Minecraft, which can refuse the write, this ignores flags and build limits and
		// always returns true.
		chunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos.immutable(), state);
		if (old != state)
			state.onPlace(this, pos.immutable(), old, false);
		return true;
	}

	/** Breaks the block, dropping its items when asked (the breaker's main-hand item is the tool). */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		// Unlike Minecraft, this leaves air rather than the fluid state and plays no break effect.
		if (dropBlock && this instanceof ServerLevel serverLevel)
			Block.dropResources(state, serverLevel, pos, breaker, breaker instanceof LivingEntity living ? living.getMainHandItem() : ItemStack.EMPTY);
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	private static long chunkKey(int chunkX, int chunkZ) {
		return ((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL);
	}

	@Override
	public boolean hasChunk(int chunkX, int chunkZ) {
		return chunks.contains(chunkKey(chunkX, chunkZ));
	}

	/** The first Y above the highest block the height map counts, or the floor when there is none. */
	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = getMaxBuildHeight() - 1; y >= minY; y--)
			if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z))))
				return y + 1;
		return minY;
	}

	/** The light of the block at the spot or beside it (no sky light is kept). */
	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		int light = getBlockState(pos).getLightEmission();
		for (Direction direction : Direction.values())
			light = Math.max(light, getBlockState(pos.relative(direction)).getLightEmission());
		return light;
	}

	/** True when no block that stops motion overlaps the box. */
	public boolean noCollision(Entity entity, AABB box) {
		// Blocks count as full cubes here, and entities and the world border are ignored, unlike
		// Minecraft.
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
			for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
					if (getBlockState(new BlockPos(x, y, z)).blocksMotion())
						return false;
		return true;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		// This is always true, even for a duplicate, where a server level refuses a repeated UUID.
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, entity -> true);
	}

	/** The closest player within the distance (any distance when it is negative) that the filter accepts. */
	public Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> filter) {
		Player nearest = null;
		double best = -1;
		for (Entity entity : entities) {
			if (!(entity instanceof Player player) || !filter.test(player))
				continue;
			double d = player.position().distanceTo(new net.minecraft.world.phys.Vec3(x, y, z));
			if ((distance < 0 || d < distance) && (best < 0 || d < best)) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(particle);
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public float getMoonBrightness() {
		// A negative day time throws here, where Minecraft wraps the phase into 0 to 7.
		return MOON_BRIGHTNESS[(int) (dayTime / 24000L % 8L)];
	}

	@Override
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Inhabited time is zero here, not the chunk's as in Minecraft.
		return new DifficultyInstance(getDifficulty(), getDayTime(), 0L, getMoonBrightness());
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return damageSources;
	}
}
