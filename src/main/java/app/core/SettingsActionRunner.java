package app.core;

public final class SettingsActionRunner
    implements ActionHandler
{

    @Override
    public final void onEvent(ActionEvent actionevent)
    {
        // kind 0 opens the help page, any other kind hands a task to the home screen's executor
        switch(kind) {
        case 0:
            SettingsContext settingscontext = page;
            // The help flag is set before the page opens, so it stays set even if opening fails.
            PrefUtils.setFlag(settingscontext.prefs, "pref_help");
            IntentUtils.openUrl(settingscontext.context, "https://help.homeapp.example");
            break;

        default:
            // Every kind except 0 requires page.host to be a HomeScreen, or this cast throws
            // ClassCastException.
            HomeScreen homescreen = (HomeScreen)page.host;
            HomeTask task = new HomeTask(homescreen, 3);
            ((TaskExecutor)homescreen.taskExecutor).execute(task);
            break;
        }
    }

    public final int kind;
    public final SettingsPage page;

    public SettingsActionRunner(SettingsPage settingspage, int i)
    {
        kind = i;
        page = settingspage;
    }
}
