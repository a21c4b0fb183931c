/*
 * Dialog that offers four background choices; tapping one closes the dialog and stores its number,
 * 1 to 4, under the "background" key in the preferences object shared through
 * SolarpowerActivity.prefs. onCreate has to run before any click, because it wires the four
 * listeners and fetches that preferences object. It also widens the window to 95% of the display
 * width and swaps the preview image when the locale language is not Chinese.
 */
package mobi.evnevik.android.solarcharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Locale;

public final class BackgroundPickerDialog extends Dialog implements
		View.OnClickListener {

	private Context context;
	private SharedPreferences preferences;
	private ImageView previewImage;

	public BackgroundPickerDialog(Context ctx) {
		super(ctx, 2131361795);
		context = ctx;
	}

	/**
	 * The dialog is dismissed first, then the choice is written with commit, which saves
	 * synchronously; a click on any other view id writes nothing.
	 */
	public final void onClick(View v) {
		dismiss();
		SharedPreferences.Editor editor = preferences.edit();
		switch (v.getId()) {
		case R.id.background1:
			editor.putInt("background", 1);
			editor.commit();
			break;
		case R.id.background2:
			editor.putInt("background", 2);
			editor.commit();
			break;
		case R.id.background3:
			editor.putInt("background", 3);
			editor.commit();
			break;
		case R.id.background4:
			editor.putInt("background", 4);
			editor.commit();
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903065);
		// The context passed to the constructor must be an Activity, or this cast fails at
		// runtime.
		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// For example, a 720-pixel-wide display gives a 684-pixel dialog, because the cast
		// truncates toward zero.
		params.width = (int) (display.getWidth() * 0.95);
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
		findViewById(R.id.background1).setOnClickListener(this);
		findViewById(R.id.background2).setOnClickListener(this);
		findViewById(R.id.background3).setOnClickListener(this);
		findViewById(R.id.background4).setOnClickListener(this);
		preferences = SolarpowerActivity.prefs;
		previewImage = ((ImageView) findViewById(R.id.dialog_preview_image));

		boolean isZh = Locale.getDefault().getLanguage().equals("zh");

		if (!isZh) {
			previewImage.setImageResource(2130837597);
		}
	}
}
