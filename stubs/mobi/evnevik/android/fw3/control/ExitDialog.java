/*
 * Stand-in for the promotion framework's exit dialog (fw3): an exit button (BUTTON1) and a
 * neutral "Background" button, each passed on to the listener given to setOnExitListener. An
 * enabled exit entry's content shows as the message.
 */
package mobi.evnevik.android.fw3.control;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Map;

import mobi.evnevik.android.fw3.FrameworkInfo;

public class ExitDialog extends AlertDialog {
	private DialogInterface.OnClickListener exitListener;

	public ExitDialog(Context context, FrameworkInfo.Entry exitEntry, Map<String, String> trackingInfo) {
		super(context);
		if (exitEntry != null && exitEntry.isEnabled()) {
			setMessage(exitEntry.getContent());
		}
		DialogInterface.OnClickListener forward = (dialog, which) -> {
			if (exitListener != null) {
				exitListener.onClick(dialog, which);
			}
		};
		setButton(BUTTON_POSITIVE, "Exit", forward);
		setButton(BUTTON_NEUTRAL, "Background", forward);
	}

	public void setOnExitListener(DialogInterface.OnClickListener listener) {
		exitListener = listener;
	}
}
