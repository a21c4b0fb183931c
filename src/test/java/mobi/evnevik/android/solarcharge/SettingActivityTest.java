/*
 * Tests the settings screen as the user reaches it. openSettings opens the main screen, clicks its
 * settings button, pauses it and builds SettingActivity from the started intent, so each test can
 * change preferences and then resume that same main screen to see the effect. click finds a
 * preference row by key in the list adapter and performs a list item click, idling the main looper
 * around it so dialogs and started intents are ready to inspect. find walks a view tree depth
 * first to reach widgets inside dialogs.
 */
package mobi.evnevik.android.solarcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import mobi.evnevik.android.solarcharge.view.SeekBarPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, opened from the main screen's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * Kept as a controller rather than the bare activity so backToMain can resume the paused main
	 * screen.
	 */
	private ActivityController<SolarpowerActivity> main;
	private SettingActivity settings;

	@Before
	public void openSettings() {
		// lightLevel is static, so a value left by another test would change the icons lit when
		// the main screen resumes.
		SolarpowerActivity.lightLevel = 0;
		main = SolarpowerActivityTest.openMain();
		main.get().findViewById(R.id.closeButon).performClick();
		Intent open = shadowOf(main.get()).getNextStartedActivity();
		// The main screen is paused before settings opens, as when the user leaves it, so its
		// later resume applies whatever the settings screen stored.
		main.pause();
		settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
	}

	/** Clicks the row of the given key, as a touch on the settings list does; returns the row. */
	private View click(String key) {
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		// Idles first so work posted while the screen was set up has run before the adapter is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
				View row = list.getAdapter().getView(i, null, list);
				// The row view, its position and the position as id are passed, as a touch on the
				// list would; the item click is what opens the row's dialog or runs its action.
				list.performItemClick(row, i, i);
				shadowOf(Looper.getMainLooper()).idle();
				return row;
			}
		}
		// A key with no row fails the test here instead of returning null to the caller.
		throw new AssertionError("no row " + key);
	}

	private void backToMain() {
		main.resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void valuesSetHereChangeTheMainScreenOnItsNextResume() {
		click("star_number");
		// Item 2 of the star_number list stores "3", the eighteen-icon row, as the later
		// starNumber assertion shows.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
		// Clicking the auto_close row turns the flag on; the main screen copies it into the static
		// autoClose when it resumes.
		click("auto_close");

		// At 1500 lux the eighteen-icon row sits in the band from 1280 and lights 16 icons, the
		// same as the third case of the main screen's light test.
		SolarpowerActivity.lightLevel = 1500;
		backToMain();
		assertEquals("3", main.get().starNumber);
		assertEquals(16, SolarpowerActivityTest.litIcons(main.get()));
		assertTrue(SolarpowerActivity.autoClose);
	}

	@Test
	public void backgroundPickerStoresTheChoiceThatTheMainScreenShows() {
		View row = click("background");
		assertEquals(View.VISIBLE, row.findViewById(R.id.indicator).getVisibility());
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof BackgroundPickerDialog && picker.isShowing());
		ImageView preview = (ImageView) picker.findViewById(R.id.dialog_preview_image);
		assertEquals(R.drawable.background_preview, shadowOf(preview.getDrawable()).getCreatedFromResId());

		// Choosing the third background closes the picker and stores 3 under background; on resume
		// the main screen shows bg_321_mid for that value.
		picker.findViewById(R.id.background3).performClick();
		assertFalse(picker.isShowing());
		assertEquals(3, SolarpowerActivityTest.prefs().getInt("background", 0));
		backToMain();
		ImageView bg = (ImageView) main.get().findViewById(R.id.bg);
		assertEquals(R.drawable.bg_321_mid, shadowOf(bg.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void actionRowsOpenAboutShortcutShareAndFeedback() {
		click("about");
		assertEquals(About.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		// As after the process is restored straight into settings: no main screen in this process.
		SolarpowerActivity.currentActivity = null;
		// With currentActivity null the shortcut row still broadcasts the install request; the
		// shortcut starts the splash as a launcher entry, named after the app and using
		// shortcuticon.
		click("shortcut");
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent shortcut = broadcasts.get(broadcasts.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals(settings.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent start = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
		assertTrue(start.hasCategory(Intent.CATEGORY_LAUNCHER));
		Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals(settings.getResources().getResourceName(R.drawable.shortcuticon), icon.resourceName);

		// Share goes through a chooser that wraps a send intent carrying the share title as
		// subject and the share content as text.
		click("share");
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(settings.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(settings.getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT));

		// Feedback opens a view intent whose data is the feedback_value string.
		click("feedback");
		Intent feedback = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, feedback.getAction());
		assertEquals(settings.getString(R.string.feedback_value), feedback.getDataString());
	}

	@Test
	public void seekBarPreferenceShowsItsSuffixAndPersistsAsTheBarMoves() {
		// Built in code from an attribute set so the test controls the key, message, max, suffix
		// and seekEnabled; seekEnabled false leaves the bar disabled although it still has max 50.
		SeekBarPreference volume = new SeekBarPreference(settings, Robolectric.buildAttributeSet()
				.addAttribute(android.R.attr.key, "volume")
				.addAttribute(android.R.attr.dialogMessage, "Volume")
				.addAttribute(android.R.attr.max, "50")
				.addAttribute(R.attr.valueSuffix, " ms ")
				.addAttribute(R.attr.seekEnabled, "false")
				.build());
		// Added to the screen so click can find and open it like any declared row.
		settings.getPreferenceScreen().addPreference(volume);
		click("volume");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		SeekBar bar = find(dialog.getWindow().getDecorView(), SeekBar.class);
		assertEquals(50, bar.getMax());
		assertFalse(bar.isEnabled());

		// Moving the bar stores the value at once; the shown text is "42 ms" although the suffix
		// was declared as " ms " with a space on each side.
		bar.setProgress(42);
		assertEquals(42, SolarpowerActivityTest.prefs().getInt("volume", 0));
		// The bar's parent layout holds the message line at index 0 and the value line at index 1.
		ViewGroup layout = (ViewGroup) bar.getParent();
		assertEquals("42 ms", ((TextView) layout.getChildAt(1)).getText().toString());

		// Declared without a dialog message, the row still opens, with an empty message line.
		settings.getPreferenceScreen().addPreference(new SeekBarPreference(settings,
				Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "plain").build()));
		// The second preference has only a key, so its message line must come out empty rather
		// than the row failing to open.
		click("plain");
		layout = (ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class).getParent();
		assertEquals("", ((TextView) layout.getChildAt(0)).getText().toString());
	}

	/**
	 * Depth-first search that returns the first view of the type, the root included, or null when
	 * none matches.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
