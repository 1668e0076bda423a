// Stand-in for Minecraft's TagAppender.
package net.minecraft.data.tags;
import net.minecraft.tags.TagKey;
public interface TagAppender<E, T> {
  TagAppender<E, T> add(E value);
  TagAppender<E, T> addTag(TagKey<T> tag);
}
