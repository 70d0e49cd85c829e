// Stand-in for RichText (com.zzhoujay.richtext): how an image is fitted into its place.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType { fit_center, fit_auto }
}
