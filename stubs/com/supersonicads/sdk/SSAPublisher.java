// Stand-in for the Supersonic ads SDK's publisher: an ad network held in memory, with no network.
package com.supersonicads.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Map;

public class SSAPublisher {
	/** What a watched video and an offerwall visit earn: the network's settings for the app. */
	public static int videoCredits, offerwallCredits;

	private OnRewardedVideoListener videoListener;
	private boolean resumed, interstitialAvailable;
	private int earned, paid;

	public void initRewardedVideo(String appKey, String userId, Map<String, String> extra, OnRewardedVideoListener listener) {
		videoListener = listener;
		if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(userId)) listener.onRVInitFail("no app key or user id");
		else listener.onRVInitSuccess(new AdUnitsReady());
	}

	/**
	 * Credits and closes at once, where the real SDK plays the video in its own screen and reports
	 * later.
	 */
	public void showRewardedVideo() {
		if (!resumed || videoListener == null) return;
		videoListener.onRVAdCredited(videoCredits);
		videoListener.onRVAdClosed();
	}

	/**
	 * Ignores the listener, which the real SDK tells of init success or failure.
	 */
	public void initInterstitial(String appKey, String userId, Map<String, String> extra, OnInterstitialListener listener) {
		interstitialAvailable = !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(userId);
	}

	public boolean isInterstitialAdAvailable() { return interstitialAvailable; }

	public void showInterstitial() {
		if (resumed) interstitialAvailable = false;
	}

	public void showOfferWall(String appKey, String userId, Map<String, String> params, OnOfferWallListener listener) {
		if (!resumed) return;
		listener.onOWShowSuccess();
		earned += offerwallCredits;
		listener.onOWAdClosed();
	}

	public void getOfferWallCredits(String appKey, String userId, OnOfferWallListener listener) {
		if (earned > paid && listener.onOWAdCredited(earned - paid, earned, true)) paid = earned;
	}

	public void onResume(Activity activity) { resumed = true; }

	public void onPause(Activity activity) { resumed = false; }

	public void release(Activity activity) { videoListener = null; }
}
