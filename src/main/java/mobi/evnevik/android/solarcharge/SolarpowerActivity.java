/*
 * Main screen that simulates solar charging. onResume reads the user's settings to derive a start
 * percentage and a per-step increment. It then posts the refresh and progress runnables to a
 * handler and registers the light sensor and a battery receiver. onPause undoes each of these
 * steps and saves the current percentage. Light changes larger than 25 hide the level icons and
 * post the progress runnable again. Several fields are static, so their values outlive this
 * instance. A framework info object requested in onCreate enables the corner entries and the exit
 * dialog's content.
 */
package mobi.evnevik.android.solarcharge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import mobi.evnevik.android.fw3.FrameworkInfo;
import mobi.evnevik.android.fw3.FrameworkManager;
import mobi.evnevik.android.fw3.InfoCallback;
import mobi.evnevik.android.fw3.common.util.AppState;
import mobi.evnevik.android.fw3.common.util.EventParams;
import mobi.evnevik.android.fw3.control.BottomCornerDialog;
import mobi.evnevik.android.fw3.control.ExitDialog;
import mobi.evnevik.android.fw3.control.TopCornerDialog;

public class SolarpowerActivity extends Activity implements SensorEventListener, View.OnClickListener, InfoCallback {
	private SensorManager sensorManager = null;
	private Sensor lightSensor = null;
	TextView voltageText = null;
	TextView temperatureText = null;
	TextView percentText = null;

	/**
	 * Set in onResume to the chosen time divided by 100, for example "6000" gives 60. The fallback
	 * branch gives 300, so the value is never zero when increment is computed.
	 */
	private int chargeSeconds = 0;
	/**
	 * Static, so it keeps its value across instances. onPause saves it to preferences as a
	 * truncated int.
	 */
	public static double progressPercent;

	/**
	 * One decimal place with at least one integer digit, for example 12.34 formats as "12.3" and
	 * 0.5 as "0.5".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("#0.0");

	private ImageButton aboutButton;
	public static TextView colorTextView;

	/**
	 * Indicators 1–6 are the weak views, 7–13 the middle views and 14–18 the strong views. The
	 * code shown always hides all eighteen together through SolarLevelIcons.hideIcons.
	 */
	ImageView indicator1;
	ImageView indicator2;
	ImageView indicator3;
	ImageView indicator4;
	ImageView indicator5;
	ImageView indicator6;
	ImageView indicator7;
	ImageView indicator8;
	ImageView indicator9;
	ImageView indicator10;
	ImageView indicator11;
	ImageView indicator12;
	ImageView indicator13;
	ImageView indicator14;
	ImageView indicator15;
	ImageView indicator16;
	ImageView indicator17;
	ImageView indicator18;

	ProgressBar progressBar;
	TextView hintText;
	LanguageImageDialog imageDialog;
	boolean soundEnabled;
	boolean vibrateEnabled;
	/**
	 * Both come from preferences in onResume: accelerate is parsed from a string, and
	 * vibrateDuration is in milliseconds.
	 */
	int accelerate;
	int vibrateDuration;
	private boolean keepScreen;
	public static boolean autoClose = false;
	public static boolean running = true;
	private SharedPreferences.Editor prefsEditor;
	public static SharedPreferences prefs;

	/**
	 * Percentage points per step, computed as (100 − progressPercent) / chargeSeconds; starting at
	 * 20 with "6000" gives 80 / 60 ≈ 1.33.
	 */
	double increment;
	MediaPlayer sound;
	String starNumber;

	/**
	 * FULL_WAKE_LOCK created in onCreate. It is acquired at the end of onResume and released in
	 * onPause, both only when keepScreen is set. keepScreen is re-read only in onResume, so every
	 * release matches an acquire.
	 */
	private PowerManager.WakeLock wakeLock = null;
	private PowerManager powerManager = null;

	private DisplayMetrics metrics;
	/**
	 * Chosen once in onCreate from the screen size; onResume shows one of them for background
	 * choices 2 to 4.
	 */
	private int bgImageLow, bgImageMid, bgImageHigh;

	private TextView lightText;
	private ImageButton settingsButton;
	private ImageView background;

	private GoogleAnalyticsTracker tracker;
	/**
	 * Tracking constants used when the session starts in onCreate.
	 */
	private static final String UA = "UA-00000000-0";
	private static final int VISITOR_CUSTOM_VAR_SLOT = 1;
	private static final int dispatchPeriod = 20;
	private static final String pageTag = "solarcharge27";
	private static final String pageName = "Main";

	/**
	 * Assigned in onCreate, so it holds the most recently created instance.
	 */
	public static SolarpowerActivity currentActivity;

	/**
	 * onCreate resets hasInfo to false, and onInfoReceived sets both fields together.
	 */
	FrameworkInfo currentInfo;
	private boolean hasInfo;

	/**
	 * Last light reading. It starts at 0, so the first reading above 25 already counts as a large
	 * change.
	 */
	public static float lightLevel;
	public static double scale = 1.0;

	/**
	 * Gets the system Vibrator from the given activity and vibrates it for the given number of
	 * milliseconds.
	 */
	public static void vibrate(Activity activity, long milliseconds) {
		Vibrator vib = (Vibrator) activity
				.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}

	Handler handler;

	/**
	 * Shows a short toast only when the light sensor's accuracy changes; other sensors are
	 * ignored.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		if (sensor.getType() == Sensor.TYPE_LIGHT) {
			Toast.makeText(this.getApplicationContext(), "精准产生变化", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * All three are built at construction around this activity. onResume posts refreshTask and
	 * progressTask, and onPause removes both from the handler.
	 */
	Runnable progressTask = new ProgressTask(this);

	Runnable dismissTask = new DismissAndFinishTask(this);

	Runnable refreshTask = new ChargeProgressTask(this);

	/**
	 * Registered for ACTION_BATTERY_CHANGED in each onResume and unregistered in each onPause.
	 * Because that broadcast is sticky, each registration receives the current battery state at
	 * once.
	 */
	private BroadcastReceiver batteryReceiver = new BatteryStatusReceiver(this);

	/**
	 * Drops the info if the activity is finishing or the info is null. Once the guards pass, the
	 * info is marked consumed with the manager, stored, and used to update the corners. The corner
	 * updates go through runOnUiThread, which runs them at once on the UI thread and posts them
	 * otherwise.
	 */
	@Override
	public final void onInfoReceived(FrameworkInfo info) {
		if (isFinishing())
			return;

		if (info == null)
			return;

		// Once info is held, only replace it when the held one allows it.
		if (this.hasInfo
				&& (this.currentInfo == null || !this.currentInfo.isReplaceable()))
			return;

		// Called only after every guard passes, so the manager hears about consumption only for
		// info this screen actually keeps.
		FrameworkManager.getInstance().onInfoConsumed();
		this.currentInfo = info;
		this.hasInfo = true;
		if (info.getTopCornerEntry().isEnabled()) {
			runOnUiThread(new RandomTextUpdater(this));
		}

		if (info.getBottomCornerEntry().isEnabled()) {
			runOnUiThread(new ShowViewStatsTask(this));
		}
	}

	/**
	 * Both branches read currentInfo, which onInfoReceived stores before it posts the corner
	 * tasks.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_layout_top_right_corner:
			TopCornerDialog topDialog = new TopCornerDialog(SolarpowerActivity.this,
					R.style.DialogTheme, this.currentInfo.getTopCornerEntry().getContent(), this.currentInfo.getTrackingInfo());
			topDialog.setCanceledOnTouchOutside(false);
			topDialog.show();
			// The top corner reports with type "1" plus the extra "e1" = "2"; the bottom corner
			// reports with type "2" and no extra.
			Map<String, String> eventMapTop = EventParams.build("1", this.currentInfo.getTrackingInfo());
			eventMapTop.put("e1", "2");
			FrameworkManager.getInstance().reportTopCornerClick(eventMapTop);
			// Removes the last child only when there are at least two, so a single child is kept;
			// with three children, index 2 is removed.
			if (v instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) v;
				int count = group.getChildCount();
				if (count >= 2) {
					group.removeViewAt(count - 1);
				}
			}

			break;

		case R.id.dialog_layout_bottom_right_corner:
			BottomCornerDialog bottomDialog = new BottomCornerDialog(
					SolarpowerActivity.this, this.currentInfo.getBottomCornerEntry().getContent(), this.currentInfo.getTrackingInfo());
			bottomDialog.setCanceledOnTouchOutside(false);
			bottomDialog.show();
			Map<String, String> eventMapBottom = EventParams.build("2", this.currentInfo.getTrackingInfo());
			FrameworkManager.getInstance().reportBottomCornerClick(eventMapBottom);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		//获取系统设置
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// getDefaultSensor returns null on devices without a light sensor; the user is then told
		// by a long toast.
		lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

		if (lightSensor == null) {
			Toast.makeText(getApplicationContext(), getString(R.string.light_tip), Toast.LENGTH_LONG).show();
		}

		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

		aboutButton = (ImageButton) findViewById(R.id.ImageButton01);
		colorTextView = (TextView) findViewById(R.id.textViewStepCounter);
		imageDialog = new LanguageImageDialog(this);

		aboutButton.setOnClickListener(new AboutClickListener(this));

		indicator1 = (ImageView) findViewById(R.id.weak1View);
		indicator2 = (ImageView) findViewById(R.id.weak2View);
		indicator3 = (ImageView) findViewById(R.id.weak3View);
		indicator4 = (ImageView) findViewById(R.id.weak4View);
		indicator5 = (ImageView) findViewById(R.id.weak5View);
		indicator6 = (ImageView) findViewById(R.id.weak6View);
		indicator7 = (ImageView) findViewById(R.id.middle1View);
		indicator8 = (ImageView) findViewById(R.id.middle2View);
		indicator9 = (ImageView) findViewById(R.id.middle3View);
		indicator10 = (ImageView) findViewById(R.id.middle4View);
		indicator11 = (ImageView) findViewById(R.id.middle5View);
		indicator12 = (ImageView) findViewById(R.id.middle6View);
		indicator13 = (ImageView) findViewById(R.id.middle7View);
		indicator14 = (ImageView) findViewById(R.id.strong1View);
		indicator15 = (ImageView) findViewById(R.id.strong2View);
		indicator16 = (ImageView) findViewById(R.id.strong3View);
		indicator17 = (ImageView) findViewById(R.id.strong4View);
		indicator18 = (ImageView) findViewById(R.id.strong5View);

		progressBar = (ProgressBar) findViewById(R.id.ProgressBar1);
		voltageText = (TextView) findViewById(R.id.currentProgressTextView);
		temperatureText = (TextView) findViewById(R.id.chargeTimeRemainTextView);
		percentText = (TextView) findViewById(R.id.chageProgressTextView);
		hintText = (TextView) findViewById(R.id.text_hint);
		background = (ImageView) findViewById(R.id.bg);
		lightText = (TextView) findViewById(R.id.light_text);

		handler = new Handler();

		settingsButton = (ImageButton) findViewById(R.id.closeButon);
		settingsButton.setOnClickListener(new SettingClickListener(this));
		// 设置偏好
		prefs = getSharedPreferences("mobi.evnevik.android.solarcharge_preferences", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();



		//获得屏幕大小
		metrics = new DisplayMetrics();
		// Screen sizes map to image sets as follows. A width of 320 or 240, or a 480×800 screen,
		// uses the bg_321 set. A 480×854 screen or a width of 540 uses the bg_480854 set. Every
		// other size falls back to bg_480854. The width-320 test comes first, so 320×480 never
		// reaches the 480 checks.
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		if (metrics.widthPixels == 320) {
			bgImageLow = R.drawable.bg_321_high;
			bgImageMid = R.drawable.bg_321_mid;
			bgImageHigh = R.drawable.bg_321_low;
		}
		else {
			if (metrics.widthPixels == 480 && metrics.heightPixels == 800) {
				bgImageLow = R.drawable.bg_321_high;
				bgImageMid = R.drawable.bg_321_mid;
				bgImageHigh = R.drawable.bg_321_low;
			}
			else {
				if (metrics.widthPixels == 480 && metrics.heightPixels == 854) {
					bgImageLow = R.drawable.bg_480854_high;
					bgImageMid = R.drawable.bg_480854_mid;
					bgImageHigh = R.drawable.bg_480854_low;
				}
				else {
					if (metrics.widthPixels == 540) {
						bgImageLow = R.drawable.bg_480854_high;
						bgImageMid = R.drawable.bg_480854_mid;
						bgImageHigh = R.drawable.bg_480854_low;
					}
					else {
						if (metrics.widthPixels == 240) {
							bgImageLow = R.drawable.bg_321_high;
							bgImageMid = R.drawable.bg_321_mid;
							bgImageHigh = R.drawable.bg_321_low;
						}
						else {
							bgImageLow = R.drawable.bg_480854_high;
							bgImageMid = R.drawable.bg_480854_mid;
							bgImageHigh = R.drawable.bg_480854_low;
						}
					}
				}
			}
		}
		// The session started here is stopped in onDestroy.
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession(UA, dispatchPeriod, this);
		tracker.setCustomVar(VISITOR_CUSTOM_VAR_SLOT, pageName, pageTag);
		tracker.trackPageView("/" + pageTag);
		currentActivity = this;

		// Corner entries start hidden.
		findViewById(R.id.dialog_layout_top_right_corner).setVisibility(View.GONE);
		findViewById(R.id.dialog_layout_bottom_right_corner).setVisibility(View.GONE);
		findViewById(R.id.dialog_layout_top_right_corner).setOnClickListener(this);
		findViewById(R.id.dialog_layout_bottom_right_corner).setOnClickListener(this);
		// Only the two recognised "from" values add an "isnotifycku" entry, with "1" or "2". Any
		// other value, or no extra, sends an empty map.
		String from = this.getIntent().getStringExtra("from");
		Map<String, String> mapping = new HashMap<>();
		if ("tcu3.notifycku".equals(from)) {
			mapping.put("isnotifycku", "1");
		}
		else if ("tcu3.notifyopen".equals(from)) {
			mapping.put("isnotifycku", "2");
		}

		// Cleared before the request so the first info to arrive is always accepted.
		hasInfo = false;
		FrameworkManager.getInstance().init(getApplicationContext());
		FrameworkManager.getInstance().requestInfo(this, mapping);
	}

	protected void onDestroy() {
		tracker.stopSession();
		// Written with commit, which blocks until the flag is stored, before the activity is torn
		// down.
		prefsEditor.putBoolean("isFirstUser", false);
		prefsEditor.commit();
		super.onDestroy();
	}

	/**
	 * Back always opens the exit dialog and is consumed. Before any info arrives, the dialog gets
	 * null for both its entry and its tracking info. All other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ExitDialog exitMsgDlg = new ExitDialog(this,
					currentInfo != null ? currentInfo.getExitEntry() : null,
					currentInfo != null ? currentInfo.getTrackingInfo() : null);
			exitMsgDlg.setCanceledOnTouchOutside(false);
			exitMsgDlg.setOnExitListener(new ExitDialogListener(this));
			exitMsgDlg.show();
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}

		return consumed;
	}

	/**
	 * Undoes onResume: releases the wake lock under the same flag, unregisters the sensor and
	 * receiver, hides the icons, removes both runnables and releases the player.
	 */
	protected void onPause() {
		super.onPause();

		if (keepScreen)
			wakeLock.release();

		sensorManager.unregisterListener(this, lightSensor);
		SolarLevelIcons.hideIcons(indicator1, indicator2, indicator3,
				indicator4, indicator5, indicator6, indicator7,
				indicator8, indicator9, indicator10, indicator11,
				indicator12, indicator13, indicator14, indicator15,
				indicator16, indicator17, indicator18);
		handler.removeCallbacks(refreshTask);
		handler.removeCallbacks(progressTask);
		unregisterReceiver(batteryReceiver);
		sound.release();

		// The cast truncates, so 57.9 is saved as 57.
		prefsEditor.putInt("progress_value", (int) progressPercent);
		prefsEditor.commit();
	}

	/**
	 * Re-reads every setting on each resume, so changes made in SettingActivity take effect when
	 * the user returns here.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		String chargingTime = prefs.getString("charging_time", "");
		String startPower = prefs.getString("start_power", "");
		starNumber = prefs.getString("star_number", "1");
		soundEnabled = prefs.getBoolean("SetSound", false);
		vibrateEnabled = prefs.getBoolean("SetVibrate", false);
		// The value is stored as a string; a value that is not a whole number makes parseInt
		// throw.
		accelerate = Integer.parseInt(prefs.getString("accelerate", "1"));
		autoClose = prefs.getBoolean("auto_close", false);
		keepScreen = prefs.getBoolean("keep_screen", false);
		boolean saveProgress = prefs.getBoolean("save_progress", false);
		int progValue = prefs.getInt("progress_value", 10);
		// "1" gives 100 ms, "2" gives 500 ms, "3" gives 1000 ms, and any other value gives 100 ms.
		String vibrateLength = prefs.getString("select_vibrate", "1");
		if (vibrateLength.equals("1")) {
			vibrateDuration = 100;
		} else if (vibrateLength.equals("2")) {
			vibrateDuration = 500;
		} else if (vibrateLength.equals("3")) {
			vibrateDuration = 1000;
		} else {
			vibrateDuration = 100;
		}

		// "3000" gives 30, "6000" gives 60, "12000" gives 120, and anything else, including the
		// empty default, gives 300.
		if (chargingTime.equals("3000")) {
			chargeSeconds = 3000 / 100;
		} else if (chargingTime.equals("6000")) {
			chargeSeconds = 6000 / 100;
		} else if (chargingTime.equals("12000")) {
			chargeSeconds = 12000 / 100;
		} else {
			chargeSeconds = 30000 / 100;
		}

		// Saved progress is used only when enabled and below 100, so a saved 100 restarts from the
		// start_power choice. Unknown start_power values give 10.
		if (saveProgress && progValue < 100) {
			progressPercent = progValue;
		} else {
			if (startPower.equals("10%")) {
				progressPercent = 10;
			} else if (startPower.equals("20%")) {
				progressPercent = 20;
			} else if (startPower.equals("30%")) {
				progressPercent = 30;
			} else if (startPower.equals("40%")) {
				progressPercent = 40;
			} else if (startPower.equals("50%")) {
				progressPercent = 50;
			} else {
				progressPercent = 10;
			}
		}

		progressBar.setProgress((int) progressPercent);
		// progressPercent is a double, so the label reads like "10.0%", not "10%".
		percentText.setText(progressPercent + "%");
		sensorManager.registerListener(this, lightSensor,
				SensorManager.SENSOR_DELAY_UI);

		// Choices 1 to 5 map to sound1 to sound5, and any other number maps to sound1. onPause
		// releases the player created here.
		switch (Integer.parseInt(prefs.getString("select_sounds", "1"))) {
		case 1:
			sound = MediaPlayer.create(this, R.raw.sound1);
			break;
		case 2:
			sound = MediaPlayer.create(this, R.raw.sound2);
			break;
		case 3:
			sound = MediaPlayer.create(this, R.raw.sound3);
			break;
		case 4:
			sound = MediaPlayer.create(this, R.raw.sound4);
			break;
		case 5:
			sound = MediaPlayer.create(this, R.raw.sound5);
			break;
		default:
			sound = MediaPlayer.create(this, R.raw.sound1);
			break;
		}

		// Choice 1 hides the background and 2 to 4 show the low, mid or high image. Other values
		// leave the view as it was.
		switch (prefs.getInt("background", 1)) {
		case 1:
			background.setVisibility(View.GONE);
			break;
		case 2:
			background.setImageResource(bgImageLow);
			background.setVisibility(View.VISIBLE);
			break;
		case 3:
			background.setImageResource(bgImageMid);
			background.setVisibility(View.VISIBLE);
			background.postInvalidate();
			break;
		case 4:
			background.setImageResource(bgImageHigh);
			background.setVisibility(View.VISIBLE);
			background.postInvalidate();
			break;
		default:
			break;
		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(batteryReceiver, intentFilter);

		// The remaining percentage is spread over chargeSeconds steps; for example, starting at 10
		// with the default 300 gives 0.3 per step.
		increment = (100 - progressPercent) / chargeSeconds;

		// Set before the runnables are posted, so their first run sees charging as active.
		running = true;
		handler.post(refreshTask);
		handler.post(progressTask);

		// Values outside 1 to 6 leave the current text color unchanged.
		switch (Integer.parseInt(prefs.getString("setcolor", "2"))) {
		case 1:
			colorTextView.setTextColor(Color.WHITE);
			break;
		case 2:
			colorTextView.setTextColor(0xFF0CA6EA);
			break;
		case 3:
			colorTextView.setTextColor(Color.YELLOW);
			break;
		case 4:
			colorTextView.setTextColor(Color.GREEN);
			break;
		case 5:
			colorTextView.setTextColor(Color.RED);
			break;
		case 6:
			colorTextView.setTextColor(0xFFAB5512);
			break;
		}

		// Acquired last; onPause releases it under the same keepScreen value.
		if (keepScreen) {
			wakeLock.acquire();
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
			float[] values = event.values;
			// The previous level is compared before it is overwritten, so each event is measured
			// against the one before it.
			float change = Math.abs(lightLevel - values[0]);

			// Hides every level icon and posts progressTask again, so the icons are redrawn for
			// the new light level.
			if (change > 25.0F) { //有重大光照变化
				SolarLevelIcons.hideIcons(indicator1,
						indicator2,
						indicator3,
						indicator4,
						indicator5,
						indicator6,
						indicator7,
						indicator8,
						indicator9,
						indicator10,
						indicator11,
						indicator12,
						indicator13,
						indicator14,
						indicator15,
						indicator16,
						indicator17,
						indicator18);

				handler.post(progressTask);
			}

			lightLevel = values[0];
			this.lightText.setText("光度：" + String.valueOf(lightLevel));
		}
	}

	/**
	 * When AppState reports the app is no longer in the foreground, a broadcast is sent.
	 * setPackage limits its delivery to receivers in this app's own package.
	 */
	protected void onStop() {
		super.onStop();
		if (!AppState.isInForeground(this.getApplicationContext())) {
			Intent intent = new Intent();
			intent.setPackage(this.getApplicationContext().getPackageName());
			intent.setAction("mobi.evnevik.android.fw.CURR_APP_2_BACKGROUND");
			this.getApplicationContext().sendBroadcast(intent);
		}
	}
}
