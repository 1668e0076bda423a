/*
 * Applies the crystal armor effects on the server. Incoming damage to a player is cut for each
 * crystal piece worn, and each tick effects are granted for a full infinity, infernal or crystal
 * set. A full crystal set also slows nearby mobs while the wearer is at low health. The infernal
 * count comes from InfernalArmorEvents. Two public helpers, which nothing in this class calls,
 * support teleporting: one finds a free block upward and one shows portal particles.
 */
package com.eltemex.avaritia_armor.core.event;

import com.eltemex.avaritia_armor.core.registry.AAArmorSlots;
import com.eltemex.avaritia_armor.core.registry.AATags;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "avaritia_armor")
public class CrystalArmorEvents {

    /**
     * These are the paths of the four infinity pieces under the "avaritia" namespace. A worn stack
     * is compared by its registry id, not by a tag.
     */
    private static final Set<String> INFINITY_ARMOR_PATHS = Set.of(
            "infinity_helmet",
            "infinity_chestplate",
            "infinity_pants",
            "infinity_boots"
    );

    @SubscribeEvent
    public static void onLivingHurt(LivingIncomingDamageEvent event) {
        // Only damage taken by players is reduced.
        if (!(event.getEntity() instanceof Player player)) return;

        int crystalCount = getCrystalArmorCount(player);
        if (crystalCount > 0) {
            // Four pieces give 0.25, so a 10 damage hit becomes 7.5. Two pieces give 0.125, so the
            // same hit becomes 8.75.
            float reduction = 0.0625f * crystalCount; // each piece = 6.25 % less damage
            event.setAmount(event.getAmount() * (1 - reduction));
        }
    }

    // Tick every game tick
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Effects are granted on the server side only. Client ticks return here.
        if (player.level().isClientSide()) return;

        // A full infinity set gives all three; a full infernal set (crystal pieces count) gives
        // fire resistance, a full crystal set regeneration and resistance.
        boolean fullInfinity = isWearingFullInfinityArmor(player);
        // Each effect lasts 40 ticks and is renewed every tick, so it stays active while the set
        // is worn. The flags hide the particles but keep the icon.
        if (fullInfinity || InfernalArmorEvents.getInfernalArmorCount(player) == 4) {
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40, 0, false, false, true));
        }
        if (fullInfinity || isWearingFullCrystalArmor(player)) {
            // Regeneration II heals when its remaining duration is a multiple of 25, so it is renewed
            // only once down to 15 ticks (or when weaker): each 40-tick run passes 25 once.
            MobEffectInstance regeneration = player.getEffect(MobEffects.REGENERATION);
            if (regeneration == null || regeneration.getAmplifier() < 1 || regeneration.getDuration() <= 15) {
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, false, false, true));
            }
            // Amplifier 2 is Resistance III.
            player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 2, false, false, true));
        }

        // Only a crystal set triggers the slowing aura. A full infinity set alone does not.
        if (isWearingFullCrystalArmor(player)) {
            // 8.0 health is four hearts.
            if (player.getHealth() < 8.0f) {
                // Entities within 5 blocks around the player
                List<Entity> entities = player.level().getEntities(
                        player,
                        new AABB(player.blockPosition()).inflate(5.0)
                );

                for (Entity entity : entities) {
                    if (entity instanceof LivingEntity livingEntity && livingEntity != player) {
                        // Amplifier 3 is Slowness IV for 100 ticks. It is applied again every tick
                        // while health stays under 8.
                        livingEntity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3, false, false));
                    }
                }
            }
        }

    }

    /**
     * This counts the worn stacks whose id matches an infinity piece and is true only when exactly
     * four match. Empty slots are skipped before the registry lookup.
     */
    private static boolean isWearingFullInfinityArmor(Player player) {
        int count = 0;
        for (ItemStack armor : AAArmorSlots.worn(player)) {
            if (!armor.isEmpty()) {
                Identifier itemId = BuiltInRegistries.ITEM.getKey(armor.getItem());
                if (itemId.getNamespace().equals("avaritia") && INFINITY_ARMOR_PATHS.contains(itemId.getPath())) {
                    count++;
                }
            }
        }
        return count == 4;
    }

    /**
     * A piece counts when its stack carries the crystal armor item tag. The result feeds both the
     * damage cut and the full-set checks.
     */
    private static int getCrystalArmorCount(Player player) {
        int count = 0;
        for (ItemStack armor : AAArmorSlots.worn(player)) {
            if (armor.is(AATags.Items.CRYSTAL_ARMOR)) count++;
        }
        return count;
    }

    public static boolean isWearingFullCrystalArmor(Player player) {
        return getCrystalArmorCount(player) == 4;
    }

    /**
     * This tests startPos and the nine blocks above it, one block at a time, and returns the first
     * empty one. For example, if startPos is solid and the block above it is air, it returns
     * startPos.above(1). If none of the ten is empty, startPos comes back unchanged.
     */
    public static BlockPos findSafePosition(Level level, BlockPos startPos) {
        // Search upward for the first empty block
        for (int y = 0; y < 10; y++) {
            BlockPos testPos = startPos.above(y);
            if (level.isEmptyBlock(testPos)) {
                return testPos;
            }
        }
        return startPos; // Fallback to original position
    }

    /**
     * This sends 50 portal particles centred one block above the position, spread 0.5, 1.0 and 0.5
     * on each axis. It does nothing on a client level.
     */
    public static void spawnTeleportParticles(Level level, Vec3 position) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    ParticleTypes.PORTAL,
                    position.x, position.y + 1, position.z,
                    50, // particle count
                    0.5, 1.0, 0.5, // spread
                    0.1 // speed
            );
        }
    }
}
