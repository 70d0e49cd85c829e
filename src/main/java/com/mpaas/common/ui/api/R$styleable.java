/*
 * Re-exports one int array and five int fields from com.mpaas.common.ui.R$styleable under the same
 * names.
 */
package com.mpaas.common.ui.api;

public final class R$styleable {

  /**
   * Final only fixes the reference: this field shares its array object with the source, so element
   * writes through either name show through both.
   */
  public static final int[] emojiAttr = com.mpaas.common.ui.R$styleable.emojiAttr;

  public static final int emojiAttr_supportEmoji = com.mpaas.common.ui.R$styleable.emojiAttr_supportEmoji;

  public static final int emojiAttr_emojiSize = com.mpaas.common.ui.R$styleable.emojiAttr_emojiSize;

  public static final int emojiAttr_dynamicTextSize = com.mpaas.common.ui.R$styleable.emojiAttr_dynamicTextSize;

  public static final int emojiAttr_emojiMaxRenderLength = com.mpaas.common.ui.R$styleable.emojiAttr_emojiMaxRenderLength;

  public static final int emojiAttr_supportEmotion = com.mpaas.common.ui.R$styleable.emojiAttr_supportEmotion;

}
