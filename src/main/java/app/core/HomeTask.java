/*
 * Runnable that holds a HomeScreen and an action code, and acts on the screen when run.
 */
package app.core;

public final class HomeTask
    implements Runnable
{

    private final HomeScreen screen;
    private final int action;

    public HomeTask(HomeScreen screen, int action)
    {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void run()
    {
        // Any action value other than 3 makes run do nothing.
        if(action == 3)
        {
            // Reload the home screen so that changed settings take effect
            screen.recreate();
        }
    }
}
