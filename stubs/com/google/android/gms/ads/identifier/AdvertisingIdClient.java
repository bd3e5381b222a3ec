// Stand-in for Google Play services' advertising id client: the device's id is made here.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
	/**
	 * Random per run, where the real client reads the device's id from Play services.
	 */
	private static final String DEVICE_ID = UUID.randomUUID().toString();

	public static Info getAdvertisingIdInfo(Context context)
			throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
		if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("called on the main thread");
		return new Info();
	}

	public static class Info {
		public String getId() { return DEVICE_ID; }
	}
}
