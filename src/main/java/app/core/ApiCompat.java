/*
 * Static helpers that each forward to one Android framework or RecyclerView call and return its
 * result unchanged; only the DRM-reset check tests a type instead. Callers reach permission
 * checks, display modes, colors, text layout building, media codec and DRM hooks, networking and
 * StrictMode through this one class. None of the methods keeps state, so they can be called in any
 * order. The StaticLayout helpers work as a set: obtain a builder, apply the setters, then build.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.MediaDrmResetException;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ApiCompat {
   /**
    * Gives the permission-check result for this one fixed permission name, the same as calling
    * checkPermission with that string.
    */
   public static int checkUpdateDeviceStatsPermission(Context context) {
      return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
   }

   public static Display.Mode getMode(Display display) {
      return display.getMode();
   }

   /**
    * Reads shade 500 of the second system accent palette, resolved against the given context's
    * resources and theme.
    */
   public static int getSystemAccent2Color(Context context) {
      return context.getColor(android.R.color.system_accent2_500);
   }

   public static int getSystemAccent3Color(Context context) {
      return context.getColor(android.R.color.system_accent3_500);
   }

   /**
    * Passing null removes whatever scroll-change listener the view holds, including one attached
    * through setOnScrollChangeListener below.
    */
   public static void clearOnScrollChangeListener(RecyclerView view) {
      view.setOnScrollChangeListener(null);
   }

   public static int checkPermission(Context context, String permission) {
      return context.checkSelfPermission(permission);
   }

   /**
    * Returns the mode's height in physical display pixels, not the app window's height.
    */
   public static int getPhysicalHeight(Display.Mode mode) {
      return mode.getPhysicalHeight();
   }

   public static Icon getActionIcon(Notification.Action action) {
      return action.getIcon();
   }

   public static int getPhysicalWidth(Display.Mode mode) {
      return mode.getPhysicalWidth();
   }

   /**
    * The frequency is passed through unchecked, so it should be one of the Layout hyphenation
    * frequency constants.
    */
   public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
      builder.setHyphenationFrequency(frequency);
   }

   public static int getColor(Context context, int colorRes) {
      return context.getColor(colorRes);
   }

   /**
    * The package name is a fixed literal, so the answer is for that package and not for any
    * caller's own package.
    */
   public static boolean isIgnoringBatteryOptimizations(PowerManager manager) {
      return manager.isIgnoringBatteryOptimizations("bitpit.launcher");
   }

   public static void setTextAppearance(TextView view, int styleRes) {
      view.setTextAppearance(styleRes);
   }

   public static Drawable getForeground(View view) {
      return view.getForeground();
   }

   public static void setInsetDrawable(InsetDrawable drawable, Drawable inner) {
      drawable.setDrawable(inner);
   }

   public static boolean shouldShowRationale(Activity activity, String permission) {
      return activity.shouldShowRequestPermissionRationale(permission);
   }

   /**
    * ScrollListener must implement View.OnScrollChangeListener for this call to compile.
    */
   public static void setOnScrollChangeListener(RecyclerView view, ScrollListener listener) {
      view.setOnScrollChangeListener(listener);
   }

   public static Network getActiveNetwork(ConnectivityManager manager) {
      return manager.getActiveNetwork();
   }

   /**
    * Note the order: the additive spacing comes first, then the multiplier, the same as the
    * builder's own method.
    */
   public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
      builder.setLineSpacing(spacingAdd, spacingMult);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
      builder.setAlignment(alignment);
   }

   /**
    * Also returns false for null, because instanceof never matches null.
    */
   public static boolean isMediaDrmResetException(Throwable error) {
      return error instanceof MediaDrmResetException;
   }

   public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
      builder.setIncludePad(includePad);
   }

   /**
    * The handler picks the thread on which frame-rendered callbacks arrive.
    */
   public static void setOnFrameRenderedListener(MediaCodec codec, FrameRenderListener listener, Handler handler) {
      codec.setOnFrameRenderedListener(listener, handler);
   }

   public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
      builder.setEllipsize(truncateAt);
   }

   public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
      builder.setMaxLines(maxLines);
   }

   /**
    * A MediaCryptoException from the crypto object goes straight to the caller.
    */
   public static void setMediaDrmSession(MediaCrypto crypto, byte[] sessionId) throws MediaCryptoException {
      crypto.setMediaDrmSession(sessionId);
   }

   /**
    * The range always starts at 0, so the builder covers characters 0 up to end; end must not be
    * larger than the text's length. Width is the layout width in pixels.
    */
   public static StaticLayout.Builder obtainLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
      return StaticLayout.Builder.obtain(text, 0, end, paint, width);
   }

   public static StaticLayout build(StaticLayout.Builder builder) {
      return builder.build();
   }

   public static Object getSystemService(Context context, Class serviceClass) {
      return context.getSystemService(serviceClass);
   }

   public static void detectCleartextNetwork(StrictMode.VmPolicy.Builder builder) {
      builder.detectCleartextNetwork();
   }
}
