/*
 * Tests read rewards and offerwallRewards to see which credit values reached each native call, in
 * call order. Call reset at the start of every test, because these lists and Supersonic's static
 * me and userId otherwise carry over between tests in the same process.
 */
package com.lorsarix.supersonic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the game's native library, the host of Supersonic's native methods: records the credits. */
@Implements(Supersonic.class)
public class ShadowSupersonic {
	public static final List<Integer> rewards = new ArrayList<>(), offerwallRewards = new ArrayList<>();

	@Implementation
	protected static void nativeSonicReward(int credits) { rewards.add(credits); }

	@Implementation
	protected static void nativeSonicRewardOfferwall(int credits) { offerwallRewards.add(credits); }

	public static void reset() {
		rewards.clear();
		offerwallRewards.clear();
		Supersonic.me = null;
		Supersonic.userId = null;
	}

	public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	/**
	 * Waits up to 500 rounds of 10 ms, about five seconds, for Supersonic.userId, draining the
	 * main looper each round so posted work can run; it returns without failing if the id never
	 * appears.
	 */
	public static void awaitUserId() {
		for (int i = 0; i < 500 && Supersonic.userId == null; i++) {
			LockSupport.parkNanos(10_000_000);
			idle();
		}
	}
}
