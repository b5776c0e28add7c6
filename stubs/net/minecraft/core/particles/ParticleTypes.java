// Stand-in for Minecraft's ParticleTypes: the particles the game draws.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType PORTAL = new SimpleParticleType("portal");
	public static final SimpleParticleType REVERSE_PORTAL = new SimpleParticleType("reverse_portal");
	public static final SimpleParticleType EXPLOSION = new SimpleParticleType("explosion");
	public static final SimpleParticleType ITEM_SLIME = new SimpleParticleType("item_slime");
	public static final SimpleParticleType DRAGON_BREATH = new SimpleParticleType("dragon_breath");

	public record SimpleParticleType(String name) implements ParticleOptions {
	}
}
