package app.core;

import java.lang.reflect.Array;
import java.util.Collection;

/** Collection.toArray's contracts for collections that implement neither form themselves. */
public final class ArrayConversions {
    public static Object[] toArray(Collection collection) {
        return toTypedArray(collection, new Object[collection.size()]);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size
                ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object o : collection) {
            result[i++] = o;
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
