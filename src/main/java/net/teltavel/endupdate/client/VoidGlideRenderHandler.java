package net.teltavel.endupdate.client;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.teltavel.endupdate.init.EndUpdateModMobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

/**
 * Renders a player gliding under Void Levitation in the elytra fall-flying pose.
 *
 * <p>Detection mirrors {@link VoidLevitationClientHandler}'s glide state (airborne, mid-descent,
 * moving horizontally, holding Void Levitation). The fall-flying flag and timer are set on the
 * player just before rendering and restored right after, so the change only affects the render.
 *
 * <p>The shared-flag setter and the fallFlyTicks field are reached reflectively. If reflection
 * fails we simply skip the effect rather than crash rendering.
 */
@EventBusSubscriber(modid = "end_update", value = Dist.CLIENT)
public class VoidGlideRenderHandler {
	/**
	 * Shared-flag index passed to setSharedFlag for the fall-flying state.
	 */
	private static final int FALL_FLYING_FLAG = 7;
	/**
	 * Fall-flying tick count forced during the render so the model shows the glide pose.
	 */
	private static final int GLIDE_POSE_TICKS = 12;

	private static final Method SET_SHARED_FLAG;
	private static final Field FALL_FLY_TICKS;
	private static final boolean AVAILABLE;

	static {
		Method setSharedFlag = null;
		Field fallFlyTicks = null;
		try {
			// Looked up by name; if it cannot be found, the catch leaves both handles null.
			setSharedFlag = Entity.class.getDeclaredMethod("setSharedFlag", int.class, boolean.class);
			setSharedFlag.setAccessible(true);
			fallFlyTicks = LivingEntity.class.getDeclaredField("fallFlyTicks");
			fallFlyTicks.setAccessible(true);
		} catch (Throwable ignored) {
			setSharedFlag = null;
			fallFlyTicks = null;
		}
		SET_SHARED_FLAG = setSharedFlag;
		FALL_FLY_TICKS = fallFlyTicks;
		AVAILABLE = SET_SHARED_FLAG != null && FALL_FLY_TICKS != null;
	}

	/** True while we have flipped the player into fall-flying for the current render. */
	private static boolean modified = false;
	/**
	 * Captured in the Pre event so Post can restore the player's real state after rendering.
	 */
	private static boolean prevFallFlying = false;
	private static int prevFallFlyTicks = 0;

	@SubscribeEvent
	public static void onRenderPre(RenderPlayerEvent.Pre event) {
		// Reset first so a Pre event that returns early never triggers a restore in Post.
		modified = false;
		if (!AVAILABLE)
			return;

		Player player = event.getEntity();
		if (!isGliding(player))
			return;

		// Read before overwriting; Post restores exactly these values.
		prevFallFlying = player.isFallFlying();
		prevFallFlyTicks = player.getFallFlyingTicks();
		// Flip both here and restore them in the Post event.
		if (setFallFlyingState(player, true, GLIDE_POSE_TICKS))
			modified = true;
	}

	@SubscribeEvent
	public static void onRenderPost(RenderPlayerEvent.Post event) {
		if (!modified)
			return;
		// Cleared before restoring so one Pre flip is undone at most once.
		modified = false;
		setFallFlyingState(event.getEntity(), prevFallFlying, prevFallFlyTicks);
	}

	/**
	 * Returns false if either reflective call throws; then the render is left unmodified.
	 */
	private static boolean setFallFlyingState(Player player, boolean flying, int ticks) {
		try {
			SET_SHARED_FLAG.invoke(player, FALL_FLYING_FLAG, flying);
			FALL_FLY_TICKS.setInt(player, ticks);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	private static boolean isGliding(Player player) {
		if (!player.hasEffect(EndUpdateModMobEffects.VOID_LEVITATION_EFFECT))
			return false;
		// A player already fall-flying keeps its real pose and is never overwritten.
		if (player.onGround() || player.isPassenger() || player.isFallFlying())
			return false;
		Vec3 motion = player.getDeltaMovement();
		double horizontalSqr = motion.x * motion.x + motion.z * motion.z;
		// Sinking between 0.06 and 0.5 per tick with horizontal speed above about 0.14 (0.02
		// squared) counts as gliding.
		return motion.y < -0.06 && motion.y > -0.5 && horizontalSqr > 0.02;
	}
}
