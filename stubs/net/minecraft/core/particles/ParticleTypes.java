// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;
public class ParticleTypes {
  public static final ParticleOptions FLAME = new ParticleOptions() {};
  public static final ParticleOptions HEART = new ParticleOptions() {};
  public static final ParticleOptions LAVA = new ParticleOptions() {};
  public static final ParticleOptions PORTAL = new ParticleOptions() {};
}
