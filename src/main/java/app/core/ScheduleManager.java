/*
 * Implements AlarmSource, so it can be handed to AlarmScheduler as its alarm source. It keeps two
 * ScheduleSource references, a store, a config and a Provider, all fixed at construction. The
 * Provider's get returns an untyped Object.
 */
package app.core;

public final class ScheduleManager implements AlarmSource {
    public final ScheduleSource scheduleSource;
    public final ScheduleSource scheduleSource2;
    public final ScheduleStore scheduleStore;
    public final ScheduleConfig scheduleConfig;
    public final Provider provider;

    public ScheduleManager(ScheduleSource scheduleSource, ScheduleSource scheduleSource2,
            ScheduleStore scheduleStore, ScheduleConfig scheduleConfig, Provider provider) {
        this.scheduleSource = scheduleSource;
        this.scheduleSource2 = scheduleSource2;
        this.scheduleStore = scheduleStore;
        this.scheduleConfig = scheduleConfig;
        this.provider = provider;
    }
}
