/*
 * get returns the ScheduleConfig given to the constructor, typed as Object.
 */
package app.core;

/** Hands out a ScheduleConfig. */
public final class ContextSource extends ConfigSource {
    public ContextSource(ScheduleConfig value) {
        super(value);
    }
}
