/*
 * Re-exports five style and theme resource ids from the nebulaappproxy R class. Each value equals
 * the same-named field there, and mixed names such as Tiny_Pop_Menu_Style and TinyPopMenuAnim must
 * match those fields exactly.
 */
package test.tinyapp.alipay.com.testlibrary;

public final class R$style {
    public static final int AppThemeNew = com.alipay.mobile.nebulaappproxy.R.style.AppThemeNew;
    public static final int TinyPopMenuAnim = com.alipay.mobile.nebulaappproxy.R.style.TinyPopMenuAnim;
    public static final int Tiny_Pop_Menu_Style = com.alipay.mobile.nebulaappproxy.R.style.Tiny_Pop_Menu_Style;
    public static final int TransparentNoAnimationTheme = com.alipay.mobile.nebulaappproxy.R.style.TransparentNoAnimationTheme;
    public static final int h5noTitleTransBgDialogStyle = com.alipay.mobile.nebulaappproxy.R.style.h5noTitleTransBgDialogStyle;
}
