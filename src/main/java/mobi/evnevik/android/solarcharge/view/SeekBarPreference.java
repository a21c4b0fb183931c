/*
 * Dialog preference that edits an integer with a seek bar, showing an optional message and the
 * current value with an optional unit suffix. The constructor reads defaultValue and max from the
 * android namespace, using 0 and 100 when they are absent, and reads the suffix and the enabled
 * flag from styled attributes. onCreateDialogView builds the views and loads the stored value, and
 * onBindDialogView then applies max, progress and the enabled state. Each progress change updates
 * the text, persists the value when persisting is on, and notifies the change listener.
 */
package mobi.evnevik.android.solarcharge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Objects;

import mobi.evnevik.android.solarcharge.StyleAttrIds;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {
    private Context context;
    private int defaultValue;
    private int maxValue;
    private int value = 0;
    private String dialogMessage;
    private String valueSuffix;
    private boolean seekEnabled = true;
    private SeekBar seekBar;
    private TextView messageView;
    private TextView valueView;

    public SeekBarPreference(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        context = ctx;
        defaultValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "defaultValue", 0);
        maxValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        // No message attribute leaves the message null, and the dialog shows no text for it.
        dialogMessage = Objects.toString(getDialogMessage(), null);

        // Indexes 0 and 1 below follow the order of StyleAttrIds.seekBarAttrs.
        TypedArray a = ctx.obtainStyledAttributes(attrs, StyleAttrIds.seekBarAttrs);

        valueSuffix = a.getString(0);

        if (valueSuffix != null) {
            // The suffix is trimmed and given one leading space, so a suffix of "%" with value 40
            // shows as "40 %".
            valueSuffix = valueSuffix.trim();
            valueSuffix = " " + valueSuffix;
        }

        // The seek bar stays enabled unless the attribute is explicitly false.
        seekEnabled = a.getBoolean(1, true);

        a.recycle();
    }

    private void updateValueText(int value) {
        String txt = String.valueOf(value);
        if (valueSuffix != null) {
            txt = txt + valueSuffix;
        }
        // valueView exists only after onCreateDialogView, so this must not run earlier.
        valueView.setText(txt);
    }

    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);

        seekBar.setMax(maxValue);
        seekBar.setProgress(value);

        // Only zero is written here, because setting progress 0 on a bar already at 0 fires no
        // change callback and the text would stay empty.
        if (value == 0) {
            updateValueText(value);
        }

        seekBar.setEnabled(seekEnabled);
    }

    @Override
    protected View onCreateDialogView() {
        LinearLayout.LayoutParams params;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(6, 6, 6, 6);

        messageView = new TextView(context);

        if (dialogMessage != null)
            messageView.setText(dialogMessage);

        layout.addView(messageView);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER_HORIZONTAL);
        valueView.setTextSize(32);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(valueView, params);

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        layout.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // With persistence off, value keeps whatever onSetInitialValue assigned.
        if (shouldPersist())
            value = getPersistedInt(defaultValue);

        // Max is set before progress so that values above the default max of 100 are not clipped.
        seekBar.setMax(maxValue);
        seekBar.setProgress(value);

        return layout;
    }

    public void onProgressChanged(SeekBar seek, int value, boolean fromTouch) {
        updateValueText(value);
        // Every drag step is persisted at once, not only when the dialog is confirmed.
        if (shouldPersist())
            persistInt(value);

        // The listener's return value is ignored, so a listener cannot reject the new value.
        callChangeListener(value);
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {

        super.onSetInitialValue(restore, defaultValue);

        // Restoring reads the stored int with the attribute default as fallback, or uses 0 when
        // persistence is off; otherwise the framework's default object is cast to Integer.
        if (restore)
            value = shouldPersist() ? getPersistedInt(this.defaultValue) : 0;
        else
            value = (Integer) defaultValue;
    }

    /**
     * Touch start and stop need no handling, since every change arrives through onProgressChanged.
     */
    public void onStartTrackingTouch(SeekBar seek) {
    }

    public void onStopTrackingTouch(SeekBar seek) {
    }

}
