// Stand-in for the Supersonic ads SDK's interstitial listener.
package com.supersonicads.sdk.listeners;

public interface OnInterstitialListener {
	void onInterstitialAdClicked();
	void onInterstitialAdClosed();
	void onInterstitialAvailability(boolean available);
	void onInterstitialInitFail(String error);
	void onInterstitialInitSuccess();
	void onInterstitialShowFail(String error);
	void onInterstitialShowSuccess();
}
