package mobi.evnevik.android.solarcharge;

import android.view.View;

import java.util.Map;

import mobi.evnevik.android.fw3.EventTracker;
import mobi.evnevik.android.fw3.tracking.params.TrackingParams;

final class ShowViewStatsTask implements Runnable {

	final SolarpowerActivity activity;

	ShowViewStatsTask(SolarpowerActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reveals the bottom corner entry and records a view hit coded "1" with the current info id.
	 */
	@Override
	public void run() {
		View view = activity.findViewById(R.id.dialog_layout_bottom_right_corner);

		view.setVisibility(View.VISIBLE);//设置可见
		Map<String, String> params = TrackingParams.build("1", activity.currentInfo.getId());
		EventTracker.getInstance().trackView(params);
	}

}
