package app.core;

public final class RuntimeSource implements Provider {
    public final AlarmConfig value;

    public RuntimeSource(AlarmConfig value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
