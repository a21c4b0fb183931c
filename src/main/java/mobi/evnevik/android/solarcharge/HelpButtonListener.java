/*
 * Holds one HelpActivity, set once in the constructor, and forwards every click to it whichever
 * view was clicked.
 */
package mobi.evnevik.android.solarcharge;

import android.view.View;

/**
 * Passes a click on to HelpActivity.openMain().
 */
final class HelpButtonListener implements View.OnClickListener {

    final HelpActivity activity;

    HelpButtonListener(HelpActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
        this.activity.openMain();
    }
}
