package net.teltavel.endupdate.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.teltavel.endupdate.init.EndUpdateModMobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

/**
 * Client-side handling for the Void Levitation flight effect:
 *  - Hold jump to climb
 *  - Sneak to drop downward much faster
 *  - Holding forward while falling converts downward momentum into forward movement
 *  - Otherwise a slow, smoothed descent
 *  - V (rebindable) to dash forward up to 6 blocks
 *
 * All motion is applied client-side to the local player via setDeltaMovement.
 */
@EventBusSubscriber(modid = "end_update", value = Dist.CLIENT)
public class VoidLevitationClientHandler {
	// --- Tuning (all values are blocks of velocity per tick) ---
	/** Climb speed while holding jump. */
	private static final double ASCEND_SPEED = 0.32;
	/** Dive speed while sneaking. */
	private static final double SNEAK_DESCEND = -0.55;
	/** Slow terminal descent used when just gliding. */
	private static final double SLOW_SINK = -0.05;
	/** Gentle sink used when carve-gliding with forward momentum. */
	private static final double GLIDE_SINK = -0.1;
	/** Forward-converted horizontal speed cap while carving. */
	private static final double GLIDE_SPEED = 0.45;
	/** Per-tick decay of upward momentum while idle-gliding. */
	private static final double HANG_DECAY = 0.1;
	private static final double MOMENTUM_THRESHOLD = 0.05;

	/** Horizontal "dash" distance and cooldown. */
	private static final double DASH_DISTANCE = 6.0;
	private static final int DASH_COOLDOWN_TICKS = 40;

	/**
	 * Default key V, listed under the mod's own category in the controls menu.
	 */
	public static final KeyMapping VOID_STEP_KEY = new KeyMapping(
			"key.end_update.void_step",
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_V,
			"key.categories.end_update");

	/**
	 * Counts down one per unpaused tick; a dash is allowed once it reaches zero.
	 */
	private static int dashCooldown = 0;

	@SubscribeEvent
	public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
		event.register(VOID_STEP_KEY);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;
		if (player == null || mc.isPaused())
			return;

		// Runs before the effect check, so the cooldown also runs out while the effect is off.
		if (dashCooldown > 0)
			dashCooldown--;

		// Drain queued dash presses every tick, so presses made while the effect is inactive
		// don't fire later.
		boolean active = player.hasEffect(EndUpdateModMobEffects.VOID_LEVITATION_EFFECT);
		boolean dashPressed = false;
		// All queued presses collapse into one dash per tick.
		while (VOID_STEP_KEY.consumeClick())
			dashPressed = true;
		// Without the effect the player's motion is left entirely alone.
		if (!active)
			return;
		boolean jump = mc.options.keyJump.isDown();
		boolean sneak = player.isShiftKeyDown();
		boolean forward = mc.options.keyUp.isDown();

		applyFlight(player, jump, sneak, forward);

		if (dashPressed && dashCooldown <= 0)
			doDash(player);
	}

	private static void applyFlight(LocalPlayer player, boolean jump, boolean sneak, boolean forward) {
		Vec3 v = player.getDeltaMovement();
		double vy = v.y;
		double vx = v.x;
		double vz = v.z;

		double targetY;

		// Jump with sneak counts as sneak, so diving beats climbing. Each tick closes half the gap
		// to 0.32; from 0 that gives 0.16, then 0.24.
		if (jump && !sneak) {
			// Climb: hold jump to ascend rapidly. Horizontal untouched.
			targetY = approach(vy, ASCEND_SPEED, 0.5);
		} else if (sneak) {
			// Dive: hold sneak to drop fast. Horizontal untouched.
			targetY = SNEAK_DESCEND;
		} else if (forward && vy < -0.02) {
			// Carve-glide: hold forward while falling to convert the drop into forward momentum.
			targetY = GLIDE_SINK;
			Vec3 look = player.getLookAngle();
			Vec3 flat = new Vec3(look.x, 0.0, look.z);
			// When looking nearly straight up or down there is no usable heading, so horizontal
			// speed is left as is.
			if (flat.lengthSqr() > 1.0E-4) {
				flat = flat.normalize();
				vx = approach(v.x, flat.x * GLIDE_SPEED, 0.2);
				vz = approach(v.z, flat.z * GLIDE_SPEED, 0.2);
			}
		} else {
			// Idle/gentle glide: slow, smoothed descent. Upward momentum decays toward the
			// slow sink instead of being cut off.
			if (vy > 0)
				targetY = SLOW_SINK + (vy - SLOW_SINK) * (1.0 - HANG_DECAY);
			else
				targetY = SLOW_SINK;
		}

		player.setDeltaMovement(vx, targetY, vz);
		// Reset every tick so landing after any flight mode causes no fall damage.
		player.resetFallDistance();
	}

	private static void doDash(LocalPlayer player) {
		Vec3 look = player.getLookAngle();
		// Look angle is a unit vector already; the forward vector is only used if its length is
		// near zero.
		Vec3 dir = look.lengthSqr() > 1.0E-4 ? look.normalize() : new Vec3(player.getForward().x, 0, player.getForward().z).normalize();
		Vec3 start = player.position();

		// Probe ahead for the farthest free spot, up to DASH_DISTANCE blocks.
		double reached = 0.0;
		// Steps of half a block, ending at the first blocked step; the farthest free step wins, at
		// most 6 blocks.
		for (double d = 0.5; d <= DASH_DISTANCE; d += 0.5) {
			Vec3 step = dir.scale(d);
			AABB box = player.getBoundingBox().move(step.x, step.y, step.z);
			if (!player.level().noCollision(player, box))
				break;
			reached = d;
		}
		// If even the first half-block is blocked, no dash happens and no cooldown starts.
		if (reached < 0.5)
			return;

		Vec3 dest = start.add(dir.scale(reached));
		spawnDashTrail(player, start, dest);
		player.setPos(dest.x, dest.y, dest.z);
		// Carry some forward momentum away from the dash, then reset fall so we don't take impact.
		player.setDeltaMovement(dir.scale(0.2));
		player.resetFallDistance();
		player.level().playLocalSound(dest.x, dest.y, dest.z, SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 0.8f, 1.2f, false);
		dashCooldown = DASH_COOLDOWN_TICKS;
	}

	private static void spawnDashTrail(LocalPlayer player, Vec3 start, Vec3 dest) {
		// About two points per block with at least one segment; a 6-block dash draws 13 points.
		int steps = Math.max(1, (int) (start.distanceTo(dest) * 2));
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			double x = start.x + (dest.x - start.x) * t;
			// Raised by half the player's height so the trail runs through the body's middle.
			double y = start.y + (dest.y - start.y) * t + player.getBbHeight() * 0.5;
			double z = start.z + (dest.z - start.z) * t;
			player.level().addParticle(ParticleTypes.PORTAL, x, y, z, 0, 0, 0);
			player.level().addParticle(ParticleTypes.REVERSE_PORTAL, x, y, z, 0, 0, 0);
		}
	}

	private static double approach(double current, double target, double rate) {
		// Linear step toward the target: rate 0.2 from 0 to 0.45 gives 0.09.
		return current + (target - current) * rate;
	}
}
