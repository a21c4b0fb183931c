package mobi.evnevik.android.solarcharge;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen; VersionInfoUpdater appends the version to line_3.
 */
public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		new VersionInfoUpdater(this).run();
	}
}
