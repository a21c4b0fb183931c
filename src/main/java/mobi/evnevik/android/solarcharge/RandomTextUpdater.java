/*
 * Runnable that works on the activity's top-right corner layout; activity.currentInfo must be
 * non-null when it runs, because its id goes into the tracking parameters.
 */
package mobi.evnevik.android.solarcharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.Random;

import mobi.evnevik.android.fw3.EventTracker;
import mobi.evnevik.android.fw3.tracking.params.TrackingParams;

/**
 * Shows the top corner entry, logs event "6" with the current info id, and puts a random number in
 * it.
 */
final class RandomTextUpdater implements Runnable {
    final SolarpowerActivity activity;

    RandomTextUpdater(SolarpowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // findViewById returns null when the current layout lacks this id, and the next line would
        // then throw.
        View view = activity.findViewById(R.id.dialog_layout_top_right_corner);
        view.setVisibility(View.VISIBLE);//设置可见

        Map<String, String> params = TrackingParams.build("6", activity.currentInfo.getId());
        EventTracker.getInstance().trackEvent(params);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            // Text is written only when the layout has at least two children and the last one is a
            // TextView; otherwise only the visibility change and the tracking call take effect.
            if (count >= 2) {
                View child = vg.getChildAt(count - 1);
                if (child instanceof TextView) {
                    Random random = new Random();
                    // nextInt(3) yields 0 to 2, so the shown text is 1, 2 or 3.
                    int i = random.nextInt(3);
                    ((TextView) child).setText(String.valueOf(i + 1));//随机设置文字
                }
            }
        }
    }

}
