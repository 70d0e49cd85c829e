/*
 * Holds integer identifiers for seven style resources as static, non-final fields, so they cannot
 * serve as switch case labels.
 */
package com.jalriza.common;

public final class R$style {
    public static int AppAllPageAnimation = 2131886092;
    public static int AppBottomSheetStyle = 2131886094;
    public static int AppTransparentDialog = 2131886096;
    public static int CallPageAnim = 2131886376;
    public static int CallPageTheme = 2131886377;
    public static int TalkBottomSheet = 2131886511;
    public static int Theme_Listen = 2131886668;

    private R$style() {
    }
}
