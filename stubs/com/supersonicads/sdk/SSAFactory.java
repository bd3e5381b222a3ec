// Stand-in for the Supersonic ads SDK's factory.
package com.supersonicads.sdk;

import android.app.Activity;

public class SSAFactory {
	public static SSAPublisher getPublisherInstance(Activity activity) { return new SSAPublisher(); }
}
