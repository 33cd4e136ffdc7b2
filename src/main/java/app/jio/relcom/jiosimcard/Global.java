/*
 * Application subclass whose only contents are three public static ad unit ID strings, for banner,
 * top banner and interstitial slots.
 */
package app.jio.relcom.jiosimcard;

import android.app.Application;

public class Global extends Application{
	
	public static String bannerid = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
			topbannerid = "ca-app-pub-XXXXXXXXXXXXXXXX/TOP_BANNER_AD_UNIT_ID",
			interid = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
}
