/*
 * Holds the parts that alarm scheduling is built from. Each part is passed once to the constructor
 * and is never reassigned. The alarmSource argument can be a ScheduleManager, which implements
 * AlarmSource. The two ScheduleSource fields may refer to different instances, because the holder
 * providers build a new one on every get call.
 */
package app.core;

public final class AlarmScheduler {
    public final ScheduleSource scheduleSource;
    public final ScheduleSource scheduleSource2;
    public final AlarmSource alarmSource;
    public final AlarmConfig alarmConfig;
    public final AlarmStore alarmStore;

    public AlarmScheduler(ScheduleSource scheduleSource, ScheduleSource scheduleSource2,
            AlarmSource alarmSource, AlarmConfig alarmConfig, AlarmStore alarmStore) {
        this.scheduleSource = scheduleSource;
        this.scheduleSource2 = scheduleSource2;
        this.alarmSource = alarmSource;
        this.alarmConfig = alarmConfig;
        this.alarmStore = alarmStore;
    }
}
