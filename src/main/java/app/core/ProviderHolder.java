/*
 * Every get call builds a new ScheduleSource; instance is the one shared provider.
 */
package app.core;

public final class ProviderHolder implements Provider {
    public static final ProviderHolder instance = new ProviderHolder();

    @Override
    public Object get() {
        return new ScheduleSource();
    }
}
