/*
 * Applies the per-piece effects of infernal armor through three incoming-damage handlers. When a
 * wearer hits a burning target, the hit deals extra damage and the wearer heals. When a wearer is
 * hit by a living entity, the attacker may be set on fire. All three scale with
 * getInfernalArmorCount, which CrystalArmorEvents also uses for the fire resistance set check.
 * Each success sends one particle from the server.
 */
package com.eltemex.avaritia_armor.core.event;

import com.eltemex.avaritia_armor.core.registry.AAArmorSlots;
import com.eltemex.avaritia_armor.core.registry.AATags;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "avaritia_armor")
public class InfernalArmorEvents {

    /**
     * The method is package-private so CrystalArmorEvents can check for a full infernal set. A
     * piece counts when its stack carries the infernal armor item tag.
     */
    static int getInfernalArmorCount(Player player) {
        int count = 0;
        for (ItemStack armor : AAArmorSlots.worn(player)) {
            if (armor.is(AATags.Items.INFERNAL_ARMOR)) {
                count++;
            }
        }
        return count;
    }

    // Bonus damage against burning targets
    @SubscribeEvent
    public static void onDealDamage(LivingIncomingDamageEvent event) {
        // getDirectEntity is the projectile for ranged hits, so only melee hits by the player
        // qualify.
        if (!(event.getSource().getDirectEntity() instanceof Player player)) return;

        int armorCount = getInfernalArmorCount(player);
        if (armorCount <= 0) return;

        if (event.getEntity().isOnFire()) {
            // Four pieces give 10 percent, so 10 damage becomes 11. One piece gives 2.5 percent.
            float bonusDamage = event.getAmount() * (0.025f * armorCount);
            event.setAmount(event.getAmount() + bonusDamage);

            // The handler runs on the server, so particles go out to the clients from there.
            spawnParticles(player, ParticleTypes.FLAME,
                    event.getEntity().getX(), event.getEntity().getY() + 1.0, event.getEntity().getZ(),
                    0.1);
        }
    }

    // Player heal on hit
    @SubscribeEvent
    public static void onHealOnHit(LivingIncomingDamageEvent event) {
        // This uses the same conditions as the bonus damage handler but heals the attacker
        // instead.
        if (!(event.getSource().getDirectEntity() instanceof Player player)) return;

        int armorCount = getInfernalArmorCount(player);
        if (armorCount <= 0) return;

        if (event.getEntity().isOnFire()) {
            // 0.25 health per piece, so a full set heals 1 health (half a heart) for each hit on a
            // burning target.
            player.heal(0.25f * armorCount);

            spawnParticles(player, ParticleTypes.HEART,
                    player.getX(), player.getY() + 1.5, player.getZ(),
                    0.0);
        }
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingIncomingDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        int armorCount = getInfernalArmorCount(player);
        if (armorCount <= 0) return;

        Entity attacker = event.getSource().getDirectEntity();
        if (attacker instanceof LivingEntity livingAttacker) {
            // nextFloat is in [0, 1), so the chance is 20 percent per piece. One piece gives 20
            // percent and four give 80 percent.
            if (player.getRandom().nextFloat() < 0.2f * armorCount) {
                // 80 ticks is four seconds of burning. A projectile is not a LivingEntity, so
                // ranged attackers are never ignited here.
                livingAttacker.setRemainingFireTicks(80);

                spawnParticles(player, ParticleTypes.LAVA,
                        livingAttacker.getX(), livingAttacker.getY() + 1.0, livingAttacker.getZ(),
                        0.1);
            }
        }
    }

    /**
     * One particle at the given point with the given speed, sent to the clients; nothing happens
     * off the server.
     */
    private static void spawnParticles(Player player, ParticleOptions particle, double x, double y, double z, double speed) {
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(particle, x, y, z, 1, 0.0, 0.0, 0.0, speed);
        }
    }
}
