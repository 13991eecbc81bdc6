// Stand-in for Minecraft's CompoundTag, the mixin's target.
package net.minecraft.nbt;

import java.util.Map;

public class CompoundTag {

    private final Map<String, Tag> f_128329_;

    public CompoundTag(Map<String, Tag> tags) {
        this.f_128329_ = tags;
    }
}
