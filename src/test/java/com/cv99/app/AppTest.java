/*
 * Unit tests over generated build constants and resource ids: BuildConfig must match its package
 * and build type, and every R id must carry a fixed top byte, be unique, and share one type byte
 * per nested class.
 */
package com.cv99.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public final class AppTest {
    @Test
    public void buildFactsAgree() {
        assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
        // DEBUG must be true exactly when the build type string is debug.
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void resourceIdsKeepTheirRanges() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // For example, 0x7f0a0003 >>> 24 yields 0x7f.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertTrue(field.getName(), ids.add(id));
                typeBytes.add((id >> 16) & 0xff);
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // addAll returns false when an earlier nested class already used this type byte, so no
            // two classes may share one.
            assertTrue(type.getSimpleName(), types.addAll(typeBytes));
        }
    }
}
