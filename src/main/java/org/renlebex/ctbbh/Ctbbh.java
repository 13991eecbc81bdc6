package org.renlebex.ctbbh;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Mod entry point. The actual work is done by the mixins, which make
 * CompoundTag's internal map thread-safe at runtime.
 */
@Mod(Ctbbh.MODID)
public class Ctbbh {
    
    public static final String MODID = "ctbbh";

    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

}
