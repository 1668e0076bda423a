// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public AABB(BlockPos pos) { this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1); }
  public AABB inflate(double amount) { return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount); }
  public boolean contains(Vec3 pos) { return pos.x >= minX && pos.x < maxX && pos.y >= minY && pos.y < maxY && pos.z >= minZ && pos.z < maxZ; }
}
