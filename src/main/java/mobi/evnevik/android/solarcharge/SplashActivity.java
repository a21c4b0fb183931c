/*
 * Splash screen that, for non-Chinese locales, swaps in the English background and then branches
 * on the stored "is_start" flag. When the flag is set, a Timer runs SplashTimerTask after 2000 ms.
 * Otherwise HelpActivity opens at once with this launch's extras, and the splash finishes.
 * onDestroy cancels any timer, and the back key is swallowed while the splash shows.
 */
package mobi.evnevik.android.solarcharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import java.util.Locale;
import java.util.Timer;

import mobi.evnevik.android.fw3.FrameworkManager;
import mobi.evnevik.android.fw3.common.util.StartupUtils;

public class SplashActivity extends Activity {
	public RelativeLayout splashLayout;
	public static SharedPreferences prefs;
	public boolean isStart;
	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		StartupUtils.onAppStart(this);

		FrameworkManager.getInstance().init(this);
		Locale locale = Locale.getDefault();
		boolean isChina = locale.getLanguage().equals("zh");
		splashLayout = (RelativeLayout)this.findViewById(R.id.splash);
		//switch background according to language
		if (!isChina)
		{
			splashLayout.setBackgroundResource(R.drawable.splash_en);
		}
		prefs = getSharedPreferences("mobi.evnevik.android.solarcharge_preferences", Context.MODE_PRIVATE);
		// Defaults to true, so a fresh install goes through the timed path.
		isStart = prefs.getBoolean("is_start", true);
		if (isStart){
			timer = new Timer();
			timer.schedule(new SplashTimerTask(this), 2000L);
		}else{
			openHelp();
		}
	}

	/**
	 * Copies the launch intent's extras, such as "from", onto the HelpActivity intent. finish()
	 * then removes the splash from the back stack.
	 */
	final void openHelp() {
		Intent intent = new Intent();
		intent.setClass(this, HelpActivity.class);
		intent.putExtras(getIntent());
		startActivity(intent);
		finish();
	}

	/**
	 * Ends the timer's thread, so no launch leaves one behind.
	 */
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so the user cannot leave during the splash; other keys keep their
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
