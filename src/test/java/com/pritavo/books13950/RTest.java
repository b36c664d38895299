/*
 * Reflects over R's nested classes, checking that every field value has top byte 0x7f, one second
 * byte per class that differs between classes, and no repeated value.
 */
package com.pritavo.books13950;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypePerClassAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                // Passing null works only for static fields.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The class's first field fixes its type byte, so 0x7f020001 gives 0x02.
                if (typeByte < 0) {
                    typeByte = (id >> 16) & 0xff;
                    assertTrue(type.getSimpleName(), types.add(typeByte));
                }
                assertEquals(field.getName(), typeByte, (id >> 16) & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Classes without fields add no type byte.
        assertEquals(8, types.size());
    }
}
