// Stand-in for the Supersonic ads SDK's ready ad units.
package com.supersonicads.sdk.data;

public class AdUnitsReady {}
