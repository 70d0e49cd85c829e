// Stand-in for RichText (com.zzhoujay.richtext): the builder behind RichText.from. into() renders the
// HTML with android.text.Html; images keep Html's placeholder, so the options about loading and
// fitting images (autoFix, autoPlay, showGif, scaleType, size) change nothing here. With an image
// click listener each image is clickable and reports the list of image sources and its index, and
// the text view takes LinkMovementMethod: its links tap and a text longer than the view scrolls.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import java.util.ArrayList;
import java.util.List;

public final class RichTextConfig {
    private RichTextConfig() {}

    public static final class RichTextConfigBuild {
        private final String mSource;
        private OnImageClickListener mImageClickListener;

        RichTextConfigBuild(String source) {
            mSource = source == null ? "" : source;
        }

        public RichTextConfigBuild bind(Object tag) { return this; }

        public RichTextConfigBuild autoFix(boolean autoFix) { return this; }

        public RichTextConfigBuild autoPlay(boolean autoPlay) { return this; }

        public RichTextConfigBuild showGif(boolean showGif) { return this; }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) { return this; }

        public RichTextConfigBuild size(int width, int height) { return this; }

        public RichTextConfigBuild imageClickListener(OnImageClickListener listener) {
            mImageClickListener = listener;
            return this;
        }

        public RichText into(TextView textView) {
            SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY));
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            List<String> urls = new ArrayList<>();
            for (ImageSpan image : images) urls.add(image.getSource());
            for (int i = 0; mImageClickListener != null && i < images.length; i++) {
                int index = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        mImageClickListener.imageClicked(urls, index);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mImageClickListener != null) textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(text);
            return new RichText();
        }
    }
}
