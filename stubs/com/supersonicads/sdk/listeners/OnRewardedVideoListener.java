// Stand-in for the Supersonic ads SDK's rewarded video listener.
package com.supersonicads.sdk.listeners;

import com.supersonicads.sdk.data.AdUnitsReady;

public interface OnRewardedVideoListener {
	void onRVInitSuccess(AdUnitsReady adUnitsReady);
	void onRVInitFail(String error);
	void onRVNoMoreOffers();
	void onRVAdCredited(int reward);
	void onRVGeneric(String property, String value);
	void onRVAdClosed();
}
