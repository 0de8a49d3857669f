/*
 * A Provider that builds a new ScheduleSource on every get call; instance is the shared provider.
 */
package app.core;

public final class ClockHolder implements Provider {
    public static final ClockHolder instance = new ClockHolder();

    @Override
    public Object get() {
        return new ScheduleSource();
    }
}
