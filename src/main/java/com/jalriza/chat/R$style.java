/*
 * Holds integer handles for style resources, applied for example as a Dialog theme argument or
 * through DialogFragment.setStyle.
 */
package com.jalriza.chat;

public final class R$style {
    public static int BottomDialogTheme = 2131886375;
    public static int DialogFragmentAnim = 2131886383;
    /**
     * FullScreenDialog, 2131886389, and FullScreenDialog2, 2131886390, are separate styles.
     */
    public static int FullScreenDialog = 2131886389;
    public static int FullScreenDialog2 = 2131886390;
    public static int TalkDividerStyle = 2131886512;
    public static int dialog_style = 2131887242;

    private R$style() {
    }
}
