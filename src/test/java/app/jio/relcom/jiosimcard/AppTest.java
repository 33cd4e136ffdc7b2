/*
 * Drives the app under Robolectric from its launcher entry. The tests cover the home list, each
 * row's page in the web screen, the timed interstitial on both screens, and the exit dialog's
 * three buttons. Activities are built with start from the intents the app itself fires, so each
 * test follows the app's own navigation path. Main-looper time moves only when a test idles it, so
 * timed and posted work runs only at those points.
 */
package app.jio.relcom.jiosimcard;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static final String[] TITLES = { "Jio SIM Registration", "Why Jio?",
			"How to Get Reliance Jio Sim Without Lyf Phone?", "Reliance Jio 4G Tariff Plans",
			"Reliance Jio Terms, conditions", "हिंदी मैं जानकारी पाये", "ગુજરાતી મા માહિતી મેળવો" };

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	static ActivityController<MainActivity> launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Starts from the package manager's launch intent for this package instead of naming the
		// class directly.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Test
	public void launcherEntryOpensMainActivityUnderGlobal() throws Exception {
		MainActivity main = launch().setup().get();
		assertTrue(main.getApplication() instanceof Global);
		assertFalse(main.isFinishing());
	}

	@Test
	public void homeListsTheTitlesInOrderFadesInAndDetachesOnDestroy() throws Exception {
		// Only create() runs here, which is enough for the list, its adapter and its fade
		// animation to be checked.
		ActivityController<MainActivity> controller = launch().create();
		ListView list = controller.get().findViewById(R.id.list123);
		assertTrue(list.getAnimation() instanceof AlphaAnimation);
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++)
			shown.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		assertEquals(List.of(TITLES), shown);
		controller.destroy();
		assertNull(list.getAdapter());
	}

	@Test
	public void eachRowOpensItsOwnPageInWebview() throws Exception {
		MainActivity main = launch().setup().get();
		ListView list = main.findViewById(R.id.list123);
		for (int i = 0; i < TITLES.length; i++) {
			list.performItemClick(null, i, i);
			Intent open = shadowOf(main).getNextStartedActivity();
			String url = open.getStringExtra("jassy");
			// The extra holds an asset URL, and dropping its prefix gives the asset path. For
			// example, row 0's page must contain <h1>Jio SIM Registration</h1>.
			String page = new String(main.getAssets().open(url.replace("file:///android_asset/", "")).readAllBytes(), UTF_8);
			assertTrue(url, page.contains("<h1>" + TITLES[i] + "</h1>"));
			Webview web = (Webview) start(open).setup().get();
			assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView2)).getLastLoadedUrl());
			// Back on the web screen must finish that activity rather than move within the page.
			web.onBackPressed();
			assertTrue(web.isFinishing());
		}
	}

	static void waitForAd(long opened, BooleanSupplier showing) {
		// Idles until 1499 ms after opening; for example, opened at 100 idles until uptime 1599.
		// The flag must still be set then and cleared one millisecond later, which pins the change
		// to the 1500 ms mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 1499 - SystemClock.uptimeMillis()));
		assertTrue(showing.getAsBoolean());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertFalse(showing.getAsBoolean());
	}

	@Test
	public void bothScreensShowAnInterstitialOneAndAHalfSecondsAfterOpening() throws Exception {
		long opened = SystemClock.uptimeMillis();
		MainActivity main = launch().setup().get();
		waitForAd(opened, () -> main.showing);
		main.onItemClick(null, null, 0, 0);
		opened = SystemClock.uptimeMillis();
		Webview web = (Webview) start(shadowOf(main).getNextStartedActivity()).setup().get();
		waitForAd(opened, () -> web.showing);
		List<String> logged = new ArrayList<>();
		// The stub ad is displayed and hidden at once, so each screen should log received,
		// displayed and hidden once each, in that order.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.startsWith("Ad "))
				logged.add(item.msg);
		List<String> shown = List.of("Ad received null", "Ad displayed null", "Ad hidden null");
		List<String> twice = new ArrayList<>(shown);
		twice.addAll(shown);
		assertEquals(twice, logged);
	}

	static void press(MainActivity main, int button) {
		main.onBackPressed();
		// Back opens the exit dialog. The chosen button is clicked and the looper idled, so posted
		// work such as a toast or finishing runs before the assertions.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksBeforeExitAndRateUsOpensTheStoreOrSaysThereIsNone() throws Exception {
		MainActivity main = launch().setup().get();
		press(main, AlertDialog.BUTTON_NEGATIVE);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("SIM Card Guide", shadowOf(dialog).getTitle().toString());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		assertFalse(dialog.isShowing() || main.isFinishing());
		press(main, AlertDialog.BUTTON_NEUTRAL);
		assertEquals(Uri.parse("market://details?id=app.jio.relcom.jiosimcard"),
				shadowOf(main).getNextStartedActivity().getData());
		// With activity checking on, starting an intent that nothing resolves throws, which drives
		// the app into its no-store branch.
		shadowOf(main.getApplication()).checkActivities(true);
		press(main, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		press(main, AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}
