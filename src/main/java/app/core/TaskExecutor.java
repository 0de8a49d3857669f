/*
 * Implements java.util.concurrent.Executor through the import; HomeScreen.taskExecutor is one.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

// Runs each task on the main thread
public final class TaskExecutor
    implements Executor
{

    /**
     * The Handler is bound to the main looper once, so execute may be called from any thread, and
     * tasks run in the order they are posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable)
    {
        handler.post(runnable);
    }
}
