// Stand-in for Minecraft's PackOutput.
package net.minecraft.data;
import java.nio.file.Path;
import net.minecraft.resources.Identifier;
public record PackOutput(Path outputFolder) {
  public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(outputFolder.resolve(target.name().equals("DATA_PACK") ? "data" : "assets"), kind); }
  public enum Target { DATA_PACK, RESOURCE_PACK }
  public record PathProvider(Path root, String kind) {
    public Path json(Identifier id) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json"); }
  }
}
