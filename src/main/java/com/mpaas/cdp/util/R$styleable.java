/*
 * Re-exports two int arrays and six int fields from com.mpaas.cdp.R$styleable under the same
 * names.
 */
package com.mpaas.cdp.util;

public final class R$styleable {

  /**
   * Final only fixes the reference: this field points to the same array object as its source, so
   * element writes through either name show through both.
   */
  public static final int[] ad = com.mpaas.cdp.R$styleable.ad;

  public static final int ad_space_code = com.mpaas.cdp.R$styleable.ad_space_code;


  /**
   * Shares its array object with the source field, just as ad does.
   */
  public static final int[] mcdp_RoundAngleImageView = com.mpaas.cdp.R$styleable.mcdp_RoundAngleImageView;

  public static final int mcdp_RoundAngleImageView_mcdp_roundWidth = com.mpaas.cdp.R$styleable.mcdp_RoundAngleImageView_mcdp_roundWidth;

  public static final int mcdp_RoundAngleImageView_mcdp_roundHeight = com.mpaas.cdp.R$styleable.mcdp_RoundAngleImageView_mcdp_roundHeight;

  public static final int mcdp_RoundAngleImageView_mcdp_showRound = com.mpaas.cdp.R$styleable.mcdp_RoundAngleImageView_mcdp_showRound;

  public static final int mcdp_RoundAngleImageView_mcdp_circleBackground = com.mpaas.cdp.R$styleable.mcdp_RoundAngleImageView_mcdp_circleBackground;

  public static final int mcdp_RoundAngleImageView_mcdp_circlePadding = com.mpaas.cdp.R$styleable.mcdp_RoundAngleImageView_mcdp_circlePadding;

}
