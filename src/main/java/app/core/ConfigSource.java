/*
 * get returns the same stored object on every call. This differs from the holder providers, which
 * build a new object each time. A null passed in is returned as null.
 */
package app.core;

/** Hands out the object it was created with: a TaskStorage or an AlarmStore. */
public class ConfigSource implements Provider {
    public final Object value;

    public ConfigSource(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
