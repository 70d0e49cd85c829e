package app.util;

import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

/**
 * @desc rich text loader
 */
public final class RichTextLoader {

    /**
     * The class holds no state, so one shared instance serves all callers.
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
                .i(source)
                .b(false)
                .c(true)
                .g(textView);
    }

    /**
     * Same chain as loadRichText, plus fit_auto image scaling and the given width and height.
     */
    public final void loadRichTextSized(String source, TextView textView, int width, int height) {
        RichText
                .i(source)
                .e(false)
                .h(ImageHolder.ScaleType.fit_auto)
                .b(false)
                .c(true)
                .i(width, height)
                .g(textView);
    }
}
