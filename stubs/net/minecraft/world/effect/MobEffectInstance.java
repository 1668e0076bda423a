// Stand-in for Minecraft's MobEffectInstance: an effect and its amplifier; nothing ticks it down here.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public record MobEffectInstance(Holder<MobEffect> getEffect, int getAmplifier) {
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, amplifier); }
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, amplifier); }
}
