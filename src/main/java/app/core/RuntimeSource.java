/*
 * get returns the AlarmConfig given to the constructor, typed as Object.
 */
package app.core;

/** Hands out an AlarmConfig. */
public final class RuntimeSource extends ConfigSource {
    public RuntimeSource(AlarmConfig value) {
        super(value);
    }
}
