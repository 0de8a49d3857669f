package app.core;

public final class ContextSource implements Provider {
    public final ScheduleConfig value;

    public ContextSource(ScheduleConfig value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
