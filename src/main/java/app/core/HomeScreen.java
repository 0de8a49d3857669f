/*
 * taskExecutor is java.util.concurrent.Executor by import, and posts work to the main thread.
 */
package app.core;

import android.app.Activity;
import java.util.concurrent.Executor;

// The launcher's home screen
public class HomeScreen extends Activity
{

    public final Executor taskExecutor = new TaskExecutor();
}
