package app.core;

/** Hands out a TaskStorage or an AlarmStore. */
public final class ConfigSource implements Provider {
    public final Object value;

    public ConfigSource(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
