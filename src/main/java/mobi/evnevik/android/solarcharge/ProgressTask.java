package mobi.evnevik.android.solarcharge;

final class ProgressTask implements Runnable {

	final SolarpowerActivity activity;

	ProgressTask(SolarpowerActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shows the light level in hintText and on the row of icons that star_number picks: "2" twelve,
	 * "3" eighteen, anything else six. While charging runs it comes back 1 s later, with one copy
	 * queued.
	 */
	@Override
	public void run() {
		SolarpowerActivity a = activity;
		if ("3".equals(a.starNumber)) {
			SolarLevelIcons.showLevel(a.hintText, a.indicator1, a.indicator2,
					a.indicator3, a.indicator4, a.indicator5, a.indicator6, a.indicator7,
					a.indicator8, a.indicator9, a.indicator10, a.indicator11, a.indicator12,
					a.indicator13, a.indicator14, a.indicator15, a.indicator16, a.indicator17,
					a.indicator18);
		} else if ("2".equals(a.starNumber)) {
			SolarLevelIcons.showLevel(a.hintText, a.indicator1, a.indicator2,
					a.indicator3, a.indicator4, a.indicator5, a.indicator6, a.indicator7,
					a.indicator8, a.indicator9, a.indicator10, a.indicator11, a.indicator12);
		} else {
			SolarLevelIcons.showLevel(a.hintText, a.indicator1, a.indicator2,
					a.indicator3, a.indicator4, a.indicator5, a.indicator6);
		}

		if (SolarpowerActivity.running) {
			a.handler.removeCallbacks(this);
			a.handler.postDelayed(this, 1000);
		}
	}

}
