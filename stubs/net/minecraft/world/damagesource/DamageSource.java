// Stand-in for Minecraft's DamageSource: the entity that hit directly and the one behind it.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public record DamageSource(Entity getDirectEntity, Entity getEntity) {}
