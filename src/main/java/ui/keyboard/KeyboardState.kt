/*
 * Process-wide keyboard height in pixels, written by KeyboardPopup whenever the keyboard opens.
 */
package ui.keyboard

// 保存最近一次检测到的软键盘高度
abstract class KeyboardState {
    companion object {
        var keyboardHeight = 0
    }
}
