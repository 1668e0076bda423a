// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffects {
  public static final Holder<MobEffect> FIRE_RESISTANCE = Holder.direct(new MobEffect());
  public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect());
  public static final Holder<MobEffect> RESISTANCE = Holder.direct(new MobEffect());
  public static final Holder<MobEffect> SLOWNESS = Holder.direct(new MobEffect());
}
