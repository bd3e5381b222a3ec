/*
 * Wraps the Chartboost SDK for a game activity: the constructor starts the SDK with the app id and
 * signature, installs a logging delegate, and stores the instance and the activity in static
 * fields. The lifecycle methods forward the activity's events to the SDK, onStart also caches an
 * interstitial at the "Default" location, and the static methods show or query ads. Each method
 * other than the constructor returns early until an instance has been created.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public class ChartBoost
{
	private static String appId;
	private static String appSig;
	static ChartBoost me;
	
	private static Activity app;	
	public ChartBoost(Activity activity, String id, String sig)
	{
		app = activity;
		appId = id;
		appSig = sig;
		me = this;
		
		Chartboost.startWithAppId(app, appId, appSig);
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		// delegate is an instance field initialized before the constructor body runs, so it is
		// non-null here.
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(app);
	}
	
	public void onDestroy() {
		if  (me == null) return;
		Chartboost.onDestroy(app);
	}
	
	public void onPause() {
		if  (me == null) return;
		Chartboost.onPause(app);
	}
	
	public void onResume() {
		if  (me == null) return;
	    Chartboost.onResume(app);
	}
	
	public void onStart() {
		if  (me == null) return;
	    Chartboost.onStart(app);
	    // Caching here lets showInterstitial and interstitialAvailabled find an ad at the same
	    // "Default" location.
	    Chartboost.cacheInterstitial("Default");
	}
	
	public void onStop() {
		
		if  (me == null) return;
	    Chartboost.onStop(app);
	}
	
	public boolean onBackPressed() {		
		if  (me == null) return false;
		// Returns the SDK's answer, or false when no instance exists, so the caller can tell
		// whether the press was consumed.
		return Chartboost.onBackPressed();
	}
	
	public static void showInterstitial()
	{
		if  (me == null) return;
		Chartboost.showInterstitial("Default");
	}
	
	public static void showMoreApps(String location)
	{
		if  (me == null) return;
		Chartboost.showMoreApps(location);
	}
	
	public static boolean interstitialAvailabled()
	{
		if  (me == null) return false;
		return Chartboost.hasInterstitial("Default");
	}
	
	/**
	 * It only logs when an interstitial is cached or fails to load.
	 */
	private ChartboostDelegate delegate = new ChartboostDelegate()
	    {
            @Override
            public void didCacheInterstitial(String location) {
                Log.d("ChartBoost", "didCacheInterstitial");
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                Log.d("ChartBoost", "didFailToLoadInterstitial");
            }
	    };
	

}
