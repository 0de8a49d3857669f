/*
 * Collects static one-line bridges to Android and JSSE calls: notification ranking suggestions,
 * MediaCodecInfo codec flags and performance points, ALPN protocol settings, the home role in
 * RoleManager, the usage-stats app op, StrictMode, predefined vibrations, view inflation, the
 * Downloads MediaStore collection and TextClassifier entity configs. Most methods pass their
 * arguments to a single platform call and return its result unchanged. Two methods only cast an
 * Object, one returns a constant and one does nothing. The class keeps no state, so its methods
 * can be called in any order and from any caller holding the needed objects.
 */
package app.core;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.textclassifier.TextClassifier;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class ApiCompat2 {
	/**
	 * The raw List comes straight from the ranking and holds the notification's suggested actions.
	 */
	public static List getSmartActions(NotificationListenerService.Ranking ranking) {
		return ranking.getSmartActions();
	}
	
	public static List getSupportedPerformancePoints(MediaCodecInfo.VideoCapabilities caps) {
		return caps.getSupportedPerformancePoints();
	}
	
	public static List getSmartReplies(NotificationListenerService.Ranking ranking) {
		return ranking.getSmartReplies();
	}
	
	public static boolean isAlias(MediaCodecInfo info) {
		return info.isAlias();
	}
	
	/**
	 * Protocol names are given in preference order for ALPN negotiation on connections using these
	 * parameters.
	 */
	public static void setApplicationProtocols(SSLParameters p, String[] protocols) {
		p.setApplicationProtocols(protocols);
	}
	
	public static boolean isVendor(MediaCodecInfo info) {
		return info.isVendor();
	}
	
	public static boolean isHardwareAccelerated(MediaCodecInfo info) {
		return info.isHardwareAccelerated();
	}
	
	/**
	 * Reads the protocol that ALPN settled on for this socket's connection.
	 */
	public static String getSocketApplicationProtocol(SSLSocket socket) {
		return socket.getApplicationProtocol();
	}
	
	public static void registerLifecycleCallbacks(Activity activity, LifecycleCallbacks callback) {
		activity.registerActivityLifecycleCallbacks(callback);
	}
	
	/**
	 * The returned intent only describes the request for the home role; it must be started for a
	 * result to show the system prompt.
	 */
	public static Intent createHomeRoleIntent(RoleManager roleManager) {
		return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
	}
	
	public static boolean isHomeRoleAvailable(RoleManager roleManager) {
		return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
	}
	
	public static boolean isSoftwareOnly(MediaCodecInfo info) {
		return info.isSoftwareOnly();
	}
	
	public static boolean hasUserSetImportance(NotificationChannel channel) {
		return channel.hasUserSetImportance();
	}
	
	public static void detectCredentialProtectedWhileLocked(StrictMode.VmPolicy.Builder builder) {
		builder.detectCredentialProtectedWhileLocked();
	}
	
	/**
	 * Returns an AppOpsManager mode such as MODE_ALLOWED or MODE_DEFAULT for the usage-stats op,
	 * which the caller has to compare itself.
	 */
	public static int checkUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
		return appOps.unsafeCheckOpNoThrow(
				AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
	}
	
	public static void doNothing() {}
	
	public static boolean isHomeRoleHeld(RoleManager roleManager) {
		return roleManager.isRoleHeld(
				RoleManager.ROLE_HOME);
	}
	
	public static VibrationEffect createPredefinedVibration(int id) {
		return VibrationEffect.createPredefined(id);
	}
	
	/**
	 * A null prefix makes the name be loaded exactly as given, so it must be a fully qualified
	 * class name; a class that cannot be loaded surfaces as ClassNotFoundException.
	 */
	public static View createView(LayoutInflater i, Context c, String name, AttributeSet a) throws
			ClassNotFoundException {
		return i.createView(c, name, null, a);
	}
	
	/**
	 * Unchecked cast from Object; any other type throws ClassCastException.
	 */
	public static RoleManager toRoleManager(Object role) {
		return (RoleManager) role;
	}
	
	public static Uri getDownloadsContentUri() {
		return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
	}
	
	/**
	 * True when the size and frame rate of self are enough to also meet those of other.
	 */
	public static boolean covers(MediaCodecInfo.VideoCapabilities.PerformancePoint self,
			MediaCodecInfo.VideoCapabilities.PerformancePoint other) {
		return self.covers(other);
	}
	
	/**
	 * Unchecked cast from Object; any other type throws ClassCastException.
	 */
	public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object perf) {
		return (MediaCodecInfo.VideoCapabilities.PerformancePoint) perf;
	}
	
	/**
	 * The frame rate is in frames per second, the same unit as the default point below.
	 */
	public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height,
			int frameRate) {
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width,
				height, frameRate);
	}
	
	/**
	 * Each builder call below returns the builder it was given, so they chain onto one made here
	 * before build is called.
	 */
	public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
		return new TextClassifier.EntityConfig.Builder();
	}
	
	public static TextClassifier.EntityConfig.Builder includeTypesFromTextClassifier(
			TextClassifier.EntityConfig.Builder config, boolean b) {
		// With false, only the types named through setIncludedTypes are used, not the classifier's
		// own default types.
		return config.includeTypesFromTextClassifier(b);
	}
	
	public static TextClassifier.EntityConfig.Builder setHints(TextClassifier.EntityConfig.Builder config,
			Collection hints) {
		return config.setHints(hints);
	}
	
	public static TextClassifier.EntityConfig.Builder setIncludedTypes(TextClassifier.EntityConfig.Builder config,
			Collection types) {
		return config.setIncludedTypes(types);
	}
	
	public static TextClassifier.EntityConfig.Builder setExcludedTypes(TextClassifier.EntityConfig.Builder config,
			Collection types) {
		return config.setExcludedTypes(types);
	}
	
	// 1280x720 at 60 frames per second
	public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
		// Gives the same point as createPerformancePoint(1280, 720, 60), built afresh on each
		// call.
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
	}
}
