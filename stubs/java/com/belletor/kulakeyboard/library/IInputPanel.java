// Stands for the KulaKeyboard library (see PanelType): the input bar that switches the panels.
package com.belletor.kulakeyboard.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public interface IInputPanel extends IPanel {
    void onKeyboardShown();

    void onKeyboardHidden();

    /** Told (new panel, previous panel, start offset, end offset) when the panels move. */
    void setOnLayoutAnimatorHandleListener(Function4<? super PanelType, ? super PanelType, ? super Float, ? super Float, Unit> listener);

    void setOnInputStateChangedListener(OnInputStateChangedListener listener);
}
