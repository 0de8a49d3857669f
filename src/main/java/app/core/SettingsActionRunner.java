package app.core;

public final class SettingsActionRunner
    implements ActionHandler
{

    @Override
    public final void onEvent(ActionEvent event)
    {
        // kind 0 opens the help page, any other kind hands a task to the home screen's executor
        switch(kind) {
        case 0:
            // The help flag is set before the page opens, so it stays set even if opening fails.
            PrefUtils.setFlag(page.prefs, "pref_help");
            IntentUtils.openUrl(page.context, "https://help.homeapp.example");
            break;

        default:
            // Every kind except 0 requires page.host to be a HomeScreen, or this cast throws
            // ClassCastException.
            HomeScreen homeScreen = (HomeScreen)page.host;
            HomeTask task = new HomeTask(homeScreen, 3);
            homeScreen.taskExecutor.execute(task);
            break;
        }
    }

    public final int kind;
    public final SettingsPage page;

    public SettingsActionRunner(SettingsPage page, int kind)
    {
        this.kind = kind;
        this.page = page;
    }
}
