/*
 * Robolectric tests of SplashActivity started through the launcher intent: one checks the English
 * splash background, that Back is consumed without starting anything, and that HelpActivity
 * follows after a wait; the other stores is_start false first, then checks that HelpActivity
 * starts at once with the "from" extra passed on and the zh splash kept.
 */
package mobi.evnevik.android.solarcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The launch job: the app started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * Asks the package manager for the app's launch intent, so the tests start whichever activity
	 * the manifest marks as launcher.
	 */
	static Intent launcherIntent() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	@Test
	public void launcherShowsEnglishSplashAndOpensHelpAfterTwoSeconds() throws Exception {
		Intent launch = launcherIntent();
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
		SplashActivity splash = controller.get();

		assertEquals(R.drawable.splash_en, shadowOf(splash.splashLayout.getBackground()).getCreatedFromResId());
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Back is consumed yet must not open the next screen early; a null here means nothing was
		// started.
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Sleeping 2500 ms leaves half a second beyond the two seconds the test name gives.
		Thread.sleep(2500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "zh")
	public void isStartFalseOpensHelpAtOnceAndZhKeepsItsSplash() {
		// commit writes at once, so the flag is stored before setup creates the activity that
		// reads it.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences("mobi.evnevik.android.solarcharge_preferences", Context.MODE_PRIVATE)
				.edit().putBoolean("is_start", false).commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent().putExtra("from", "tcu3.notifyopen")).setup().get();

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("tcu3.notifyopen", next.getStringExtra("from"));
		assertFalse(splash.isStart);
		assertEquals(R.drawable.splash_zh, shadowOf(splash.splashLayout.getBackground()).getCreatedFromResId());
	}
}
