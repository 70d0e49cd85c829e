// Stands for the KulaKeyboard library (the chat input's keyboard and panel switching), which can't
// be had: the panels an input bar switches between.
package com.belletor.kulakeyboard.library;

public enum PanelType {
    INPUT_MOTHOD, VOICE, EXPRESSION, MORE, NONE
}
