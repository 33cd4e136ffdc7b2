/*
 * Shows a single HTML page in a WebView, loading the URL that MainActivity passes in the "jassy"
 * extra. On create it follows the same ad steps as MainActivity: it initialises StartApp, shows
 * its slider and posts a runnable that loads and shows an ad 1.5 seconds later. Back uses default
 * behaviour, which finishes this activity and returns to the list.
 */
package app.jio.relcom.jiosimcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class Webview extends Activity {

	private WebView webView;
	

	private StartAppAd startAppAd = new StartAppAd(this);
	boolean showing;

	String TAG;
	/**
	 * Same flow as in MainActivity: an asynchronous load, showing the ad on success and logging on
	 * failure, then a 200 ms sleep before clearing showing.
	 */
	private Runnable showAdRunnable = new Runnable() {
		public void run() {
			startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad ad) {
					Log.d(TAG, "Ad received " + ad.getErrorMessage());
					startAppAd.showAd(new AdDisplayListener() {
						@Override
						public void adHidden(com.startapp.android.publish.Ad ad) {
							Log.d(TAG, "Ad hidden " + ad.getErrorMessage());
						}

						@Override
						public void adDisplayed(com.startapp.android.publish.Ad ad) {
							Log.d(TAG, "Ad displayed " + ad.getErrorMessage());
						}
					});
				}

				@Override
				public void onFailedToReceiveAd(Ad ad) {
					Log.d(TAG, "Ad not received " + ad.getErrorMessage());
				}
			});
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			showing = false;
		}
	};
	
	@Override
public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        StartAppAd.init(this, getString(R.string.startapp_dev_id),getString(R.string.startapp_app_id));
        setContentView(R.layout.webview);
        StartAppAd.showSlider(this);
        if (!showing) {
			showing = true;
			new Handler().postDelayed(showAdRunnable, 1500);
        }
	
	webView = (WebView) findViewById(R.id.webView2);
	
	Intent i = getIntent();
	
	// Requires the starting intent to carry the "jassy" extra. getExtras() returns null for an
	// intent without extras, which would throw here.
	String web = i.getExtras().getString("jassy");
	
	webView.loadUrl(web);
		
	}
	
	
	
	
protected void onRestart() {
		super.onRestart();
	}
	


@Override
public void onBackPressed() {
	
	// The default back behaviour finishes this activity, returning to MainActivity's list.
	super.onBackPressed();
}

}
