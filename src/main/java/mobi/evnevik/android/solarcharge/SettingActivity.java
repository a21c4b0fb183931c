/*
 * Settings screen built from R.xml.preference, restyled with the app's own row layouts on API 14
 * and later. Clicks on the about, shortcut, share and feedback rows start activities or send a
 * launcher broadcast. The background row has its own click listener. Each onResume creates five
 * MediaPlayers and the following onPause stops and releases them. onPause therefore depends on
 * onResume having run first.
 */
package mobi.evnevik.android.solarcharge;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.WindowManager;

public class SettingActivity extends PreferenceActivity{

	/**
	 * Built in onCreate with this activity as its context; kept package-visible rather than
	 * private.
	 */
	BackgroundPickerDialog backgroundPickerDialog;
	private Preference backgroundPreference;

	/**
	 * A fresh set is created in every onResume because onPause releases each player, and a
	 * released MediaPlayer cannot be restarted.
	 */
	private MediaPlayer sound1;
	private MediaPlayer sound2;
	private MediaPlayer sound3;
	private MediaPlayer sound4;
	private MediaPlayer sound5;

	/**
	 * Walks the preference tree depth-first, setting a layout by type. Screens and categories
	 * recurse into their children; checkboxes and dialog preferences get leaf layouts. Any other
	 * type is left unchanged. A screen's children are visited in the first branch and again after
	 * the screen's own layout is set, and each visit sets the same layouts.
	 */
	private void applyLayout(Preference preference) {
		if (preference instanceof PreferenceScreen) { // 只是对偏好设置一级结构的处理
			PreferenceScreen screen = (PreferenceScreen) preference;
			int cnt = screen.getPreferenceCount();
			for (int i = 0; i < cnt; i ++) {
				Preference child = screen.getPreference(i);
				applyLayout(child);
			}
		} else if (preference instanceof PreferenceCategory) { // 对PreferenceCategory的处理
			PreferenceCategory category = (PreferenceCategory) preference;
			category.setLayoutResource(R.layout.preference_category_layout);
			int cnt = category.getPreferenceCount();
			for (int i = 0; i < cnt; i ++) {
				Preference child = category.getPreference(i);
				applyLayout(child);
			}
		} else if (preference instanceof CheckBoxPreference) { // 对CheckBox的处理
			CheckBoxPreference checkbox = (CheckBoxPreference) preference;
			checkbox.setLayoutResource(R.layout.preference_checkbox_layout);
		} else if (preference instanceof DialogPreference) {
			DialogPreference dialog = (DialogPreference) preference;
			dialog.setLayoutResource(R.layout.preference_info_layout);
		}

		// 再对PreferenceScreen进行整体处理，因为这是最外层容器
		if (preference instanceof PreferenceScreen) {
			PreferenceScreen screen = (PreferenceScreen) preference;
			screen.setLayoutResource(R.layout.preference_onescreen_layout);

			int cnt = screen.getPreferenceCount();
			for (int i = 0; i < cnt; i ++) {
				Preference child = screen.getPreference(i);
				applyLayout(child);
			}
		}
	}

	/**
	 * Restyles the whole tree after each inflation, but only on ICE_CREAM_SANDWICH and newer;
	 * older versions keep the stock row layouts.
	 */
	@Override
	public void addPreferencesFromResource(int preferencesResId) {
		super.addPreferencesFromResource(preferencesResId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			applyLayout(getPreferenceScreen());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen and the theme are both applied before setContentView, because a theme set
		// after the views are inflated would not affect them.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			setTheme(R.style.Theme_PreferenceHC);
		}
		setContentView(R.layout.setting_window_layout);
		addPreferencesFromResource(R.xml.preference);

		this.setTitle(getString(R.string.settingsmenu));

		backgroundPickerDialog = new BackgroundPickerDialog(this);
		// Relies on the XML defining a preference with key "background"; without it findPreference
		// returns null and the next line fails.
		backgroundPreference = findPreference("background");
		backgroundPreference.setOnPreferenceClickListener(new SettingPreferenceListener(this));
	}

	/**
	 * Mirrors onResume. Each player is stopped only if it is playing, then always released, so
	 * every resume/pause cycle owns and frees exactly one set.
	 */
	protected void onPause() {
		if(sound1.isPlaying()){
			sound1.stop();
		}
		sound1.release();
		if (sound2.isPlaying()) {
			sound2.stop();
		}
		sound2.release();
		if (sound3.isPlaying()) {
			sound3.stop();
		}
		sound3.release();
		if (sound4.isPlaying()) {
			sound4.stop();
		}
		sound4.release();
		if (sound5.isPlaying()) {
			sound5.stop();
		}
		sound5.release();
		super.onPause();
	}

	/**
	 * Picks an action by the clicked preference's key. Whichever branch runs, or none, the click
	 * is still passed to the default handling on the last line.
	 */
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		if (preference.getKey().equals("about")) {
			Intent intent = new Intent();
			intent.setClass(SettingActivity.this, About.class);
			startActivity(intent);
		}
		else if(preference.getKey().equals("shortcut")) {
			// Uses this screen as the context, so it works even when the main screen has not been
			// created in this process (e.g. restored straight into settings).
			Context context = this;
			// Launcher install-shortcut broadcast; "duplicate" set to false asks the launcher not
			// to add a second icon with the same name.
			Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			shortcut.putExtra("duplicate", false);

			String shortcutTitle = context.getString(R.string.app_name);
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutTitle);

			// The icon is passed as a package-plus-resource reference, so the launcher loads it
			// from this app's resources.
			Parcelable icon = Intent.ShortcutIconResource.fromContext(context,R.drawable.shortcuticon);
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

			// The shortcut opens SplashActivity as a MAIN/LAUNCHER entry, the same way the regular
			// app icon does.
			Intent	shortcutIntent = new Intent(context.getApplicationContext(), SplashActivity.class);
			shortcutIntent.setAction(Intent.ACTION_MAIN);
			shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);

			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			context.sendBroadcast(shortcut);
		}

		else if(preference.getKey().equals("share")){
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/*");
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
			intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content));
			startActivity(Intent.createChooser(intent, getTitle()));

		}
		else if (preference.getKey().equals("feedback")) {
			// The feedback_value string resource is parsed as a URI, and whatever app handles that
			// URI opens it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.feedback_value)));
			startActivity(intent);
		}

		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	/**
	 * The players use the application context, so they do not hold a reference to this activity.
	 */
	protected void onResume() {
		sound1 = MediaPlayer.create(this.getApplicationContext(),R.raw.sound1);
		sound2 = MediaPlayer.create(this.getApplicationContext(),R.raw.sound2);
		sound3 = MediaPlayer.create(this.getApplicationContext(),R.raw.sound3);
		sound4 = MediaPlayer.create(this.getApplicationContext(),R.raw.sound4);
		sound5 = MediaPlayer.create(this.getApplicationContext(),R.raw.sound5);
		super.onResume();
	}
}
