// Stand-in for Minecraft's LivingEntity: health, effects, armor, and damage through NeoForge's event.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
public class LivingEntity extends Entity {
  private float health = 20;
  private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  public LivingEntity(Level level) { super(level); }
  public float getHealth() { return health; }
  /**
   * The cap here is a fixed 20; Minecraft caps at max health.
   */
  public void setHealth(float health) { this.health = Math.max(0, Math.min(health, 20)); }
  public void heal(float amount) { setHealth(health + amount); }
  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
    // The event amount comes straight off health, without Minecraft's armor and resistance steps.
    if (!event.isCanceled()) setHealth(health - event.getAmount());
    return !event.isCanceled();
  }
  /**
   * The new instance always replaces the old; Minecraft keeps the stronger one.
   */
  public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.getEffect(), effect) != effect; }
  protected void tickEffects() {
    for (MobEffectInstance e : List.copyOf(effects.values())) {
      if (e.getEffect() == MobEffects.REGENERATION && e.getDuration() % (50 >> e.getAmplifier()) == 0) heal(1);
      if (e.getDuration() > 1) addEffect(new MobEffectInstance(e.getEffect(), e.getDuration() - 1, e.getAmplifier())); else effects.remove(e.getEffect());
    }
  }
  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
}
