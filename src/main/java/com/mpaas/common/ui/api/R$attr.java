/*
 * Re-exports five int fields under this package, each taking the value of the same-named field of
 * com.mpaas.common.ui.R$attr.
 */
package com.mpaas.common.ui.api;

public final class R$attr {

  public static final int supportEmoji = com.mpaas.common.ui.R$attr.supportEmoji;

  public static final int emojiSize = com.mpaas.common.ui.R$attr.emojiSize;

  public static final int dynamicTextSize = com.mpaas.common.ui.R$attr.dynamicTextSize;

  public static final int emojiMaxRenderLength = com.mpaas.common.ui.R$attr.emojiMaxRenderLength;

  public static final int supportEmotion = com.mpaas.common.ui.R$attr.supportEmotion;

}
