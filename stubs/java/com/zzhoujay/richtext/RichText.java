// Stand-in for RichText (com.zzhoujay.richtext): from(html) builds a RichTextConfigBuild whose into()
// renders the HTML with android.text.Html into the TextView. Images are not downloaded, so nothing
// is cached or bound: initCacheDir and clear have nothing to do.
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {
    RichText() {}

    public static void initCacheDir(Context context) {}

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public static void clear(Object tag) {}
}
