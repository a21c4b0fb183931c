/*
 * Stand-in for the promotion framework's top corner dialog (fw3): a plain dialog showing the
 * entry's content.
 */
package mobi.evnevik.android.fw3.control;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Map;

public class TopCornerDialog extends Dialog {

	public TopCornerDialog(Context context, int theme, String content, Map<String, String> trackingInfo) {
		super(context, theme);
		TextView text = new TextView(context);
		text.setText(content);
		setContentView(text);
	}
}
