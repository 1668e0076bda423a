/*
 * Loads the mods once, in a static block that runs before the static piece lists read the
 * registries, then checks the creative tab and setup log, name colours, Shift tooltips, damage
 * changes, fire, full-set effects, the crystal aura and the files of a data run. Helpers make
 * stacks, tooltips with one key held, players wearing a list of pieces and mobs, and each test
 * builds its own scene from them.
 */
package com.eltemex.avaritia_armor;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.eltemex.avaritia_armor.common.item.CrystalArmorItem;
import com.eltemex.avaritia_armor.common.item.InfernalArmorItem;
import com.eltemex.avaritia_armor.core.registry.AAAKeyBindings;
import com.eltemex.avaritia_armor.core.registry.AAItems;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AvaritiaArmorTest {
    static {
        ModLoader.load();
    }

    /**
     * Avaritia's infinity pieces by id, ordered helmet, chestplate, pants, boots like the CRYSTAL
     * and BLAZE lists, since wearing fills slots by list position.
     */
    private static final List<Item> INFINITY = List.of("helmet", "chestplate", "pants", "boots").stream()
            .map(piece -> BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("avaritia", "infinity_" + piece))).toList();
    private static final List<Item> CRYSTAL = armor(CrystalArmorItem.class);
    private static final List<Item> BLAZE = armor(InfernalArmorItem.class);
    private static final String TELEPORT_V = " V: teleport 8 blocks where you look";
    /**
     * JUnit makes a new test instance for each test, so each test gets a level of its own.
     */
    private final ServerLevel level = new ServerLevel();

    private static List<Item> armor(Class<?> kind) {
        return AAItems.ITEMS.getEntries().stream().<Item>map(DeferredHolder::get).filter(kind::isInstance).toList();
    }

    private static int nameColour(ItemLike item) {
        // The name colour as 0xRRGGBB, since AARarity masks off the alpha byte.
        return new ItemStack(item).getHoverName().getStyle().getColor().getValue();
    }

    /** The tooltip's text while the given key is held. */
    private static List<String> tooltip(ItemLike item, int key) {
        // Clears keys left by earlier calls so only the given key counts as held; tests pass 0 to
        // hold no Shift key.
        Minecraft.getInstance().getWindow().pressedKeys.clear();
        Minecraft.getInstance().getWindow().pressedKeys.add(key);
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    private static Player wearing(Level level, List<Item> armor) {
        Player player = new Player(level);
        level.addFreshEntity(player);
        for (int i = 0; i < armor.size(); i++) player.setItemSlot(EquipmentSlot.values()[i], new ItemStack(armor.get(i)));
        return player;
    }

    /** A mob 3 blocks away, hit by the source for 10 unless it is null. */
    private LivingEntity mob(int fireTicks, DamageSource hit) {
        LivingEntity mob = new LivingEntity(level);
        mob.setPos(3, 0, 0);
        mob.setRemainingFireTicks(fireTicks);
        level.addFreshEntity(mob);
        if (hit != null) mob.hurtServer(level, hit, 10);
        return mob;
    }

    @Test
    void loadsTheItemsIntoTheTabAndRunsCommonSetup() {
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(AvaritiaArmor.id("main"));
        assertEquals("Avaritia: Armor", tab.getDisplayName().getString());
        assertEquals(12, AAItems.ITEMS.getEntries().size());
        assertEquals(armor(Item.class), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err goes to a buffer during the event so the setup log line can be searched, then
        // is put back.
        System.setErr(new PrintStream(log, true));
        ModLoader.postEvent(new FMLCommonSetupEvent());
        System.setErr(err);
        assertTrue(log.toString().contains("Avaritia: Armor common setup"));
    }

    @Test
    void crystalNamesCycleColourAndInfernalNamesBurn() throws InterruptedException {
        int before = nameColour(AAItems.CRYSTAL_CORE);
        // Half a second moves the rainbow hue by 500/3000, a sixth of the circle, so the colour
        // must change.
        Thread.sleep(500);
        assertNotEquals(before, nameColour(AAItems.CRYSTAL_CORE));
        // Shifting by 16 keeps the red byte; the inferno hue stays within 0 to 0.1 at full
        // saturation and brightness, where red is always 255 whatever the flicker.
        assertEquals(0xFF, nameColour(AAItems.BLAZE_BOOTS) >> 16);
        assertEquals(0xFF, nameColour(AAItems.INFERNAL_CORE) >> 16);
    }

    @Test
    void crystalTooltipShowsDetailsWithShiftAndTheCurrentTeleportKey() {
        assertEquals(List.of("Crystal Helmet", "", "Hold Shift for details"), tooltip(AAItems.CRYSTAL_HELMET, 0));
        // The sixth line gives the per-piece cut; four pieces at 6.25% make the 25% seen in
        // crystalPiecesCutIncomingDamage.
        assertEquals(" 6.25% less damage taken", tooltip(AAItems.CRYSTAL_HELMET, GLFW_KEY_LEFT_SHIFT).get(5));
        assertEquals(TELEPORT_V, tooltip(AAItems.CRYSTAL_HELMET, GLFW_KEY_LEFT_SHIFT).get(11));
        // Rebinding to G must change the line, showing the text reads the binding each time; V is
        // restored after, since TELEPORT_KEY is static and shared by all tests.
        AAAKeyBindings.TELEPORT_KEY.setKey(InputConstants.Type.KEYSYM.getOrCreate(GLFW_KEY_G));
        assertEquals(TELEPORT_V.replace('V', 'G'), tooltip(AAItems.CRYSTAL_HELMET, GLFW_KEY_LEFT_SHIFT).get(11));
        AAAKeyBindings.TELEPORT_KEY.setKey(InputConstants.Type.KEYSYM.getOrCreate(GLFW_KEY_V));
    }

    @Test
    void infernalTooltipShowsItsBonusesWithRightShift() {
        assertEquals(List.of("Blaze Boots", "", "Hold Shift for details"), tooltip(AAItems.BLAZE_BOOTS, 0));
        // Right Shift opens the details too; at 2.5% a piece, four blaze pieces add 10%.
        assertEquals(" 2.5% more damage to burning targets", tooltip(AAItems.BLAZE_BOOTS, GLFW_KEY_RIGHT_SHIFT).get(3));
    }

    @Test
    void infinityLinesFollowTheNameLineAndOtherItemsGetNone() {
        assertEquals(List.of("item.avaritia.infinity_helmet", "", "Counts as crystal armor", "Hold Shift for details"), tooltip(INFINITY.get(0), 0));
        List<String> lines = tooltip(INFINITY.get(0), GLFW_KEY_LEFT_SHIFT);
        assertEquals(List.of("and so as infernal armor", TELEPORT_V), List.of(lines.get(3), lines.get(18)));
        assertEquals(List.of("item.minecraft.netherite_helmet"), tooltip(Items.NETHERITE_HELMET, GLFW_KEY_LEFT_SHIFT));
    }

    @Test
    void crystalPiecesCutIncomingDamage() {
        Player player = wearing(level, CRYSTAL);
        // Four pieces at 6.25% each cut the hit of 10 by 25%, so 7.5 is taken.
        player.hurtServer(level, new DamageSource(null, null), 10);
        assertEquals(12.5f, player.getHealth());
    }

    @Test
    void infernalDirectHitsOnBurningTargetsDealMoreAndHeal() {
        Player player = wearing(level, BLAZE);
        player.setHealth(10);
        // A direct hit on a burning mob: 10 plus 10% is 11, leaving the mob at 9, and the wearer
        // goes from 10 to 11 health.
        assertEquals(9f, mob(100, new DamageSource(player, player)).getHealth(), 1e-4);
        assertEquals(11f, player.getHealth(), 1e-4);
        // A hit whose direct entity is another entity gets no bonus: 10 dealt, 10 left.
        assertEquals(10f, mob(100, new DamageSource(new Entity(level), player)).getHealth());
        assertEquals(10f, mob(0, new DamageSource(player, player)).getHealth());
        assertEquals(11f, player.getHealth(), 1e-4);
    }

    @Test
    void attackerOfInfernalWearerCatchesFire() {
        Player player = wearing(level, BLAZE);
        LivingEntity attacker = mob(0, null);
        // 80% a hit with four pieces
        for (int hit = 0; hit < 50 && !attacker.isOnFire(); hit++) player.hurtServer(level, new DamageSource(attacker, attacker), 0);
        assertEquals(80, attacker.getRemainingFireTicks());
    }

    @Test
    void fullSetsGiveTheirEffectsOnTheServerOnly() {
        // Infinity, crystal and blaze sets on the test level, then infinity again on a
        // Level(true), which must get no effects.
        List<Player> players = List.of(wearing(level, INFINITY), wearing(level, CRYSTAL), wearing(level, BLAZE), wearing(new Level(true), INFINITY));
        players.forEach(Player::tick);
        List<List<Integer>> amplifiers = players.stream().map(player -> List.of(MobEffects.FIRE_RESISTANCE, MobEffects.REGENERATION, MobEffects.RESISTANCE)
                .stream().map(effect -> player.getEffect(effect) == null ? -1 : player.getEffect(effect).getAmplifier()).toList()).toList();
        assertEquals(List.of(List.of(0, 1, 2), List.of(0, 1, 2), List.of(0, -1, -1), List.of(-1, -1, -1)), amplifiers);
        // Regeneration II heals every 25 ticks while the set is worn: ticks 17 and 42.
        players.get(0).setHealth(10);
        // 49 more ticks after the one above; each Regeneration heal adds 1, so two heals take 10
        // to 12.
        for (int tick = 1; tick < 50; tick++) players.get(0).tick();
        assertEquals(12f, players.get(0).getHealth());
    }

    @Test
    void crystalAuraSlowsNearbyMobsOnlyUnderEightHealth() {
        Player player = wearing(level, CRYSTAL);
        LivingEntity near = mob(0, null);
        player.setHealth(8);
        player.tick();
        assertNull(near.getEffect(MobEffects.SLOWNESS));
        player.setHealth(7.5f);
        player.tick();
        // At 7.5 the nearby mob gets amplifier 3, that is Slowness IV; at exactly 8 it got
        // nothing.
        assertEquals(3, near.getEffect(MobEffects.SLOWNESS).getAmplifier());
    }

    /** A generated file with its white space taken out and ' for ". */
    private static String generated(Path output, String path) throws Exception {
        return Files.readString(output.resolve(path)).replaceAll("\\s", "").replace('"', '\'');
    }

    @Test
    void dataRunWritesModelsTagsAndRecipes(@TempDir Path output) throws Exception {
        net.minecraft.data.Main.main(new String[]{"--output", output.toString()});
        String boots = generated(output, "assets/avaritia_armor/items/crystal_boots.json");
        assertTrue(boots.startsWith("{'model':{'type':'minecraft:select','property':'minecraft:trim_material','fallback':{'type':'minecraft:model',"
                + "'model':'avaritia_armor:item/crystal_boots'}"));
        // Splitting on 'when' gives one part more than there are cases, so 12 parts means 11 trim
        // cases.
        assertEquals(12, boots.split("'when'").length);
        assertTrue(generated(output, "data/avaritia_armor/tags/item/crystal_armor.json")
                .endsWith("crystal_boots',{'id':'avaritia:infinity_helmet','required':false},{'id':'avaritia:infinity_chestplate','required':false},"
                        + "{'id':'avaritia:infinity_pants','required':false},{'id':'avaritia:infinity_boots','required':false}]}"));
        String infernal = generated(output, "data/avaritia_armor/tags/item/infernal_armor.json");
        // The infernal tag names the crystal tag with # first, then lists the blaze pieces.
        assertTrue(infernal.startsWith("{'values':['#avaritia_armor:crystal_armor','avaritia_armor:blaze_helmet',") && infernal.endsWith("crystal_boots']}"));
        assertEquals("{'type':'minecraft:smithing_transform','template':'avaritia_armor:infernal_upgrade_smithing_template','base':'minecraft:netherite_helmet',"
                + "'addition':'avaritia_armor:infernal_core','result':{'id':'avaritia_armor:blaze_helmet'}}", generated(output, "data/minecraft/recipe/blaze_helmet_smithing.json"));
    }
}
