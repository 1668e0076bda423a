/*
 * Registers the teleport key mapping during the client-only key-mapping registration event, so the
 * binding exists before the game reads or remaps keys.
 */
package com.eltemex.avaritia_armor.core.event;

import com.eltemex.avaritia_armor.core.registry.AAAKeyBindings;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "avaritia_armor", value = Dist.CLIENT)
public class ClientRegistration {

    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event) {
        // Register the teleport key binding
        event.register(AAAKeyBindings.TELEPORT_KEY);
    }
}
