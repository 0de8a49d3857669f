package app.core;

public final class ObjectsUtil {
    /** Null-tolerant equality: two nulls are equal, otherwise a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
