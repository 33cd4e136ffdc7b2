// Stand-in for the ad SDK's ad: no ad service is reached here; it only lets the app's code run.
package com.startapp.android.publish;

public class Ad {

	protected String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}
}
