// Stands for the KulaKeyboard library (see PanelType): a panel shown below the input bar.
package com.belletor.kulakeyboard.library;

public interface IPanel {
    void reset();

    int getPanelHeight();
}
