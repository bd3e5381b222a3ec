// Stand-in for the Chartboost ad SDK's errors.
package com.chartboost.sdk.Model;

public class CBError {
	/**
	 * Only INTERNAL exists here; the real SDK's enum lists many more errors.
	 */
	public enum CBImpressionError { INTERNAL }
}
