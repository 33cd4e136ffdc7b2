/*
 * Shows an animated list of guide titles and opens the tapped title's bundled HTML page in
 * Webview, passing the page path under the "jassy" extra. Titles and page paths sit in two
 * parallel arrays matched by position. On create it initialises StartApp, shows its slider and
 * posts showAdRunnable 1.5 seconds later to load and display an ad. Pressing back opens a dialog
 * offering exit, stay, or a Play Store rating link.
 */
package app.jio.relcom.jiosimcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
  
	ListView list;
    LazyAdapter adapter;
    
    @SuppressWarnings("deprecation")
	Animation fade,animfade;
    
	/**
	 * Built during field initialisation with this activity, so it exists before onCreate calls
	 * StartAppAd.init.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Set true just before the ad runnable is posted and reset to false at the end of that
	 * runnable.
	 */
	boolean showing;

	String TAG;
	/**
	 * The load is asynchronous: onReceiveAd shows the ad once it arrives, and a failed load is
	 * only logged. The runnable then sleeps 200 ms before clearing showing.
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

	/**
	 * Makes the adapter redraw its rows when the clicked view fires.
	 */
	public View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			adapter.notifyDataSetChanged();
		}
	};

	@Override
  public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StartAppAd.init(this, getString(R.string.startapp_dev_id),getString(R.string.startapp_app_id));
      setContentView(R.layout.activity_main);
      StartAppAd.showSlider(this);
      // The ad runnable is posted with a 1500 ms delay through a Handler created here in onCreate.
      if (!showing) {
			showing = true;
			new Handler().postDelayed(showAdRunnable, 1500);
      }
      
      list = (ListView) findViewById(R.id.list123);
      
      // Titles only; the page for a tapped row is looked up by the same position in mPageUrls.
      adapter = new LazyAdapter(this, mTitles);
      
      list.setAdapter(adapter);
      list.setOnItemClickListener(this);
      
      // Loads the fadein animation and plays it once on the whole list after setup.
      animfade = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadein);
      
      list.startAnimation(animfade);
	
  }
  
  
  @Override
public void onDestroy() {
	  // Detaches the adapter from the list before the activity is torn down.
	  list.setAdapter(null);
      super.onDestroy();
  }

  
  
  @Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	  
		Intent i = new Intent(MainActivity.this,Webview.class);
	
		i.putExtra("jassy", mPageUrls[position]);
		
		startActivity(i);
    
}
  
  /**
   * Row order here fixes which mPageUrls entry each row opens. Keep this array the same length and
   * order as mPageUrls.
   */
  private String[] mTitles = { "Jio SIM Registration", "Why Jio?", "How to Get Reliance Jio Sim Without Lyf Phone?",
			"Reliance Jio 4G Tariff Plans", "Reliance Jio Terms, conditions",  "हिंदी मैं जानकारी पाये","ગુજરાતી મા માહિતી મેળવો"};
  
// Asset page opened for each entry of mTitles, matched by position
private String[] mPageUrls = { "file:///android_asset/7.html",
	"file:///android_asset/1.html", "file:///android_asset/2.html", "file:///android_asset/3.html",
	"file:///android_asset/4.html", "file:///android_asset/5.html",  "file:///android_asset/6.html"};
	

  @Override
protected void onRestart() {
    super.onRestart();
  }

  
  
  
  /**
   * Back does not leave directly; it opens the confirmation dialog instead.
   */
  @Override
public void onBackPressed() {
		
		Exitdialog_message("Do you want to exit?");
}


  public void Exitdialog_message(String message) {

      
      // The deprecated setButton, setButton2 and setButton3 calls attach the positive, negative
      // and neutral buttons respectively.
      final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
     
      // Setting Dialog Title 
      alertDialog.setTitle(getResources().getString(R.string.app_name));
     
      // Setting Dialog Message 
      alertDialog.setMessage(message);

      alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface dialog, int which) {
        	 alertDialog.dismiss();
        	 // Sends the task to the background and then finishes this activity.
        	 moveTaskToBack(true);
        	 finish();
          }
      });
      
      alertDialog.setButton2("No", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface dialog, final int which) {
        	  alertDialog.dismiss();
          }
      });
      
      
      alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface dialog, final int which) {
        	// A market URI is opened by a store app. If nothing can handle it, the
        	// ActivityNotFoundException is caught and a toast is shown instead.
        	Uri uri = Uri.parse("market://details?id=" + getPackageName());
        	Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        	try {
        	    startActivity(myAppLinkToMarket);
        	} catch (ActivityNotFoundException e) {
        	    Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        	}
              
          }
      });
      
      
      // Showing Alert Message 

      alertDialog.show();
  }

  
  }
