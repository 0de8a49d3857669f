/*
 * Checks that each ProviderFactory constructor builds its own object graph and hands every
 * dependency through unchanged. get() builds a new graph on every call rather than caching one.
 * The third factory takes the second as a source, which shows that one factory's product can feed
 * another's.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.concurrent.Executor;
import org.junit.Test;

public class ProviderFactoryTest {
    @Test
    public void eachConstructorBuildsItsGraph() {
        Executor executor = Runnable::run;
        TaskStorage storage = new TaskStorage();
        SettingsProvider settings = new SettingsProvider();
        // The worker takes its executor from the first supplier, its storage from the ConfigSource
        // and its settings from the last supplier.
        ProviderFactory first = new ProviderFactory(() -> executor, ExecutorHolder::new,
                new ConfigSource(storage), TaskConfig::new, () -> settings);
        WorkerFactoryImpl worker = (WorkerFactoryImpl) first.get();
        // Two calls give two workers, so the factory keeps no instance.
        assertNotSame(worker, first.get());
        assertSame(executor, worker.executor);
        assertSame(storage, worker.taskStorage);
        assertSame(settings, worker.settingsProvider);

        ScheduleConfig config = new ScheduleConfig();
        Provider fifth = () -> null;
        ProviderFactory second = new ProviderFactory(new ContextSource(config), fifth);
        ScheduleManager manager = (ScheduleManager) second.get();
        // The two schedule sources are distinct objects, so each dependency slot gets its own
        // instance.
        assertNotSame(manager.scheduleSource, manager.scheduleSource2);
        assertSame(config, manager.scheduleConfig);
        assertSame(fifth, manager.provider);

        AlarmConfig alarmConfig = new AlarmConfig();
        AlarmStore store = new AlarmStore();
        AlarmScheduler alarm = (AlarmScheduler) new ProviderFactory(
                second, new RuntimeSource(alarmConfig), new ConfigSource(store)).get();
        // The alarm's source is the ScheduleManager built by the second factory, which still
        // carries the same ScheduleConfig.
        assertSame(config, ((ScheduleManager) alarm.alarmSource).scheduleConfig);
        assertSame(alarmConfig, alarm.alarmConfig);
        assertSame(store, alarm.alarmStore);
    }
}
