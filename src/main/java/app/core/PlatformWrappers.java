/*
 * Static one-line pass-throughs to java.time, Canvas, Color, SurfaceHolder and LauncherApps calls,
 * grouped in a class that holds no state. The date-time helpers are meant to be chained: parse or
 * build a TemporalAccessor, read parts of it with query() plus one of the get*Query() objects,
 * then narrow the Object result with the matching as* cast. The is* checks let a caller pick a
 * path for an untyped value before casting it. Each wrapper keeps the exceptions and null results
 * of the call it forwards to.
 */
package app.core;

import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.UserHandle;
import android.view.SurfaceHolder;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.util.List;
import java.util.Locale;

public abstract class PlatformWrappers {
    /**
     * Like the other is* checks below, instanceof returns false for null, so a null value never
     * reaches an as* cast through these tests.
     */
    public static boolean isInstant(Object obj) {
        return obj instanceof Instant;
    }

    /**
     * Instant.from throws DateTimeException when the accessor has no instant-seconds field, for
     * example a bare LocalDate.
     */
    public static Instant instantFrom(TemporalAccessor temporal) {
        return Instant.from(temporal);
    }

    public static ZonedDateTime atZone(Instant instant, ZoneId zone) {
        return instant.atZone(zone);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * 1500 ms gives epoch second 1 plus 500,000,000 nanoseconds; negative values land before the
     * epoch.
     */
    public static Instant instantFromEpochMilli(long millis) {
        return Instant.ofEpochMilli(millis);
    }

    public static int colorToArgb(Color color) {
        return color.toArgb();
    }

    public static boolean isZonedDateTime(Object obj) {
        return obj instanceof ZonedDateTime;
    }

    /**
     * TemporalQueries.zone() yields the zone, falling back to the offset, or null when the
     * accessor has neither, so query() with it can return null.
     */
    public static TemporalQuery getZoneQuery() {
        return TemporalQueries.zone();
    }

    public static ZonedDateTime of(LocalDate date, LocalTime time, ZoneId zone) {
        return ZonedDateTime.of(date, time, zone);
    }

    public static boolean isLocalDateTime(Object obj) {
        return obj instanceof LocalDateTime;
    }

    /**
     * The local-time query returns null when the accessor carries no time of day, for example a
     * LocalDate.
     */
    public static TemporalQuery getLocalTimeQuery() {
        return TemporalQueries.localTime();
    }

    public static ZonedDateTime ofInstant(Instant instant, ZoneOffset offset) {
        return ZonedDateTime.ofInstant(instant, offset);
    }

    /**
     * The returned canvas must be posted back through the holder's unlockCanvasAndPost before the
     * surface can be locked again.
     */
    public static Canvas lockHardwareCanvas(SurfaceHolder holder) {
        return holder.lockHardwareCanvas();
    }

    public static boolean isLocalDate(Object obj) {
        return obj instanceof LocalDate;
    }

    public static IntentSender getShortcutConfigIntent(LauncherApps launcherApps, LauncherActivityInfo info) {
        return launcherApps.getShortcutConfigActivityIntent(info);
    }

    public static boolean isOffsetDateTime(Object obj) {
        return obj instanceof OffsetDateTime;
    }

    public static TemporalQuery getLocalDateQuery() {
        return TemporalQueries.localDate();
    }

    /**
     * The result is midnight of that date as a LocalDateTime with no zone attached.
     */
    public static LocalDateTime atStartOfDay(LocalDate date) {
        return date.atStartOfDay();
    }

    public static List getShortcutConfigActivityList(LauncherApps launcherApps, String packageName, UserHandle user) {
        return launcherApps.getShortcutConfigActivityList(packageName, user);
    }

    public static ZoneOffset getUtcOffset() {
        return ZoneOffset.UTC;
    }

    public static String format(ZonedDateTime dateTime, DateTimeFormatter formatter) {
        return dateTime.format(formatter);
    }

    /**
     * Throws DateTimeParseException when the text does not fit the pattern; the result is read
     * through query() with the get*Query() objects.
     */
    public static TemporalAccessor parse(DateTimeFormatter formatter, CharSequence text) {
        return formatter.parse(text);
    }

    public static DateTimeFormatter ofPattern(String pattern) {
        return DateTimeFormatter.ofPattern(pattern);
    }

    public static LocalTime toLocalTime(LocalDateTime dateTime) {
        return dateTime.toLocalTime();
    }

    public static DateTimeFormatter withLocale(DateTimeFormatter formatter, Locale locale) {
        return formatter.withLocale(locale);
    }

    public static Object query(TemporalAccessor temporal, TemporalQuery query) {
        return temporal.query(query);
    }

    /**
     * These casts pass null through unchanged and throw ClassCastException for any other type.
     */
    public static ZoneId asZoneId(Object obj) {
        return (ZoneId) obj;
    }

    public static LocalTime asLocalTime(Object obj) {
        return (LocalTime) obj;
    }

    public static LocalDate asLocalDate(Object obj) {
        return (LocalDate) obj;
    }

    public static DateTimeFormatter asDateTimeFormatter(Object obj) {
        return (DateTimeFormatter) obj;
    }
}
