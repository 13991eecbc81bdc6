/*
 * Checks that mods.toml names the id Ctbbh declares and that Ctbbh constructs, and that the mixin
 * handler replaces a HashMap in the tag field with one that tolerates modification during
 * iteration, doing so only once.
 */
package org.renlebex.ctbbh;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.renlebex.ctbbh.mixin.CompoundTagMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tests the mod's two jobs: Forge loading it and the mixin's concurrent tag map.
 */
public class CtbbhTest {

    @Test
    public void modsTomlDeclaresTheModThatForgeCreates() {
        // The \A delimiter matches only at input start, so next() returns the whole file as one
        // token.
        String toml = new Scanner(getClass().getResourceAsStream("/META-INF/mods.toml")).useDelimiter("\\A").next();
        assertTrue(toml.contains("modId=\"" + Ctbbh.MODID + "\""));
        assertNotNull(new Ctbbh());
    }

    @Test
    public void mixinMakesTheTagMapConcurrentOnce() throws Exception {
        CompoundTagMixin mixin = new CompoundTagMixin();
        Field tags = CompoundTagMixin.class.getDeclaredField("f_128329_");
        tags.setAccessible(true);
        tags.set(mixin, new HashMap<>(Collections.singletonMap("a", "")));
        Method handler = CompoundTagMixin.class.getDeclaredMethod("makeMapThreadSafe", Map.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(mixin, null, null);
        Map<Object, Object> map = (Map) tags.get(mixin);
        Iterator<Object> keys = map.keySet().iterator();
        // A HashMap iterator would throw on the next() after this put, so success shows the map
        // was replaced.
        map.put("b", "");
        assertEquals("a", keys.next());
        // A second call must leave the same instance in place.
        handler.invoke(mixin, null, null);
        assertSame(map, tags.get(mixin));
    }
}
