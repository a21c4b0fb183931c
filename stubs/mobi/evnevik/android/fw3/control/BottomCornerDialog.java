/*
 * Stand-in for the promotion framework's bottom corner dialog (fw3): a plain dialog showing the
 * entry's content.
 */
package mobi.evnevik.android.fw3.control;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Map;

public class BottomCornerDialog extends Dialog {

	public BottomCornerDialog(Context context, String content, Map<String, String> trackingInfo) {
		super(context);
		TextView text = new TextView(context);
		text.setText(content);
		setContentView(text);
	}
}
