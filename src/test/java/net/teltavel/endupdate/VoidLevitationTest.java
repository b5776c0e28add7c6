/*
 * Tests the void levitation effect on the host server and client. It covers the brewing recipe,
 * fall damage with its knockback and grace period, and rescue from below the world. It also covers
 * the effect's pull on items and orbs, its hold on endermen and targeting, the client flight keys,
 * the dash key and the glide pose. The helpers apply the effect for a tick count, add effected
 * players, run level ticks, and log a client in and read motion after one tick.
 */
package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static net.teltavel.endupdate.init.EndUpdateModMobEffects.VOID_LEVITATION_EFFECT;

class VoidLevitationTest {
	static final MinecraftServer S = Host.SERVER;
	static final Minecraft MC = Minecraft.getInstance();

	/**
	 * The effect is applied at amplifier 0, not ambient, with visible particles.
	 */
	static <T extends LivingEntity> T fx(T e, int t) {
		e.addEffect(new MobEffectInstance(VOID_LEVITATION_EFFECT, t, 0, false, true));
		return e;
	}

	static ServerPlayer sp(ServerLevel l, int t) {
		ServerPlayer p = new ServerPlayer(l);
		l.addFreshEntity(p);
		return fx(p, t);
	}

	/**
	 * The callback always reports time left, so each call is one full level tick.
	 */
	static void tick(ServerLevel l, int n) {
		while (n-- > 0)
			l.tick(() -> true);
	}

	@Test
	void brew() {
		ItemStack in = new ItemStack(Items.EXPERIENCE_BOTTLE);
		// mix takes the ingredient first: here, endium dust onto an experience bottle.
		ItemStack out = S.potionBrewing().mix(new ItemStack(net.teltavel.endupdate.init.EndUpdateModItems.ENDIUM_DUST.get()), in);
		assertTrue(out.is(Items.POTION));
		var h = out.get(DataComponents.POTION_CONTENTS).potion().get();
		assertEquals("end_update:void_levitation", h.unwrapKey().get().location().toString());
		MobEffectInstance e = h.value().getEffects().get(0);
		assertSame(VOID_LEVITATION_EFFECT.value(), e.getEffect().value());
		assertEquals(3600, e.getDuration());
		assertEquals(0, e.getAmplifier());
		// A potion is not an ingredient here, so the same bottle object comes back.
		assertSame(in, S.potionBrewing().mix(new ItemStack(Items.POTION), in));
	}

	@Test
	void fallAndGrace() {
		ServerLevel l = Host.level();
		ServerPlayer p = sp(l, 1);
		EnderMan e = EntityType.ENDERMAN.create(l);
		e.setPos(2, 0, 0);
		l.addFreshEntity(e);
		var f = l.damageSources().fall();
		// A 4-block fall pushes nothing. A 24-block fall deals no damage and sets the nearby
		// enderman's motion to 0.825 sideways and 0.45 up.
		p.causeFallDamage(4, 1, f);
		assertEquals(0, e.getDeltaMovement().lengthSqr());
		p.causeFallDamage(24, 1, f);
		assertEquals(20, p.getHealth());
		assertEquals(0.825, e.getDeltaMovement().x, 1e-9);
		assertEquals(0.45, e.getDeltaMovement().y, 1e-9);
		// the effect ends in the first tick, then 200 ticks of grace
		tick(l, 201);
		assertFalse(p.hasEffect(VOID_LEVITATION_EFFECT));
		// Still inside the grace window, a 10-block fall does no harm; one tick later it costs 10
		// − 3 = 7, leaving 13.
		p.causeFallDamage(10, 1, f);
		assertEquals(20, p.getHealth());
		tick(l, 1);
		p.causeFallDamage(10, 1, f);
		assertEquals(13, p.getHealth());
	}

	@Test
	void voidRescue() {
		ServerLevel l = Host.level();
		int f = l.getMinBuildHeight();
		ServerPlayer p = sp(l, 999), q = sp(l, 999);
		p.setPos(3, f + 10, 4);
		p.setOnGround(true);
		q.setPos(0, f - 5, 0);
		q.setDeltaMovement(0.4, -1, 0);
		tick(l, 1);
		// q, which never stood on ground, is pushed rather than moved: x 0.4 halves to 0.2 and y
		// becomes 0.6.
		assertEquals("(0.2, 0.6, 0.0)", q.getDeltaMovement().toString());
		p.setOnGround(false);
		p.setPos(9, f - 3, 9);
		p.setDeltaMovement(0, -1, 0);
		tick(l, 1);
		// Three blocks below the floor is not yet low enough for anything to happen.
		assertEquals(-1, p.getDeltaMovement().y);
		p.setPos(9, f - 5, 9);
		tick(l, 1);
		// Five blocks below, p is put back one block above the x 3, z 4 spot where it stood, with
		// no vertical speed.
		assertEquals(new BlockPos(3, f + 11, 4), p.blockPosition());
		assertEquals(0, p.getDeltaMovement().y);
		// The effect blocks out-of-world damage only.
		assertFalse(p.hurt(l.damageSources().fellOutOfWorld(), 5));
		assertTrue(p.hurt(l.damageSources().generic(), 5));
	}

	@Test
	void lootAndMobs() {
		ServerLevel l = Host.level();
		ServerPlayer p = sp(l, 999), q = new ServerPlayer(l);
		ItemEntity a = new ItemEntity(l, 3, 0, 0, new ItemStack(Items.POTION)), b = new ItemEntity(l, -3, 0, 0, new ItemStack(Items.POTION));
		b.setPickUpDelay(100);
		ExperienceOrb o = new ExperienceOrb(l, 0, 0, 3, 1);
		EnderMan e = fx(EntityType.ENDERMAN.create(l), 999);
		e.setPos(0, 0, -20);
		e.setDeltaMovement(0.3, 0.5, 0);
		for (Entity x : new Entity[] {a, b, o, e})
			l.addFreshEntity(x);
		p.fallDistance = 9;
		tick(l, 1);
		// An effected player's fall distance survives the tick.
		assertEquals(9, p.fallDistance);
		// The loose potion moves toward p, the one with a pickup delay stays put, and the orb
		// moves toward p. The enderman's upward 0.5 is replaced by -0.05.
		assertTrue(a.getDeltaMovement().x < 0);
		assertEquals(0, b.getDeltaMovement().lengthSqr());
		assertTrue(o.getDeltaMovement().z < 0);
		assertEquals("(0.3, -0.05, 0.0)", e.getDeltaMovement().toString());
		// Endermen ignore an effected player but still target q, and the end cube still targets p.
		e.setTarget(p);
		assertNull(e.getTarget());
		e.setTarget(q);
		assertSame(q, e.getTarget());
		Mob c = net.teltavel.endupdate.init.EndUpdateModEntities.END_CUBE.get().create(l);
		c.setTarget(p);
		assertSame(p, c.getTarget());
	}

	static LocalPlayer login() {
		new ClientPacketListener().handleLogin(new ClientLevel());
		MC.options.keyJump.setDown(false);
		MC.options.keyUp.setDown(false);
		// runs out the dash cooldown and drops queued presses; the first join opens the Patchouli prompt
		for (int i = 0; i < 41; i++) {
			MC.setScreen(null);
			MC.tick();
		}
		return MC.player;
	}

	/**
	 * Sets the vertical speed, runs one client tick and returns the resulting motion.
	 */
	static Vec3 fly(LocalPlayer p, double vy) {
		p.setDeltaMovement(0, vy, 0);
		MC.tick();
		return p.getDeltaMovement();
	}

	@Test
	void flight() {
		LocalPlayer p = fx(login(), 999);
		KeyMapping j = MC.options.keyJump, u = MC.options.keyUp;
		j.setDown(true);
		// Jump from rest gives 0.16, and jump with sneak gives -0.55. Forward from -0.3 gives -0.1
		// with 0.09 forward, and no keys from 0.5 give 0.445. Without the effect, -0.3 is left
		// unchanged.
		assertEquals(0.16, fly(p, 0).y, 1e-9);
		p.setShiftKeyDown(true);
		assertEquals(-0.55, fly(p, 0).y);
		j.setDown(false);
		p.setShiftKeyDown(false);
		u.setDown(true);
		Vec3 v = fly(p, -0.3);
		assertEquals(-0.1, v.y);
		assertEquals(0.09, v.z, 1e-9);
		assertEquals(-0.05, fly(p, 0).y);
		u.setDown(false);
		assertEquals(0.445, fly(p, 0.5).y, 1e-9);
		p.removeEffect(VOID_LEVITATION_EFFECT);
		assertEquals(-0.3, fly(p, -0.3).y);
	}

	@Test
	void dash() {
		LocalPlayer p = login();
		p.setPos(0.5, 64, 0.5);
		InputConstants.Key k = InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_V);
		// This press lands before the effect is applied and is not carried over, so the following
		// tick does not dash.
		KeyMapping.click(k);
		MC.tick();
		fx(p, 999);
		MC.tick();
		assertEquals(0.5, p.getZ());
		KeyMapping.click(k);
		MC.tick();
		// One dash moves 6 blocks along +z, the direction faced at yaw 0.
		assertEquals(6.5, p.getZ());
		assertTrue(MC.level.sounds.contains(SoundEvents.ENDERMAN_TELEPORT));
		MC.level.setBlock(new BlockPos(0, 64, 11), Blocks.STONE.defaultBlockState(), 3);
		// Thirty-nine more presses fall inside the cooldown. The next one reaches only 10.5,
		// stopping short of the stone at z 11 instead of going on to 12.5.
		for (int i = 0; i < 39; i++) {
			KeyMapping.click(k);
			MC.tick();
		}
		assertEquals(6.5, p.getZ());
		KeyMapping.click(k);
		MC.tick();
		assertEquals(10.5, p.getZ());
	}

	@Test
	void glidePose() {
		LocalPlayer p = fx(new LocalPlayer(new ClientLevel()), 999);
		PlayerRenderer r = new PlayerRenderer(new EntityRendererProvider.Context());
		p.setDeltaMovement(0.3, -0.2, 0);
		r.render(p, 0, 0, new PoseStack(), null, 0);
		p.setDeltaMovement(0.3, -0.6, 0);
		r.render(p, 0, 0, new PoseStack(), null, 0);
		p.setDeltaMovement(0.3, -0.2, 0);
		p.removeEffect(VOID_LEVITATION_EFFECT);
		r.render(p, 0, 0, new PoseStack(), null, 0);
		// Only the effected, slowly falling render uses the fall-flying pose, and the player
		// itself is never put into fall flying.
		assertTrue(r.draws.get(0).fallFlying());
		assertFalse(r.draws.get(1).fallFlying() || r.draws.get(2).fallFlying());
		assertFalse(p.isFallFlying());
		assertEquals(0, p.getFallFlyingTicks());
	}
}
