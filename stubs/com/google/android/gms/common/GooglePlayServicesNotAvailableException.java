// Stand-in for a Google Play services exception.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {}
