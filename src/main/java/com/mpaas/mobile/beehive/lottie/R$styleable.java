/*
 * Re-exports two attribute arrays from com.mpaas.cdp.R and the indexes into them, so styled
 * attributes can be read here by the same names.
 */
package com.mpaas.mobile.beehive.lottie;

public final class R$styleable {
    /**
     * Assigning an array copies only the reference, so this class and com.mpaas.cdp.R share one
     * array object, and a write through either shows in both.
     */
    public static final int[] ad = com.mpaas.cdp.R.styleable.ad;
    public static final int ad_space_code = com.mpaas.cdp.R.styleable.ad_space_code;
    public static final int[] mcdp_RoundAngleImageView = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView;
    /**
     * Each int here is a position in mcdp_RoundAngleImageView, used to pick one value out of the
     * attributes read with that array.
     */
    public static final int mcdp_RoundAngleImageView_mcdp_circleBackground = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_circleBackground;
    public static final int mcdp_RoundAngleImageView_mcdp_circlePadding = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_circlePadding;
    public static final int mcdp_RoundAngleImageView_mcdp_roundHeight = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_roundHeight;
    public static final int mcdp_RoundAngleImageView_mcdp_roundWidth = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_roundWidth;
    public static final int mcdp_RoundAngleImageView_mcdp_showRound = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_showRound;
}
