/*
 * Builds the real AppActivity with its placeholder ids and checks that both bridges come up and
 * that back presses reach ChartBoost before the activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import com.lorsarix.supersonic.ShadowSupersonic;
import com.lorsarix.supersonic.Supersonic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSupersonic.class, instrumentedPackages = "com.lorsarix.supersonic")
public class AppActivityTest {
	@Test
	public void startsBothBridgesAndGivesChartboostTheBackPressFirst() {
		ShadowSupersonic.reset();
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ShadowSupersonic.awaitUserId();
		assertTrue(ChartBoost.interstitialAvailabled());
		assertTrue(Supersonic.isVideoAvailabled());
		ChartBoost.showInterstitial();
		// The first press closes the shown interstitial and the activity stays; the second, with
		// nothing on screen, finishes it.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
