/*
 * Holds integer identifiers for dimension resources as static, non-final fields in a class that
 * cannot be instantiated.
 */
package com.jalriza.common;

public final class R$dimen {
    public static int design_bottom_navigation_margin = 2131099770;
    /**
     * Names sort as strings, so dp_10 and dp_100 come before dp_15 and dp_2, and values rise in
     * that same order; the suffix is no guide to the value, for example dp_2 is 2131099817, right
     * after dp_18 at 2131099816.
     */
    public static int dp_0 = 2131099810;
    public static int dp_1 = 2131099811;
    public static int dp_10 = 2131099812;
    public static int dp_100 = 2131099813;
    public static int dp_15 = 2131099814;
    public static int dp_16 = 2131099815;
    public static int dp_18 = 2131099816;
    public static int dp_2 = 2131099817;
    public static int dp_20 = 2131099818;
    public static int dp_24 = 2131099819;
    public static int dp_25 = 2131099820;
    public static int dp_3 = 2131099821;
    public static int dp_30 = 2131099822;
    public static int dp_32 = 2131099823;
    public static int dp_35 = 2131099824;
    public static int dp_4 = 2131099825;
    public static int dp_40 = 2131099826;
    public static int dp_45 = 2131099827;
    public static int dp_5 = 2131099828;
    public static int dp_50 = 2131099829;
    public static int dp_55 = 2131099830;
    public static int dp_6 = 2131099831;
    public static int dp_60 = 2131099832;
    public static int dp_65 = 2131099833;
    public static int dp_70 = 2131099834;
    public static int dp_75 = 2131099835;
    public static int dp_8 = 2131099836;
    public static int dp_80 = 2131099837;
    public static int dp_85 = 2131099838;
    public static int dp_90 = 2131099839;
    public static int dp_95 = 2131099840;
    /**
     * The sp_ block follows the same string order, so sp_4, sp_6 and sp_8 come last, at 2131100512
     * to 2131100514.
     */
    public static int sp_10 = 2131100497;
    public static int sp_12 = 2131100498;
    public static int sp_13 = 2131100499;
    public static int sp_14 = 2131100500;
    public static int sp_16 = 2131100501;
    public static int sp_18 = 2131100502;
    public static int sp_20 = 2131100503;
    public static int sp_22 = 2131100504;
    public static int sp_24 = 2131100505;
    public static int sp_26 = 2131100506;
    public static int sp_28 = 2131100507;
    public static int sp_30 = 2131100508;
    public static int sp_32 = 2131100509;
    public static int sp_34 = 2131100510;
    public static int sp_36 = 2131100511;
    public static int sp_4 = 2131100512;
    public static int sp_6 = 2131100513;
    public static int sp_8 = 2131100514;

    private R$dimen() {
    }
}
