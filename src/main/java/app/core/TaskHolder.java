/*
 * Every get call builds a new ScheduleStore; instance is the shared provider.
 */
package app.core;

public final class TaskHolder implements Provider {
    public static final TaskHolder instance = new TaskHolder();

    @Override
    public Object get() {
        return new ScheduleStore();
    }
}
