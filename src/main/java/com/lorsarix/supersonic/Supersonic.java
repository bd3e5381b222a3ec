/*
 * Bridges a game's native code to the Supersonic ad SDK for rewarded video, interstitials and the
 * offerwall. The constructor stores the activity, app key and instance in static fields, which the
 * static entry points and the SDK callbacks read; the methods that act return early until an
 * instance exists. onStart fetches the advertising id on a worker thread, and finished then sets
 * up each ad unit on the UI thread with that id as the user id. Video rewards reach
 * nativeSonicReward through a Handler, and offerwall credits reach nativeSonicRewardOfferwall
 * through runOnUiThread.
 */
package com.lorsarix.supersonic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.io.IOException;

@SuppressLint("HandlerLeak")
public class Supersonic implements OnRewardedVideoListener, OnInterstitialListener ,OnOfferWallListener{
	static SSAPublisher ssaPub;
	static String appKey;
	static String userId;
	
	static Supersonic me;
	static private Activity app;
	
	/**
	 * Set by the rewarded-video init and no-more-offers callbacks; playAd reads it to choose
	 * between showing a video and reporting zero credits.
	 */
	private static boolean videoAvailable = false;
	/**
	 * Implemented in native code; it receives the credited amount, or 0 when playAd finds no
	 * video.
	 */
	public static native void nativeSonicReward(int credits);
	public static native void nativeSonicRewardOfferwall(int credits);
		
	
	public Supersonic(Activity activity, String id) {
		app = activity;
		me = this;
		appKey = id;

		ssaPub = SSAFactory.getPublisherInstance(app);
		// Passing null makes finished return at once, so nothing is set up here; setup waits for
		// the advertising id fetched in onStart.
		this.finished(null);
		
		// The no-argument Handler binds to the constructing thread's looper, so messages sent from
		// SDK callbacks are handled on that thread.
		handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            switch (msg.what) {
	            case MSG_SONIC_ONREWARD:
	            	if (me != null) nativeSonicReward(msg.arg1);
	            	break;
	            case MSG_SONIC_ONCLOSED:
	            	if  (me != null) {
	            	}
	            	break;
	            }
	        }
	    };
	}
	
	
	public void onStart() {
		if  (me == null) return;
	    // The id is fetched only while userId is unset; once finished sets it on the UI thread,
	    // later onStart calls skip the lookup.
	    if (userId == null) {
	    	// The advertising id lookup blocks, so it runs off the UI thread
	    	Thread thr = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Context ctx = app.getApplicationContext();
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
					// Each failure caught below is only printed, which leaves userId null so the
					// next onStart tries again.
					Supersonic.this.finished(adInfo);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (GooglePlayServicesRepairableException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (GooglePlayServicesNotAvailableException e) {
					e.printStackTrace();
				}
			}});
	    	thr.start();
	    }
		
	}
	
	private void finished(final AdvertisingIdClient.Info adInfo) {
		if  (me == null) return;
		if (adInfo == null) return;
		app.runOnUiThread(new Runnable() { @Override
		public void run() {
			// userId is set before the init calls because the same id goes to every ad unit here
			// and later to showOfferwall.
			userId = adInfo.getId();
			ssaPub.initInterstitial(appKey, userId, null, Supersonic.this);
			ssaPub.initRewardedVideo(appKey, userId, null, Supersonic.this);
			// Asks for any pending offerwall credits for this user; they arrive through
			// onOWAdCredited.
			ssaPub.getOfferWallCredits(appKey, userId, me);
		}});
	}
	public static void showInterstitial() {
		if (me == null) return;
		app.runOnUiThread(new Runnable() {	@Override
		public void run() {
			if (ssaPub.isInterstitialAdAvailable())	ssaPub.showInterstitial();
			else Log.i("SUPERSONIC", "no available interstitial");
		}});
	}
	
	public static void playAd() {
		if  (me == null) return;
		app.runOnUiThread(new Runnable() { @Override
		public void run() {
			// With no video, the native side still gets a callback, with 0 credits.
			if (videoAvailable)	ssaPub.showRewardedVideo();
			else	nativeSonicReward(0);
		}});
	}
	
	public static boolean isVideoAvailabled() {
		if  (me == null) return false;
		return videoAvailable;
	}
	
			
	@Override
	public void onInterstitialAdClicked() {
	}

	@Override
	public void onInterstitialAdClosed() {
	}

	@Override
	public void onInterstitialAvailability(boolean available) {
	}

	@Override
	public void onInterstitialInitFail(String error) {
	}

	@Override
	public void onInterstitialInitSuccess() {
	}

	@Override
	public void onInterstitialShowFail(String error) {
	}

	@Override
	public void onInterstitialShowSuccess() {
	}

	@Override
	public void onRVInitSuccess(AdUnitsReady adUnitsReady) {
		if  (me == null) return;
		// A successful init counts as a video being available; the flag stays true until init
		// fails or onRVNoMoreOffers reports none left.
		videoAvailable = true;
	}

	@Override
	public void onRVInitFail(String error) {
		if  (me == null) return;
		videoAvailable = false;
	}

	@Override
	public void onRVNoMoreOffers() {
		if  (me == null) return;
		videoAvailable = false;
	}

	public final int MSG_SONIC_ONREWARD = 1;
	public final int MSG_SONIC_ONCLOSED = 2;
	Handler handler;
	
	@Override
	public void onRVAdCredited(int reward) {
		if  (me == null) return;
		// The reward amount goes in arg1, which handleMessage passes on; for example, a reward of
		// 50 arrives as nativeSonicReward(50).
		Message msg = handler.obtainMessage(MSG_SONIC_ONREWARD, reward, 0, null);
 	    handler.sendMessage(msg);
	}

	@Override
	public void onRVGeneric(String property, String value) {
		if  (me == null) return;
	}

	@Override
	public void onRVAdClosed() {
		if  (me == null) return;
		Message msg = handler.obtainMessage(MSG_SONIC_ONCLOSED, 0, 0, null);
 	    handler.sendMessage(msg);
	}	
	
	
	public void onResume() {
		if  (me == null) return;
		if (ssaPub != null) ssaPub.onResume(app);
	}

	public void onPause(){
		if  (me == null) return;
		if (ssaPub != null) ssaPub.onPause(app);
	}
	
	public void onDestroy() {
		if  (me == null) return;
		if (ssaPub != null) ssaPub.release(app);
	}


	public static void showOfferwall() {
		if  (me == null) return;		
		ssaPub.showOfferWall(appKey, userId, null, me);
	}

	@Override
	public void onGetOWCreditsFailed(String error) {
	}

	@Override
	public void onOWAdClosed() {
		if (me == null) return;
		// Closing the offerwall asks the SDK for the credits earned there, which are delivered to
		// onOWAdCredited.
		ssaPub.getOfferWallCredits(appKey, userId, me);
	}
	@Override
	public void onOWShowFail(String error) {
	}

	@Override
	public void onOWShowSuccess() {
	}
	
	@Override
	public boolean onOWAdCredited(final int credits, final int totalCredits, final boolean totalCreditsFlag) {
		if (me == null) return false;
		app.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// Only this callback's credits are passed, not totalCredits.
				Supersonic.nativeSonicRewardOfferwall(credits);
			}
		});
		return true;
	}

	@Override
	public void onOWGeneric(String property, String value) {
	}
}
