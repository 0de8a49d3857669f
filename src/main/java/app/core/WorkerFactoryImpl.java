/*
 * Collects what worker creation needs, all fixed at construction. A ConfigSource built with a
 * TaskStorage can supply the storage argument.
 */
package app.core;

import java.util.concurrent.Executor;

public final class WorkerFactoryImpl {
    /**
     * This is java.util.concurrent.Executor through the import, not app.core.Executor, so a
     * TaskExecutor fits here.
     */
    public final Executor executor;
    public final ExecutorHolder executorHolder;
    public final TaskStorage taskStorage;
    public final TaskConfig taskConfig;
    public final SettingsProvider settingsProvider;

    public WorkerFactoryImpl(Executor executor, ExecutorHolder executorHolder, TaskStorage taskStorage,
            TaskConfig taskConfig, SettingsProvider settingsProvider) {
        this.executor = executor;
        this.executorHolder = executorHolder;
        this.taskStorage = taskStorage;
        this.taskConfig = taskConfig;
        this.settingsProvider = settingsProvider;
    }
}
