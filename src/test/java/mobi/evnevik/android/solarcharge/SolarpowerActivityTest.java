/*
 * Tests the main charging screen under Robolectric, always opened the way the app opens it: help
 * is built from an intent and the intent its openMain starts builds SolarpowerActivity. Static
 * fields of SolarpowerActivity and the event, view and click lists of the tracking singletons are
 * reset before each test, since they outlive activities. Helpers register a shadow light sensor,
 * send readings to it and count the lit icons in the level row; the tests cover light bands, timed
 * charging, full charge, settings applied on resume, battery broadcasts, buttons, the exit dialog,
 * corner info and the analytics session.
 */
package mobi.evnevik.android.solarcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import mobi.evnevik.android.fw3.EventTracker;
import mobi.evnevik.android.fw3.FrameworkInfo;
import mobi.evnevik.android.fw3.FrameworkManager;
import mobi.evnevik.android.fw3.control.BottomCornerDialog;
import mobi.evnevik.android.fw3.control.TopCornerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs, with the screen opened from the help pages as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SolarpowerActivityTest {

	/**
	 * Shadow of the main looper, used to run posted tasks one at a time or until none is due.
	 */
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

	@Before
	public void setUp() {
		// lightLevel and scale are static and would otherwise carry over from an earlier test; 0.5
		// is the scale the lowest band gives.
		SolarpowerActivity.lightLevel = 0;
		SolarpowerActivity.scale = 0.5;
		// The singletons keep their lists across tests, so clearing them makes index 0 this test's
		// first entry.
		EventTracker.getInstance().getEvents().clear();
		EventTracker.getInstance().getViews().clear();
		FrameworkManager.getInstance().getReportedClicks().clear();
	}

	/**
	 * The app's default shared preferences file, where the settings the screens read are stored.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				"mobi.evnevik.android.solarcharge_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * An empty intent, so neither help nor the main screen gets any extras.
	 */
	static ActivityController<SolarpowerActivity> openMain() {
		return openMain(new Intent());
	}

	/** Opens the main screen as the help pages do, from help started with the given intent. */
	static ActivityController<SolarpowerActivity> openMain(Intent startedHelp) {
		// The host's media stand-in: every sound resource plays for 100 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Help is fully set up so openMain has help's own intent to copy extras from.
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, startedHelp).setup().get();
		help.openMain();
		// The started intent carries help's extras, so a "from" extra given to this method reaches
		// the main screen.
		return Robolectric.buildActivity(SolarpowerActivity.class, shadowOf(help).getNextStartedActivity()).setup();
	}

	private static Sensor addLightSensor() {
		// Registered before the screen opens, as the light test does; with no sensor registered
		// the screen shows the light tip toast instead.
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(manager).addSensor(light);
		return light;
	}

	private void sendLux(Sensor light, float lux) {
		SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(manager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] { lux }).setTimestamp(1).build());
		// Idling lets the screen handle the reading, and run what it posts, before the test
		// asserts.
		looper.idle();
	}

	/** Lit icons are the first ones of the row; returns how many. */
	static int litIcons(SolarpowerActivity a) {
		// Assumes every icon of the row shares indicator1's parent; it counts the visible ones
		// from the start and asserts the rest are GONE, so a gap in the lit run fails the test.
		ViewGroup row = (ViewGroup) a.indicator1.getParent();
		int lit = 0;
		while (lit < row.getChildCount() && row.getChildAt(lit).getVisibility() == View.VISIBLE) {
			lit++;
		}
		for (int i = lit; i < row.getChildCount(); i++) {
			assertEquals(View.GONE, row.getChildAt(i).getVisibility());
		}
		return lit;
	}

	@Test
	public void lightReadingDrivesTheIconRowThatStarNumberPicks() {
		Sensor light = addLightSensor();
		// star_number, lux, icons lit, scale, level text
		Object[][] cases = { { "1", 300f, 5, 1.0, R.string.str_level_normal },
				{ "2", 400f, 12, 1.0, R.string.str_level_normal },
				{ "3", 1500f, 16, 2.0, R.string.str_level_hot } };
		for (Object[] c : cases) {
			prefs().edit().putString("star_number", (String) c[0]).commit();
			// Reset before each fresh screen because lightLevel is static and would keep the
			// previous case's reading.
			SolarpowerActivity.lightLevel = 0;
			ActivityController<SolarpowerActivity> controller = openMain();
			SolarpowerActivity a = controller.get();
			sendLux(light, (Float) c[1]);

			// The light label shows the float reading as Java prints it after a fixed prefix, for
			// example 300.0.
			assertEquals("光度：" + c[1], ((TextView) a.findViewById(R.id.light_text)).getText().toString());
			assertEquals(c[2], litIcons(a));
			assertEquals((Double) c[3], SolarpowerActivity.scale, 0);
			assertEquals(a.getString((Integer) c[4]), a.hintText.getText().toString());
			// Each case closes its screen so the next openMain starts fresh with the new
			// star_number.
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void withoutLightSensorTheTipShows() {
		SolarpowerActivity a = openMain().get();
		assertEquals(a.getString(R.string.light_tip), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chargeStepsEachSecondAndPauseSavesIt() {
		// charging_time 3000 with a start of 50% gives an increment of 50/30; with no light
		// reading the scale stays at the 0.5 set in setUp, and accelerate 2 doubles it, so each
		// step adds about 1.67.
		prefs().edit().putString("charging_time", "3000").putString("start_power", "50%").putString("accelerate", "2").commit();
		ActivityController<SolarpowerActivity> controller = openMain();
		SolarpowerActivity a = controller.get();
		// 50 + 50 / 30 * 0.5 * 2 on the first step at resume, then one step a second.
		assertEquals("51.7%", a.percentText.getText().toString());
		long start = android.os.SystemClock.uptimeMillis();
		looper.runOneTask();
		// runOneTask moves the clock to the next posted task, the step queued 1000 ms after the
		// first.
		assertEquals(1000, android.os.SystemClock.uptimeMillis() - start);
		assertEquals("53.4%", a.percentText.getText().toString());
		// The bar holds the integer part, 53, and pause stores that same integer under
		// progress_value.
		assertEquals(53, a.progressBar.getProgress());
		assertEquals(a.getString(R.string.speed_slow), SolarpowerActivity.colorTextView.getText().toString());

		controller.pause();
		assertEquals(53, prefs().getInt("progress_value", 0));
	}

	@Test
	public void fullChargeShowsDialogVibratesPlaysAndAutoCloses() {
		// A saved 90 with accelerate 10 gives 10/30 × 0.5 × 10 ≈ 1.67 per step, so a handful of
		// steps reach 100; the loop caps at 20 tasks and stops once the static running flag goes
		// false.
		prefs().edit().putBoolean("save_progress", true).putInt("progress_value", 90).putString("charging_time", "3000")
				.putString("accelerate", "10").putBoolean("SetVibrate", true).putString("select_vibrate", "3")
				.putBoolean("SetSound", true).putBoolean("auto_close", true).commit();
		SolarpowerActivity a = openMain().get();
		assertEquals("91.7%", a.percentText.getText().toString());
		for (int i = 0; i < 20 && SolarpowerActivity.running; i++) {
			looper.runOneTask();
		}
		assertEquals("100.0%", a.percentText.getText().toString());
		assertEquals(100, a.progressBar.getProgress());
		// The repost of ProgressTask runs: the level goes to text_hint and the label stays.
		looper.idle();
		assertEquals(a.getString(R.string.charge_full), SolarpowerActivity.colorTextView.getText().toString());
		assertEquals(a.getString(R.string.str_level_nosun), a.hintText.getText().toString());
		assertTrue(a.imageDialog.isShowing());
		// Vibration choice "3" lasts 1000 ms, the same duration the onResume cases give for "3".
		assertEquals(1000, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.sound).getState());

		// Within six seconds of full charge, auto close dismisses the dialog and finishes the
		// screen.
		looper.idleFor(Duration.ofSeconds(6));
		assertFalse(a.imageDialog.isShowing());
		assertTrue(a.isFinishing());
	}

	@Test
	public void progressBarDrawsItsPercentOfMax() {
		// Progress 37 of max 200 is 18.5 percent, and the bar draws "18%", not "19%".
		TextProgressBar bar = (TextProgressBar) openMain().get().progressBar;
		String[] drawn = new String[1];
		bar.setMax(200);
		bar.setProgress(37);
		// A Canvas subclass records the text instead of drawing it, so the label can be read
		// without rendering.
		bar.draw(new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn[0] = text;
			}
		});
		assertEquals("18%", drawn[0]);
	}

	@Test
	public void onResumeAppliesEachSetting() {
		ActivityController<SolarpowerActivity> controller = openMain();
		SolarpowerActivity a = controller.get();
		ImageView bg = (ImageView) a.findViewById(R.id.bg);
		// charging_time, start_power, save_progress, progress_value, increment, select_vibrate,
		// ms, background, image shown (0 none), setcolor, colour, keep_screen
		Object[][] cases = {
				{ "3000", "30%", false, 0, 70 / 30.0, "1", 100, 1, 0, "1", Color.WHITE, false },
				{ "6000", "20%", false, 0, 80 / 60.0, "2", 500, 2, R.drawable.bg_321_high, "2", 0xFF0CA6EA, true },
				{ "12000", "40%", false, 0, 60 / 120.0, "3", 1000, 3, R.drawable.bg_321_mid, "3", Color.YELLOW, false },
				{ "", "", false, 0, 90 / 300.0, "x", 100, 4, R.drawable.bg_321_low, "4", Color.GREEN, false },
				{ "3000", "50%", true, 70, 30 / 30.0, "1", 100, 1, 0, "5", Color.RED, false },
				{ "3000", "50%", true, 100, 50 / 30.0, "1", 100, 1, 0, "6", 0xFFAB5512, false } };
		for (Object[] c : cases) {
			// Paused before each edit so the following resume reapplies every setting to the same
			// screen.
			controller.pause();
			prefs().edit().putString("charging_time", (String) c[0]).putString("start_power", (String) c[1])
					.putBoolean("save_progress", (Boolean) c[2]).putInt("progress_value", (Integer) c[3])
					.putString("select_vibrate", (String) c[5]).putInt("background", (Integer) c[7])
					.putString("setcolor", (String) c[9]).putBoolean("keep_screen", (Boolean) c[11]).commit();
			controller.resume();

			assertEquals((Double) c[4], a.increment, 1e-9);
			assertEquals(c[6], a.vibrateDuration);
			if ((Integer) c[8] == 0) {
				assertEquals(View.GONE, bg.getVisibility());
			} else {
				assertEquals(View.VISIBLE, bg.getVisibility());
				assertEquals(c[8], shadowOf(bg.getDrawable()).getCreatedFromResId());
			}
			assertEquals(c[10], SolarpowerActivity.colorTextView.getCurrentTextColor());
			// keep_screen decides whether the newest wake lock is held after resume.
			assertEquals(c[11], ShadowPowerManager.getLatestWakeLock().isHeld());
		}
	}

	@Test
	public void batteryBroadcastShowsVoltageAndTemperature() {
		SolarpowerActivity a = openMain().get();
		// voltage, temperature, voltage text, temperature text
		Object[][] cases = { { 4012, 305, "4.0V", "30.5°" }, { 4, 250, "4.0V", "25.0°" },
				{ 10, 250, "3.8v", "25.0°" }, { 0, 305, "0.0V", "40°" } };
		for (Object[] c : cases) {
			// Sent as a broadcast so it reaches the receiver the screen registered, then idled so
			// the receiver runs before the texts are read.
			a.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("voltage", (Integer) c[0])
					.putExtra("temperature", (Integer) c[1]));
			looper.idle();
			assertEquals(c[2], a.voltageText.getText().toString());
			assertEquals(c[3], a.temperatureText.getText().toString());
		}
	}

	@Test
	public void buttonsOpenAboutAndSettings() {
		SolarpowerActivity a = openMain().get();
		a.findViewById(R.id.ImageButton01).performClick();
		assertEquals(About.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.closeButon).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backShowsExitDialogWhoseButtonsExitOrMoveToBack() {
		SolarpowerActivity a = openMain().get();
		// onKeyDown consumes back, returning true, and shows the exit dialog instead of finishing;
		// the neutral button only moves the task to back.
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		looper.idle();
		assertTrue(shadowOf(a).isTaskMovedToBack());
		assertFalse(a.isFinishing());

		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		looper.idle();
		// The positive button of a second exit dialog finishes the screen.
		assertTrue(a.isFinishing());
	}

	/**
	 * Builds info with the top and bottom entries shown and a third entry off, and a tracking map
	 * whose campaign equals the id; replaceable decides whether a later info may take its place.
	 */
	private static FrameworkInfo info(String id, boolean replaceable) {
		Map<String, String> tracking = new HashMap<>();
		tracking.put("campaign", id);
		return new FrameworkInfo(id, replaceable, new FrameworkInfo.Entry(true, "top " + id),
				new FrameworkInfo.Entry(true, "bottom " + id), new FrameworkInfo.Entry(false, null), tracking);
	}

	@Test
	public void deliveredInfoShowsCornersThatTrackAndOpenDialogs() {
		// Set on the manager before the screen opens, so the info is there at start and both
		// corners show.
		FrameworkManager.getInstance().setInfo(info("42", false));
		SolarpowerActivity a = openMain().get();
		ViewGroup top = (ViewGroup) a.findViewById(R.id.dialog_layout_top_right_corner);
		View bottom = a.findViewById(R.id.dialog_layout_bottom_right_corner);
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(View.VISIBLE, bottom.getVisibility());
		// The top corner's last child is a badge holding one digit from 1 to 3.
		String badge = ((TextView) top.getChildAt(top.getChildCount() - 1)).getText().toString();
		assertTrue(badge, badge.matches("[123]"));
		// Showing the info logs an event with code 6 and the info's id, and a view with code 1.
		assertEquals("6", EventTracker.getInstance().getEvents().get(0).get("code"));
		assertEquals("42", EventTracker.getInstance().getEvents().get(0).get("id"));
		assertEquals("1", EventTracker.getInstance().getViews().get(0).get("code"));

		// A later info replaces only a replaceable one.
		a.onInfoReceived(info("43", true));
		// The current info "42" is not replaceable, so the replaceable "43" does not take its
		// place.
		assertEquals("42", a.currentInfo.getId());

		// Clicking the top corner opens its dialog and removes the badge, leaving one child, and
		// reports a click with e1 "2" plus the info's tracking map; the bottom corner's click is
		// reported with code "2".
		top.performClick();
		Dialog topDialog = ShadowDialog.getLatestDialog();
		assertTrue(topDialog instanceof TopCornerDialog && topDialog.isShowing());
		assertEquals(1, top.getChildCount());
		bottom.performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof BottomCornerDialog);
		Map<String, String> topClick = FrameworkManager.getInstance().getReportedClicks().get(0);
		assertEquals("2", topClick.get("e1"));
		assertEquals("42", topClick.get("campaign"));
		assertEquals("2", FrameworkManager.getInstance().getReportedClicks().get(1).get("code"));
	}

	@Test
	public void withoutInfoCornersStayHiddenAndFromExtraIsSent() {
		// The "from" extra passes through help into the main screen, and for this value the info
		// request carries isnotifycku "2".
		SolarpowerActivity a = openMain(new Intent().putExtra("from", "tcu3.notifyopen")).get();
		assertEquals(View.GONE, a.findViewById(R.id.dialog_layout_top_right_corner).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.dialog_layout_bottom_right_corner).getVisibility());
		assertEquals("2", FrameworkManager.getInstance().getLastRequest().get("isnotifycku"));
	}

	@Test
	public void analyticsSessionRunsWhileTheScreenLives() {
		// Opening starts the tracker session with the app's account, a custom variable and a page
		// view; destroying the screen ends the session, clearing the account, and leaves
		// isFirstUser stored as false.
		ActivityController<SolarpowerActivity> controller = openMain();
		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		assertEquals("UA-00000000-0", tracker.getAccountId());
		assertEquals("Main=solarcharge27", tracker.getCustomVar(1));
		assertEquals("/solarcharge27", tracker.getPageViews().get(tracker.getPageViews().size() - 1));
		controller.pause().stop().destroy();
		assertEquals(null, tracker.getAccountId());
		assertFalse(prefs().getBoolean("isFirstUser", true));
	}
}
