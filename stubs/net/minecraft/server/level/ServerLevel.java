// Stand-in for Minecraft's ServerLevel: the server side of a level; particles go to no renderer here.
package net.minecraft.server.level;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
  public ServerLevel() { super(false); }
  /**
   * This sends nothing, while Minecraft's returns the number of players reached.
   */
  public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                            double xDist, double yDist, double zDist, double speed) { return 0; }
}
