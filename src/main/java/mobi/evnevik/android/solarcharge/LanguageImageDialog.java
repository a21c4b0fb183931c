/*
 * Help dialog in the LanguageDialog style that builds its content on first creation and picks the
 * Chinese or English help image from the device's default locale.
 */
package mobi.evnevik.android.solarcharge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.Locale;

public final class LanguageImageDialog extends Dialog {
    /**
     * Stays null until onCreate runs, which Dialog does on the first show, so callers must not
     * touch it before then.
     */
    public ImageView imageView;

    public LanguageImageDialog(Context context) {
        super(context, R.style.LanguageDialog);
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_dialog);
        this.imageView = (ImageView) findViewById(R.id.language_image);

        // Only the language code is compared, so zh_CN and zh_TW both get the Chinese image and
        // every other language gets English.
        boolean isChina = Locale.getDefault().getLanguage().equals("zh");
        if (isChina) {
            this.imageView.setImageResource(R.drawable.help_zh);
        } else {
            this.imageView.setImageResource(R.drawable.help_en);
        }
    }
}
