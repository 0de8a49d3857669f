/*
 * Exposes a short array as a read-only Collection whose elements are UShortValue wrappers. Queries
 * read the array directly: contains does a linear scan of raw 16-bit values, and size and isEmpty
 * use its length. Iteration uses UShortArrayIterator, and toArray is built by Kotlin's
 * CollectionToArray from this collection. Every mutating method throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.CollectionToArray;

public final class UShortArrayCollection implements Collection, CollectionMarker {

    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        // The array is kept by reference, so later writes to it show through this collection.
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Any object that is not a UShortValue, null included, is never contained.
        if (!(element instanceof UShortValue)) {
            return false;
        }
        short value = ((UShortValue) element).value;
        short[] storage = this.storage;
        int length = storage.length;
        for (int i = 0; i < length; i++) {
            // Both sides are raw shorts, so unsigned 65535 and signed -1 match as the same bits.
            if (value == storage[i]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument gives true without any scan.
        if (!elements.isEmpty()) {
            for (Object o : elements) {
                if (!contains(o)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UShortArrayCollection) {
            // Objects.equals on two arrays compares references, so only collections wrapping the
            // same array instance are equal, which stays consistent with the content-based
            // hashCode.
            if (Objects.equals(this.storage, ((UShortArrayCollection) other).storage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new UShortArrayIterator(7, this.storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Values print as signed shorts: storage {1, -1} gives UShortArray(storage=[1, -1]).
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ')';
    }
}
