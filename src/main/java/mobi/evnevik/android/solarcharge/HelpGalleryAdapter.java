/*
 * Supplies full-screen help images to a gallery, choosing HelpActivity's Chinese or English image
 * array by the default locale language. The item count comes from zhImageIds, so enImageIds must
 * be at least as long. Each getView call also toggles the activity's lastPageView, so that view's
 * visibility follows whichever position was built most recently.
 */
package mobi.evnevik.android.solarcharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.Locale;

public final class HelpGalleryAdapter extends BaseAdapter {

    private Context context;
    final HelpActivity activity;

    public HelpGalleryAdapter(HelpActivity helpActivity, Context context) {
        this.activity = helpActivity;
        this.context = context;
    }

    public int getCount() {
        return activity.zhImageIds.length;
    }

    public Object getItem(int position) {
        // Items and ids are simply the position, because images are read straight from the
        // activity's arrays by index.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // A new ImageView is created on every call; the recycled view argument is not used.
        ImageView iv = new ImageView(context);

        boolean isZh = Locale.getDefault().getLanguage().equals("zh");

        if (isZh) {
            iv.setImageResource(activity.zhImageIds[position]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each image is sized to the full display in pixels and stretched with FIT_XY, so the
            // aspect ratio is not kept.
            iv.setLayoutParams(new Gallery.LayoutParams(activity.displayMetrics.widthPixels, activity.displayMetrics.heightPixels));
        } else {
            iv.setImageResource(activity.enImageIds[position]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(new Gallery.LayoutParams(activity.displayMetrics.widthPixels, activity.displayMetrics.heightPixels));
        }

        // Only the last page shows this view
        if ((position + 1) == activity.zhImageIds.length) {
            // With five images, only position 4 reaches this branch.
            activity.lastPageView.setVisibility(View.VISIBLE);
            activity.lastPageView.postInvalidate();
        } else {
            activity.lastPageView.setVisibility(View.GONE);
            activity.lastPageView.postInvalidate();
        }

        return iv;
    }
}
