// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;
import net.minecraft.core.Holder;
public class SoundEvents {
  public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(new SoundEvent());
}
