// Stand-in for the Supersonic ads SDK's offerwall listener.
package com.supersonicads.sdk.listeners;

public interface OnOfferWallListener {
	void onGetOWCreditsFailed(String error);
	void onOWAdClosed();
	void onOWShowFail(String error);
	void onOWShowSuccess();
	boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
	void onOWGeneric(String property, String value);
}
