// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
public class Player extends LivingEntity {
  public Player(Level level) { super(level); }
  /**
   * Unlike NeoForge, no PlayerTickEvent.Pre is posted.
   */
  public void tick() { tickEffects(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }
}
