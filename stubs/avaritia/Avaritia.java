// Stand-in for the Avaritia mod: registers its four infinity armor pieces as plain items.
package avaritia;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;
@Mod("avaritia")
public class Avaritia {
  public Avaritia(IEventBus modEventBus, ModContainer container) {
    DeferredRegister.Items items = DeferredRegister.createItems("avaritia");
    for (String piece : new String[]{"helmet", "chestplate", "pants", "boots"}) items.registerItem("infinity_" + piece, Item::new);
    items.register(modEventBus);
  }
}
