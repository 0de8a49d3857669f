/*
 * Provider whose constructor picks one of three build recipes, recorded in caseIndex, and fills
 * five provider slots. get() calls each slot's own get(), casts the results and constructs a new
 * object. Index 0 yields a WorkerFactoryImpl, index 1 a ScheduleManager, and every other index an
 * AlarmScheduler. Casting is deferred to get(), so a wrongly typed slot only fails there, not at
 * construction.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    /**
     * Set only by the constructors, to 0, 1 or 2; it selects the branch in get().
     */
    public final int caseIndex;

    /**
     * Index 0: the slots must supply, in order, an Executor, ExecutorHolder, TaskStorage,
     * TaskConfig and SettingsProvider, otherwise get() throws ClassCastException.
     */
    public ProviderFactory(
        Provider firstProvider,
        Provider secondProvider,
        ConfigSource configSource,
        Provider fourthProvider,
        Provider fifthProvider
    ) {
        this.caseIndex = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = configSource;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Index 1: the first three slots come from shared holder instances, and the given provider
     * fills the fifth slot, which get() hands to ScheduleManager unresolved.
     */
    public ProviderFactory(
        ContextSource contextSource,
        Provider provider
    ) {
        this.caseIndex = 1;
        this.firstProvider = ProviderHolder.instance;
        this.secondProvider = ClockHolder.instance;
        this.thirdProvider = TaskHolder.instance;
        this.fourthProvider = contextSource;
        this.fifthProvider = provider;
    }

    /**
     * Index 2: the given factory fills the third slot, and get() casts its result to AlarmSource.
     */
    public ProviderFactory(
        ProviderFactory factory,
        RuntimeSource runtimeSource,
        ConfigSource configSource
    ) {
        this.caseIndex = 2;
        this.firstProvider = ProviderHolder.instance;
        this.secondProvider = ClockHolder.instance;
        this.thirdProvider = factory;
        this.fourthProvider = runtimeSource;
        this.fifthProvider = configSource;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                Executor executor = (Executor) firstProvider.get();
                ExecutorHolder executorHolder = (ExecutorHolder) secondProvider.get();
                TaskStorage taskStorage = (TaskStorage) thirdProvider.get();
                TaskConfig taskConfig = (TaskConfig) fourthProvider.get();
                SettingsProvider settingsProvider = (SettingsProvider) fifthProvider.get();
                return new WorkerFactoryImpl(
                        executor, executorHolder, taskStorage, taskConfig, settingsProvider);
            case 1:
                ScheduleSource scheduleSource = (ScheduleSource) firstProvider.get();
                ScheduleSource scheduleSource2 = (ScheduleSource) secondProvider.get();
                // Only four slots are resolved here; the fifth provider object itself is passed on
                // to ScheduleManager.
                return new ScheduleManager(
                        scheduleSource, scheduleSource2,
                        (ScheduleStore) thirdProvider.get(), (ScheduleConfig) fourthProvider.get(), fifthProvider);
            // Also reached by any index other than 0 or 1, though the constructors only ever set 2
            // here.
            default:
                ScheduleSource scheduleSource3 = (ScheduleSource) firstProvider.get();
                ScheduleSource scheduleSource4 = (ScheduleSource) secondProvider.get();
                AlarmSource alarmSource = (AlarmSource) thirdProvider.get();
                AlarmConfig alarmConfig = (AlarmConfig) fourthProvider.get();
                AlarmStore alarmStore = (AlarmStore) fifthProvider.get();
                return new AlarmScheduler(
                        scheduleSource3, scheduleSource4, alarmSource, alarmConfig, alarmStore);
        }
    }
}
