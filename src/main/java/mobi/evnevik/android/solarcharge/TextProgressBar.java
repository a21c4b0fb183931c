/*
 * ProgressBar that draws its percentage as white text centred over the bar. setProgress recomputes
 * the text, and onDraw paints it after the bar itself.
 */
package mobi.evnevik.android.solarcharge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar{
	private String text;
	private Paint paint;
	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}
	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
	}
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect rect = new Rect();
		this.paint.getTextBounds(this.text, 0, this.text.length(), rect);
		// The text is centred from its measured bounds; with width 200 and a bounds centre x of
		// 30, x becomes 70. centerY is negative for text above the baseline, so y moves the
		// baseline down.
		int x = (getWidth() / 2) - rect.centerX();
		int y = (getHeight() / 2) - rect.centerY();
		canvas.drawText(this.text, x, y, this.paint);
	}
	@Override
	public void setProgress(int progress) {
		// The percentage is based on getMax and truncated; for example, progress 45 with max 90
		// gives "50%", and 2 with max 3 gives "66%".
		int percent=(int) ((progress*1.0f/this.getMax())*100);
		text=percent+"%";
		super.setProgress(progress);
	}
}
