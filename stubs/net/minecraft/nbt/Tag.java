// Stand-in for Minecraft's Tag, the value type of a CompoundTag's map.
package net.minecraft.nbt;

public interface Tag {
}
