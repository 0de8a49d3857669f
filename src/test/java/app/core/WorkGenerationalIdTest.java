/*
 * Checks that WorkGenerationalId equality, hashCode and toString depend on both the work spec id
 * and the generation.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkGenerationalIdTest {
    @Test
    public void equalityHashAndText() {
        WorkGenerationalId id = new WorkGenerationalId("a", 2);
        assertEquals(id, new WorkGenerationalId("a", 2));
        assertNotEquals(id, new WorkGenerationalId("a", 3));
        assertNotEquals(id, new WorkGenerationalId("b", 2));
        // 3009 is 31 times the hash of "a", which is 97, plus the generation 2, so both fields
        // feed the hash.
        assertEquals(3009, id.hashCode());
        assertEquals("WorkGenerationalId(workSpecId=a, generation=2)", id.toString());
    }
}
