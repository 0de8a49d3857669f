/*
 * Checks that UShortArrayCollection is a read-only view over a short array that shows each element
 * as an unsigned value. Its iterator, contains and toArray follow the Collection contract, and
 * every mutating method throws UnsupportedOperationException.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class UShortArrayCollectionTest {
    @Test
    public void readOnlyView() {
        UShortArrayCollection c = new UShortArrayCollection(new short[] {-1});
        Iterator it = c.iterator();
        // The short -1 read as unsigned is 65535.
        assertEquals("65535", it.next().toString());
        assertThrows(NoSuchElementException.class, it::next);
        assertTrue(c.contains(new UShortValue((short) -1)));
        Object[] big = {"x", "y"};
        // An array longer than the collection is filled in place and returned, and the slot just
        // after the last element is set to null.
        assertSame(big, c.toArray(big));
        assertNull(big[1]);
        // An array that is too small makes toArray allocate a new one with the same runtime
        // component type.
        assertEquals(UShortValue[].class, c.toArray(new UShortValue[0]).getClass());
        assertThrows(UnsupportedOperationException.class, () -> c.add(null));
        assertThrows(UnsupportedOperationException.class, () -> c.addAll(c));
        assertThrows(UnsupportedOperationException.class, c::clear);
        assertThrows(UnsupportedOperationException.class, () -> c.remove(null));
        assertThrows(UnsupportedOperationException.class, () -> c.removeAll(c));
        assertThrows(UnsupportedOperationException.class, () -> c.retainAll(c));
    }
}
