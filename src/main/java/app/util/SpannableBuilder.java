/*
 * Wraps a SpannableStringBuilder so text pieces can be appended in a chain, each one covered by
 * its own spans.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class SpannableBuilder {

    public SpannableStringBuilder text;

    public SpannableBuilder() {
        this(new SpannableStringBuilder());
    }

    public SpannableBuilder(SpannableStringBuilder b) {
        text = b;
    }

    public SpannableBuilder append(String s, Object... spans) {
        // Null or empty pieces are skipped, so no zero-length span is ever set.
        if (null == s || s.isEmpty()) {
            return this;
        }
        if (spans == null || spans.length == 0) {
            text.append(s);
        } else {
            // Each span covers only this piece. Appending "ab" after "xyz" spans 3 to 5, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later.
            int start = text.length();
            text.append(s);
            int end = text.length();
            for (int i = 0; i < spans.length; i++) {
                text.setSpan(spans[i], start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }
}
