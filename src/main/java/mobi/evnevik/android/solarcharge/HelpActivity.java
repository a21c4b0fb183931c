package mobi.evnevik.android.solarcharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Gallery;

/**
 * Help pages, one image per page in a Gallery. The last page shows lastPageView, which goes on to
 * the main screen.
 */
public class HelpActivity extends Activity {
	int[] zhImageIds = { R.drawable.help_page1_zh, R.drawable.help_page2_zh };
	int[] enImageIds = { R.drawable.help_page1_en, R.drawable.help_page2_en };
	DisplayMetrics displayMetrics;
	View lastPageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		displayMetrics = getResources().getDisplayMetrics();
		lastPageView = findViewById(R.id.help_start);
		lastPageView.setOnClickListener(new HelpButtonListener(this));
		Gallery gallery = (Gallery) findViewById(R.id.help_gallery);
		gallery.setAdapter(new HelpGalleryAdapter(this, this));
	}

	/**
	 * Opens the main screen with the extras this activity was started with.
	 */
	final void openMain() {
		Intent intent = new Intent();
		intent.setClass(this, SolarpowerActivity.class);
		intent.putExtras(getIntent());
		startActivity(intent);
		finish();
	}
}
