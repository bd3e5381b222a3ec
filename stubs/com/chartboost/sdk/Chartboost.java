// Stand-in for the Chartboost ad SDK: an ad network held in memory, with no network.
package com.chartboost.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static String appId, signature;
	private static ChartboostDelegate delegate;
	private static final Set<String> cached = new HashSet<>();
	private static boolean resumed, adOnScreen;

	public static void startWithAppId(Activity activity, String id, String sig) {
		appId = id;
		signature = sig;
		cached.clear();
		adOnScreen = false;
	}

	/**
	 * Ignored in this stub, unlike the real SDK.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {}

	public static void setDelegate(ChartboostDelegate d) { delegate = d; }

	/**
	 * Calls the delegate at once, where the real SDK loads the ad over the network and calls back
	 * later.
	 */
	public static void cacheInterstitial(String location) {
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(signature)) {
			delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNAL);
		} else {
			cached.add(location);
			delegate.didCacheInterstitial(location);
		}
	}

	public static boolean hasInterstitial(String location) { return cached.contains(location); }

	public static void showInterstitial(String location) { adOnScreen |= resumed && cached.remove(location); }

	public static void showMoreApps(String location) { adOnScreen |= resumed; }

	public static boolean onBackPressed() {
		boolean closed = adOnScreen;
		adOnScreen = false;
		return closed;
	}

	public static void onCreate(Activity activity) {}

	public static void onStart(Activity activity) {}

	public static void onResume(Activity activity) { resumed = true; }

	public static void onPause(Activity activity) { resumed = false; }

	public static void onStop(Activity activity) {}

	public static void onDestroy(Activity activity) { adOnScreen = false; }
}
