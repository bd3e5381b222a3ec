/*
 * Checks the ChartBoost bridge against the in-memory Chartboost stub, whose state is static. Each
 * test starts and resumes a fresh bridge with the signature "signature". The first message under
 * the ChartBoost log tag shows whether the first cache attempt succeeded.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChartBoostTest {
	private ChartBoost start(String appId) {
		ChartBoost chartBoost = new ChartBoost(Robolectric.buildActivity(Activity.class).setup().get(), appId, "signature");
		chartBoost.onStart();
		chartBoost.onResume();
		return chartBoost;
	}

	private static String log() { return ShadowLog.getLogsForTag("ChartBoost").get(0).msg; }

	@Test
	public void adsOnScreenTakeTheBackPressWhileResumed() {
		ChartBoost chartBoost = start("app");
		// A non-empty id and signature let the stub cache the interstitial at once.
		assertEquals("didCacheInterstitial", log());
		assertTrue(ChartBoost.interstitialAvailabled());
		// Showing takes the cached ad off the cache; the first back press closes it, and the
		// second finds nothing.
		ChartBoost.showInterstitial();
		assertFalse(ChartBoost.interstitialAvailabled());
		assertTrue(chartBoost.onBackPressed());
		assertFalse(chartBoost.onBackPressed());
		ChartBoost.showMoreApps("Home");
		assertTrue(chartBoost.onBackPressed());
		// While paused the stub ignores show calls, so there is nothing for back to close.
		chartBoost.onPause();
		ChartBoost.showMoreApps("Home");
		assertFalse(chartBoost.onBackPressed());
		chartBoost.onResume();
		ChartBoost.showMoreApps("Home");
		// Destroy clears whatever is on screen, so back returns false.
		chartBoost.onDestroy();
		assertFalse(chartBoost.onBackPressed());
	}

	@Test
	public void emptyAppIdFailsToCacheAndShowsNothing() {
		// With an empty app id caching fails, so showInterstitial has nothing to put on screen.
		ChartBoost chartBoost = start("");
		assertEquals("didFailToLoadInterstitial", log());
		assertFalse(ChartBoost.interstitialAvailabled());
		ChartBoost.showInterstitial();
		assertFalse(chartBoost.onBackPressed());
	}

	@Test
	public void staticCallsDoNothingBeforeConstruction() {
		ChartBoost chartBoost = start("app");
		// With me cleared the static calls act as if no bridge exists, so nothing is shown. After
		// me is restored, back has nothing to close and the cached ad is still there.
		ChartBoost.me = null;
		assertFalse(ChartBoost.interstitialAvailabled());
		ChartBoost.showInterstitial();
		ChartBoost.showMoreApps("Home");
		assertFalse(chartBoost.onBackPressed());
		ChartBoost.me = chartBoost;
		assertFalse(chartBoost.onBackPressed());
		assertTrue(ChartBoost.interstitialAvailabled());
	}
}
