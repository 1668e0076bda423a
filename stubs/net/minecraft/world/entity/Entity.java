// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class Entity {
  protected final RandomSource random = RandomSource.create();
  private final Level level;
  private Vec3 position = Vec3.ZERO;
  private int remainingFireTicks;
  public Entity(Level level) { this.level = level; }
  public Level level() { return level; }
  public Vec3 position() { return position; }
  public double getX() { return position.x; }
  public double getY() { return position.y; }
  public double getZ() { return position.z; }
  public BlockPos blockPosition() { return BlockPos.containing(position); }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public boolean isOnFire() { return remainingFireTicks > 0; }
  public int getRemainingFireTicks() { return remainingFireTicks; }
  public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
  public RandomSource getRandom() { return random; }
}
