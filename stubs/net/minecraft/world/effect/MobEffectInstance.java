// Stand-in for Minecraft's MobEffectInstance: an effect, its remaining duration and its amplifier.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public record MobEffectInstance(Holder<MobEffect> getEffect, int getDuration, int getAmplifier) {
  /**
   * Ambient and visibility flags are dropped here.
   */
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier); }
}
