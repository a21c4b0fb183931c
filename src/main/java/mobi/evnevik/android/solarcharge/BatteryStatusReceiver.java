/*
 * Receives battery-change broadcasts and writes the reported voltage and temperature into the
 * activity's text views.
 */
package mobi.evnevik.android.solarcharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryStatusReceiver extends BroadcastReceiver {

	final SolarpowerActivity activity;

	BatteryStatusReceiver(SolarpowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
			// Both extras default to 0 when absent; they are widened to double so that the
			// divisions below keep their fractions.
			double voltage = intent.getIntExtra("voltage", 0);
			double temperature = intent.getIntExtra("temperature", 0);

			// Values above 10 are taken as millivolts
			if (voltage != 0 && voltage > 10) {
				// A reading in millivolts is scaled to volts, so 4200 becomes 4.2 before
				// formatting with the activity's decimalFormat.
				activity.voltageText.setText(activity.decimalFormat
						.format(voltage / 1000) + "V");
			} else if (voltage < 10) {
				activity.voltageText.setText(activity.decimalFormat.format(
						voltage)
						+ "V");
			} else {
				activity.voltageText.setText("3.8v");
			}

			// When voltage is 0, the temperature reading is not used and a fixed text appears
			// instead.
			if (voltage == 0) {
				activity.temperatureText.setText("40°");
			} else {
				// Temperature arrives in tenths of a degree, so 325 shows as 32.5°.
				activity.temperatureText.setText(temperature / 10 + "°");
			}
		}
	}

}
