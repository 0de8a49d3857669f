/*
 * Walks a short array from index 0, boxing each element in a UShortValue. The array itself is kept
 * rather than copied, so later writes to it show up in iteration.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArrayIterator implements Iterator {
    private final short[] array;
    private int index;

    // kind is accepted for the caller's signature and not used.
    public UShortArrayIterator(int kind, short[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // On an empty array the very first next call throws NoSuchElementException.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the current element and then advances.
        return new UShortValue(array[index++]);
    }
}
