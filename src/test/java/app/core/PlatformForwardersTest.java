/*
 * Runs under Robolectric to check that the ApiCompat, ApiCompat2 and PlatformWrappers forwarders
 * reach the platform calls they wrap. Each test calls a wrapper and then reads the effect back
 * through the plain Android or java.time API, or through a Robolectric shadow. The tests share
 * only the application taken from RuntimeEnvironment, and the runner resets shadow state such as
 * granted permissions, app-op modes and held roles between tests. Several checks use assertSame,
 * so they hold only while a forwarder passes its argument or result through unchanged.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.media.MediaDrmResetException;
import android.media.metrics.LogSessionId;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Process;
import android.os.VibrationEffect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PlatformForwardersTest {
    /**
     * Robolectric gives each test a fresh application, and this field picks it up once per test
     * instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textLayoutWrapsAndEllipsizesAtMaxLines() {
        String text = "one two three four five six seven eight nine ten";
        // The builder reads only end, width, lineSpacing, includePad, maxLines and hyphenation
        // from these params. The asserts below show that maxLines is 2 and lineSpacing is 4.
        TextLayoutParams params = new TextLayoutParams(0, false, text.length(), 120, 0, 0, null, 2, 0, 0, 4f, 0, 0, 0);
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        // end is the full text length, so all ten words are offered to the layout.
        StaticLayout.Builder builder = ApiCompat.obtainLayoutBuilder(text, params.end, paint, params.width);
        ApiCompat.setAlignment(builder, Layout.Alignment.ALIGN_NORMAL);
        ApiCompat.setLineSpacing(builder, params.lineSpacing, 1f);
        ApiCompat.setIncludePad(builder, params.includePad);
        ApiCompat.setEllipsize(builder, TextUtils.TruncateAt.END);
        ApiCompat.setMaxLines(builder, params.maxLines);
        ApiCompat.setHyphenationFrequency(builder, params.hyphenation);
        StaticLayout layout = ApiCompat.build(builder);

        assertEquals(2, layout.getLineCount());
        assertTrue(layout.getEllipsisCount(1) > 0);
        // getSpacingAdd reads back the additive spacing, which shows that setLineSpacing passed
        // lineSpacing as the addition and 1f as the multiplier.
        assertEquals(4f, layout.getSpacingAdd(), 0f);
    }

    @Test
    public void permissionsAppOpsAndHomeRole() {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertEquals(PackageManager.PERMISSION_GRANTED, ApiCompat.checkPermission(app, "android.permission.CAMERA"));
        // No grant was made for the update-device-stats permission, so the wrapper must report it
        // as denied.
        assertEquals(PackageManager.PERMISSION_DENIED, ApiCompat.checkUpdateDeviceStatsPermission(app));

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // The shadow keys the mode by op, uid and package, so the query must pass the same uid and
        // package to get MODE_ALLOWED back.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        assertEquals(AppOpsManager.MODE_ALLOWED, ApiCompat2.checkUsageStatsOp(appOps, Process.myUid(), app.getPackageName()));

        // The result of getSystemService needs narrowing, and toRoleManager narrows it to
        // RoleManager.
        RoleManager roles = ApiCompat2.toRoleManager(ApiCompat.getSystemService(app, RoleManager.class));
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_HOME);
        assertTrue(ApiCompat2.isHomeRoleAvailable(roles));
        // A role that is available is not yet held; it counts as held only after addHeldRole.
        assertFalse(ApiCompat2.isHomeRoleHeld(roles));
        shadowOf(roles).addHeldRole(RoleManager.ROLE_HOME);
        assertTrue(ApiCompat2.isHomeRoleHeld(roles));
        // The request intent carries the role name in its ROLE_NAME extra, which is how the caller
        // learns which role is being asked for.
        assertEquals(RoleManager.ROLE_HOME,
                ApiCompat2.createHomeRoleIntent(roles).getStringExtra("android.intent.extra.ROLE_NAME"));
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp-xhdpi")
    public void displayModeAndColours() {
        Display display = app.getSystemService(WindowManager.class).getDefaultDisplay();
        Display.Mode mode = ApiCompat.getMode(display);
        assertEquals(800, ApiCompat.getPhysicalWidth(mode));
        assertEquals(1200, ApiCompat.getPhysicalHeight(mode));

        assertEquals(Color.BLACK, ApiCompat.getColor(app, android.R.color.black));
        // The system accent colours are compared with app.getColor, so these lines check the
        // resource ids the wrappers use, not any particular colour value.
        assertEquals(app.getColor(android.R.color.system_accent2_500), ApiCompat.getSystemAccent2Color(app));
        assertEquals(app.getColor(android.R.color.system_accent3_500), ApiCompat.getSystemAccent3Color(app));
        // Color.valueOf followed by colorToArgb must give back the same packed ARGB int.
        assertEquals(0xFF112233, PlatformWrappers.colorToArgb(Color.valueOf(0xFF112233)));
    }

    @Test
    public void viewsAndListeners() throws Exception {
        TextView text = new TextView(app);
        ColorDrawable foreground = new ColorDrawable(Color.BLUE);
        text.setForeground(foreground);
        // getForeground must return the very drawable that was set, not a copy or a wrapper.
        assertSame(foreground, ApiCompat.getForeground(text));

        // The inset drawable starts with no inner drawable, and setInsetDrawable must install the
        // one it is given.
        InsetDrawable inset = new InsetDrawable(null, 4);
        ApiCompat.setInsetDrawable(inset, foreground);
        assertSame(foreground, inset.getDrawable());

        RecyclerView list = new RecyclerView(app);
        List<Integer> scrolls = new ArrayList<>();
        // The listener records only the new y, so the list below shows which scrolls reached it.
        ApiCompat.setOnScrollChangeListener(list, (View v, int x, int y, int oldX, int oldY) -> scrolls.add(y));
        // This RecyclerView is a plain ViewGroup, so scrollTo is View's own and fires the View
        // scroll-change listener.
        list.scrollTo(0, 10);
        ApiCompat.clearOnScrollChangeListener(list);
        list.scrollTo(0, 20);
        // Only the first scroll to 10 is seen, which shows that clearOnScrollChangeListener
        // removed the listener before the scroll to 20.
        assertEquals(Collections.singletonList(10), scrolls);

        List<String> events = new ArrayList<>();
        // The activity is already created when the callbacks are registered, so only the start and
        // resume that follow are recorded.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        ApiCompat2.registerLifecycleCallbacks(controller.get(), new LifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) { events.add("started"); }
            public void onActivityResumed(Activity a) { events.add("resumed"); }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        controller.start().resume();
        // The callbacks must arrive in lifecycle order: start first, then resume.
        assertEquals(List.of("started", "resumed"), events);

        // createView is given the fully qualified class name and null attributes and must still
        // return a TextView.
        View created = ApiCompat2.createView(LayoutInflater.from(app), app, "android.widget.TextView", null);
        assertTrue(created instanceof TextView);
    }

    @Test
    public void networkPowerTlsAndStrictMode() {
        ConnectivityManager connectivity = (ConnectivityManager) ApiCompat.getSystemService(app, ConnectivityManager.class);
        // Robolectric reports a default active network, so a null here would mean the wrapper did
        // not reach ConnectivityManager.
        assertNotNull(ApiCompat.getActiveNetwork(connectivity));

        PowerManager power = app.getSystemService(PowerManager.class);
        assertFalse(ApiCompat.isIgnoringBatteryOptimizations(power));
        // The shadow keys this flag by package name, so it must match the test application's
        // package for the wrapper to see it.
        shadowOf(power).setIgnoringBatteryOptimizations("bitpit.launcher", true);
        assertTrue(ApiCompat.isIgnoringBatteryOptimizations(power));

        SSLParameters ssl = new SSLParameters();
        // The ALPN protocol list must be stored in the order given, with h2 before http/1.1.
        ApiCompat2.setApplicationProtocols(ssl, new String[] {"h2", "http/1.1"});
        assertArrayEquals(new String[] {"h2", "http/1.1"}, ssl.getApplicationProtocols());

        android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
        // VmPolicy is compared through toString before and after, and enabling cleartext detection
        // must change that text.
        String plain = builder.build().toString();
        ApiCompat.detectCleartextNetwork(builder);
        assertNotEquals(plain, builder.build().toString());
    }

    @Test
    public void codecsDrmAndLogSessions() {
        PerformancePoint fullHd = ApiCompat2.createPerformancePoint(1920, 1080, 60);
        PerformancePoint hd = ApiCompat2.createDefaultPerformancePoint();
        // covers is one-way: the 1920 by 1080 point at 60 covers the default point, but not the
        // other way round.
        assertTrue(ApiCompat2.covers(fullHd, hd));
        assertFalse(ApiCompat2.covers(hd, fullHd));
        // toPerformancePoint must return the object it is given.
        assertSame(hd, ApiCompat2.toPerformancePoint(hd));

        assertTrue(ApiCompat.isMediaDrmResetException(new MediaDrmResetException("reset")));
        assertFalse(ApiCompat.isMediaDrmResetException(new IllegalStateException()));
        // A null throwable gives false rather than an exception.
        assertFalse(ApiCompat.isMediaDrmResetException(null));

        // LogSessionHolder must keep the exact session id object it was built with.
        assertSame(LogSessionId.LOG_SESSION_ID_NONE, new LogSessionHolder(LogSessionId.LOG_SESSION_ID_NONE).sessionId);
    }

    @Test
    public void notificationsVibrationClassifierAndDownloads() {
        Icon icon = Icon.createWithResource(app, android.R.drawable.ic_menu_send);
        Notification.Action action = new Notification.Action.Builder(icon, "Send", null).build();
        // getActionIcon must return the Icon instance the action was built with.
        assertSame(icon, ApiCompat.getActionIcon(action));
        // A channel that was just built has no importance set by the user.
        assertFalse(ApiCompat2.hasUserSetImportance(
                new NotificationChannel("id", "name", NotificationManager.IMPORTANCE_DEFAULT)));
        assertNotNull(ApiCompat2.createPredefinedVibration(VibrationEffect.EFFECT_CLICK));

        TextClassifier.EntityConfig.Builder builder = ApiCompat2.newEntityConfigBuilder();
        // With types from the classifier turned off, resolving drops the list passed in. Only the
        // included types remain, minus the excluded ones, so PHONE goes and URL is left.
        ApiCompat2.includeTypesFromTextClassifier(builder, false);
        ApiCompat2.setIncludedTypes(builder, List.of(TextClassifier.TYPE_URL));
        ApiCompat2.setExcludedTypes(builder, List.of(TextClassifier.TYPE_EMAIL));
        TextClassifier.EntityConfig config = builder.build();
        assertEquals(List.of(TextClassifier.TYPE_URL),
                new ArrayList<>(config.resolveEntityListModifications(List.of(TextClassifier.TYPE_PHONE))));

        // The wrapper must give the external downloads collection of MediaStore.
        assertEquals("content://media/external/downloads", ApiCompat2.getDownloadsContentUri().toString());
    }

    @Test
    public void javaTimeWrappers() {
        DateTimeFormatter formatter = PlatformWrappers.withLocale(
                PlatformWrappers.ofPattern("yyyy-MM-dd HH:mm"), Locale.US);
        // The pattern has no zone field, so the parsed result yields a date and a time but a null
        // zone.
        TemporalAccessor parsed = PlatformWrappers.parse(formatter, "2026-03-29 02:30");
        LocalDate date = PlatformWrappers.asLocalDate(
                PlatformWrappers.query(parsed, PlatformWrappers.getLocalDateQuery()));
        LocalTime time = PlatformWrappers.asLocalTime(
                PlatformWrappers.query(parsed, PlatformWrappers.getLocalTimeQuery()));
        assertNull(PlatformWrappers.asZoneId(PlatformWrappers.query(parsed, PlatformWrappers.getZoneQuery())));

        // 02:30 falls into Berlin's DST gap and is pushed to 03:30.
        ZonedDateTime berlin = PlatformWrappers.of(date, time, ZoneId.of("Europe/Berlin"));
        assertEquals("2026-03-29 03:30", PlatformWrappers.format(berlin, formatter));
        // 03:30 in Berlin at the summer offset of +02:00 is 01:30 in UTC.
        ZonedDateTime utc = PlatformWrappers.ofInstant(PlatformWrappers.instantFrom(berlin), PlatformWrappers.getUtcOffset());
        assertEquals("2026-03-29 01:30", PlatformWrappers.format(utc, formatter));
        // A LocalDate has no time or zone, so instantFrom cannot build an Instant from it and
        // throws.
        assertThrows(java.time.DateTimeException.class, () -> PlatformWrappers.instantFrom(date));
    }
}
