/*
 * Renders rich-text source into a TextView through the RichText library, either at natural image
 * size or fitted into a given box, with GIFs shown but not auto-played.
 */
package app.util;

import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

/**
 * @desc rich text loader
 */
public final class RichTextLoader {

    /**
     * Shared instance; the class holds no state, so one instance serves every caller.
     */
    public static final RichTextLoader INSTANCE = new RichTextLoader();

    /**
     * load rich text
     *
     * @param source   rich text source
     * @param textView text view
     */
    public final void loadRichText(String source, TextView textView) {
        RichText
                .from(source)
                .autoPlay(false)
                .showGif(true)
                .into(textView);
    }

    /**
     * Unlike loadRichText, this turns automatic fixing off and fits images into width by height
     * using fit_auto scaling.
     */
    public final void loadRichTextSized(String source, TextView textView, int width, int height) {
        RichText
                .from(source)
                .autoFix(false)
                .scaleType(ImageHolder.ScaleType.fit_auto)
                .autoPlay(false)
                .showGif(true)
                .size(width, height)
                .into(textView);
    }
}
