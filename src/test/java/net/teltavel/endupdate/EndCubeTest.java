/*
 * Tests the end cube mob on the shared host server. It covers natural spawn sizes and spawn rules,
 * the response to arrows, endium dust drops by size, and the renderer's squash, light and texture.
 */
package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;
import static net.teltavel.endupdate.init.EndUpdateModEntities.END_CUBE;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.teltavel.endupdate.entity.EndCubeEntity;
import net.teltavel.endupdate.init.EndUpdateModItems;
import org.junit.jupiter.api.Test;

class EndCubeTest {
	/**
	 * Places end stone from y 60 to 64 over x and z -12 to 12, so y 65 is the first air above the
	 * floor.
	 */
	static ServerLevel ground() {
		return Host.fill(Host.level(), Blocks.END_STONE, -12, 60, -12, 12, 64, 12);
	}

	static boolean rule(ServerLevel l, BlockPos p) {
		return SpawnPlacements.checkSpawnRules(END_CUBE.get(), l, MobSpawnType.NATURAL, p, RandomSource.create(1));
	}

	@Test
	void spawnAndRule() {
		ServerLevel l = ground();
		BlockPos p = new BlockPos(0, 65, 0);
		for (int i = 0; i < 30; i++) {
			int s = END_CUBE.get().spawn(l, p, MobSpawnType.NATURAL).getSize();
			assertTrue(s >= 1 && s <= 3, "size " + s);
		}
		// A position right on the floor passes; one block higher, with air below, fails.
		assertTrue(rule(l, p));
		assertFalse(rule(l, p.above()));
		Host.SERVER.setDifficulty(Difficulty.PEACEFUL, true);
		try {
			assertFalse(rule(l, p));
		} finally {
			Host.SERVER.setDifficulty(Difficulty.NORMAL, true);
		}
	}

	@Test
	void dodgesAndDrops() {
		ServerLevel l = ground();
		EndCubeEntity c = END_CUBE.get().create(l), a = END_CUBE.get().create(l);
		c.moveTo(0.5, 65, 0.5, 0, 0);
		a.moveTo(-3.5, 65, 0.5, 0, 0);
		// An arrow shot by another cube four blocks west does no damage, and the target moves off
		// its spot.
		assertFalse(c.hurt(l.damageSources().arrow(a, a), 4));
		assertEquals(1, c.getHealth());
		assertNotEquals(0.5, c.getX());
		for (int i = 0; i < 10; i++) {
			int n = dust(1);
			assertTrue(n >= 1 && n <= 3, "dust " + n);
		}
		assertEquals(0, dust(2));
	}

	/**
	 * Kills a cube of the given size in a fresh level and adds up the dust counts of every item
	 * entity there.
	 */
	static int dust(int size) {
		ServerLevel l = ground();
		EndCubeEntity c = END_CUBE.get().create(l);
		c.setSize(size, true);
		l.addFreshEntity(c);
		c.hurt(l.damageSources().generic(), 100);
		assertFalse(c.isAlive());
		int n = 0;
		for (Entity e : l.getAllEntities())
			if (e instanceof ItemEntity i && i.getItem().is(EndUpdateModItems.ENDIUM_DUST.get()))
				n += i.getItem().getCount();
		return n;
	}

	@Test
	void renders() {
		var r = (LivingEntityRenderer<EndCubeEntity, ?>) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(END_CUBE.get());
		EndCubeEntity c = END_CUBE.get().create(Host.level());
		c.setSize(3, true);
		c.oSquish = 0.2F;
		c.squish = 0.6F;
		PoseStack ps = new PoseStack();
		r.render(c, 0, 0.5F, ps, null, 7);
		var d = r.draws.get(0);
		// Squish lerps to 0.2 + 0.5 × (0.6 − 0.2) = 0.4; x and z become size 3 divided by 1.2, and
		// y becomes size 3 times 1.2.
		float f = 1.2F; // squish 0.4 at half a tick
		assertEquals(3 / f, d.pose().scaleX(), 1e-4);
		assertEquals(3 * f, d.pose().scaleY(), 1e-4);
		assertEquals(3 / f, d.pose().scaleZ(), 1e-4);
		// Light 7 is passed in, but the cube is drawn fully bright.
		assertEquals(LightTexture.FULL_BRIGHT, d.packedLight());
		assertEquals("end_update:textures/entities/end_cube.png", d.texture().toString());
		// The renderer leaves the caller's pose stack unscaled.
		assertEquals(1, ps.last().scaleY());
	}
}
