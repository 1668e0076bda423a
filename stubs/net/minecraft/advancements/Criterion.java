// Stand-in for Minecraft's advancement Criterion.
package net.minecraft.advancements;
public record Criterion<T>(T trigger) {}
