// Stand-in for Minecraft's Level.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
public class Level {
  public final Set<BlockPos> solidBlocks = new HashSet<>();
  private final boolean clientSide;
  private final List<Entity> entities = new ArrayList<>();
  public Level(boolean clientSide) { this.clientSide = clientSide; }
  public boolean isClientSide() { return clientSide; }
  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
  /**
   * Entities match here by position; Minecraft tests bounding-box overlap.
   */
  public List<Entity> getEntities(Entity except, AABB box) { return entities.stream().filter(entity -> entity != except && box.contains(entity.position())).toList(); }
  public boolean isEmptyBlock(BlockPos pos) { return !solidBlocks.contains(pos); }
}
