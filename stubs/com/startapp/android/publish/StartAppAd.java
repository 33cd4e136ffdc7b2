// Stand-in for the ad SDK's interstitial: no ad service is reached here. Once init has an
// app id, a load succeeds at once, and showing displays a blank ad and closes it.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd extends Ad {

	private static String appId;

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String devId, String appId) {
		StartAppAd.appId = appId;
	}

	public static void showSlider(Activity activity) {
	}

	public void loadAd(AdEventListener listener) {
		if (appId == null || appId.isEmpty()) {
			errorMessage = "init was given no app id";
			listener.onFailedToReceiveAd(this);
		} else {
			listener.onReceiveAd(this);
		}
	}

	public void showAd(AdDisplayListener listener) {
		listener.adDisplayed(this);
		listener.adHidden(this);
	}
}
