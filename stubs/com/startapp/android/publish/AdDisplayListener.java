// Stand-in for the ad SDK's display listener: no ad service is reached here.
package com.startapp.android.publish;

public interface AdDisplayListener {

	void adHidden(Ad ad);

	void adDisplayed(Ad ad);
}
