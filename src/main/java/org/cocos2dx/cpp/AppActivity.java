/*
 * Hosts the game's Android activity and relays each lifecycle step to both ad bridges. The bridges
 * are built in onCreate, so every later callback relies on them already existing. They see onStart
 * and onResume after the activity's own call, and onPause and onDestroy before it. onStop reaches
 * only ChartBoost. A back press goes to ChartBoost first, and the default handling, which finishes
 * the activity, runs only when ChartBoost reports it did not use the press.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.lorsarix.supersonic.Supersonic;

public class AppActivity extends Activity
{
	// The app's ids on the two ad networks are not known.
	static final String CHARTBOOST_APP_ID_PLACEHOLDER = "placeholder";
	static final String CHARTBOOST_APP_SIGNATURE_PLACEHOLDER = "placeholder";
	static final String SUPERSONIC_APP_KEY_PLACEHOLDER = "placeholder";

	private ChartBoost chartBoost;
	private Supersonic supersonic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chartBoost = new ChartBoost(this, CHARTBOOST_APP_ID_PLACEHOLDER, CHARTBOOST_APP_SIGNATURE_PLACEHOLDER);
		supersonic = new Supersonic(this, SUPERSONIC_APP_KEY_PLACEHOLDER);
	}

	@Override
	protected void onStart() {
		super.onStart();
		chartBoost.onStart();
		supersonic.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		chartBoost.onResume();
		supersonic.onResume();
	}

	@Override
	protected void onPause() {
		chartBoost.onPause();
		supersonic.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		chartBoost.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		chartBoost.onDestroy();
		supersonic.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (!chartBoost.onBackPressed()) super.onBackPressed();
	}
}
