package app.core;

public final class StringFormatter {
    public static String format(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
