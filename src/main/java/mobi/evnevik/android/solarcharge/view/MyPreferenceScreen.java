/*
 * Preference that adds a show-or-hide indicator icon to its row. On Ice Cream Sandwich and later,
 * getView inflates a custom layout into customView before calling the superclass. When there is no
 * convertView, the superclass calls onCreateView, which returns that layout and takes its
 * indicator. On older versions, onCreateView appends a new ImageView to the default row instead.
 * onBindView then makes the icon visible or invisible according to showIcon, which this code
 * leaves at true.
 */
package mobi.evnevik.android.solarcharge.view;

import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import mobi.evnevik.android.solarcharge.R;

public class MyPreferenceScreen extends Preference {
    private Context context;
    private boolean showIcon = true;
    private ImageView iconView;
    View customView;

    public MyPreferenceScreen(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        context = ctx;
    }

    public View getView(View convertView, ViewGroup parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflating here, before super.getView, ensures onCreateView finds customView ready; a
            // fresh layout is inflated on every call, even when convertView is reused.
            customView = inflater.inflate(2130903069, null);
        }
        return
                super.getView(convertView, parent);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (showIcon) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row, so the other content does not shift.
            iconView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            iconView = (ImageView) customView.findViewById(R.id.indicator);
            view = customView;
        } else {
            view = super.onCreateView(parent);
            // If the default view is not a ViewGroup, no icon is added and iconView is left unset.
            if (view instanceof ViewGroup) {
                ViewGroup layout = (ViewGroup) view;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Right and bottom margins of 20 and 10 pixels offset the icon from the row's
                // edges.
                lp.setMargins(0, 0, 20, 10);// make some room for the icon on
                // the right side
                ImageView imageview = new ImageView(getContext());
                imageview.setImageResource(2130837602);
                imageview.setId(535);
                layout.addView(imageview, lp);
                iconView = imageview;
            }
        }

        return view;
    }
}
