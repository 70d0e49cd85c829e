// Stands for the KulaKeyboard library (see PanelType): which part of the input bar the user opened.
package com.belletor.kulakeyboard.library;

public interface OnInputStateChangedListener {
    default void onInputFocused() {}

    default void onVoiceOpened() {}

    default void onEmojiOpened() {}

    default void onMoreOpened() {}
}
