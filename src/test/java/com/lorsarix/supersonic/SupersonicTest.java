/*
 * Drives Supersonic against the in-memory SSAPublisher and the recording shadow. Each test builds
 * a fresh bridge through start, which sets the publisher's pay at 5 credits per video and 7 per
 * offerwall visit, resumes it and waits for the user id. Tests then check the availability flags,
 * the SUPERSONIC log tag and the credits that reach the native side, draining the main looper
 * before most reads of the reward lists.
 */
package com.lorsarix.supersonic;

import static com.lorsarix.supersonic.ShadowSupersonic.offerwallRewards;
import static com.lorsarix.supersonic.ShadowSupersonic.rewards;
import static org.junit.Assert.*;

import android.app.Activity;

import com.supersonicads.sdk.SSAPublisher;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSupersonic.class, instrumentedPackages = "com.lorsarix.supersonic")
public class SupersonicTest {
	private Supersonic start(String appKey) {
		ShadowSupersonic.reset();
		SSAPublisher.videoCredits = 5;
		SSAPublisher.offerwallCredits = 7;
		Supersonic supersonic = new Supersonic(Robolectric.buildActivity(Activity.class).setup().get(), appKey);
		// The stub publisher shows no video, interstitial or offerwall until resumed.
		supersonic.onResume();
		supersonic.onStart();
		ShadowSupersonic.awaitUserId();
		return supersonic;
	}

	private static int logs() { return ShadowLog.getLogsForTag("SUPERSONIC").size(); }

	@Test
	public void idLookupInitialisesVideoAndInterstitial() {
		Supersonic supersonic = start("key");
		assertTrue(Supersonic.isVideoAvailabled());
		Supersonic.playAd();
		Supersonic.showInterstitial();
		// The first interstitial finds one available, so nothing is logged; the stub then marks it
		// used, so the second call logs "no available interstitial".
		assertEquals(0, logs());
		Supersonic.showInterstitial();
		assertEquals("no available interstitial", ShadowLog.getLogsForTag("SUPERSONIC").get(0).msg);
		ShadowSupersonic.idle();
		// One video was played, worth the 5 credits set in start.
		assertEquals(List.of(5), rewards);
		// Called directly here in place of the publisher's listener callback, after which video
		// must read as unavailable.
		supersonic.onRVNoMoreOffers();
		assertFalse(Supersonic.isVideoAvailabled());
	}

	@Test
	public void emptyAppKeyLeavesNoVideoAndPlayAdRewardsZero() {
		// An empty key makes the stub fail video init, yet playAd still sends a reward of 0 to the
		// native side.
		start("");
		assertFalse(Supersonic.isVideoAvailabled());
		Supersonic.playAd();
		assertEquals(List.of(0), rewards);
	}

	@Test
	public void offerwallCreditsReachNativeOnce() {
		Supersonic supersonic = start("key");
		Supersonic.showOfferwall();
		// The stub already closed the wall once inside showOfferwall; this second close must not
		// pay again, as the stub's earned and paid counters hand over only the unpaid 7 once.
		supersonic.onOWAdClosed();
		ShadowSupersonic.idle();
		assertEquals(List.of(7), offerwallRewards);
	}

	@Test
	public void lifecycleReachesThePublisher() {
		Supersonic supersonic = start("key");
		// Neither playAd pays: the stub plays nothing while paused, and nothing once its video
		// listener is released.
		supersonic.onPause();
		Supersonic.playAd();
		supersonic.onResume();
		supersonic.onDestroy();
		Supersonic.playAd();
		ShadowSupersonic.idle();
		assertTrue(rewards.isEmpty());
	}

	@Test
	public void staticCallsDoNothingBeforeConstruction() {
		start("key");
		// Clearing me imitates calls made before any bridge exists; every static call must then do
		// nothing, not even log.
		Supersonic.me = null;
		assertFalse(Supersonic.isVideoAvailabled());
		Supersonic.playAd();
		Supersonic.showInterstitial();
		Supersonic.showOfferwall();
		ShadowSupersonic.idle();
		assertTrue(rewards.isEmpty() && offerwallRewards.isEmpty() && logs() == 0);
	}
}
