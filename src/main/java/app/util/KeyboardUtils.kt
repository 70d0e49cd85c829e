/*
 * Shows and hides the soft keyboard through the InputMethodManager taken from the given Context.
 * showKeyboard asks for input on the EditText and then also toggles the keyboard. The hide
 * functions close it for the window that holds the given view. hideSoftInput and closeKeyboard
 * forward to the nullable overload, which returns early when either argument is null.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /**
     * 显示键盘
     *
     * @param context       上下文
     * @param editTextInput 显示键盘的 edittext
     */
    fun showKeyboard(context: Context, editTextInput: EditText?) {
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editTextInput, InputMethodManager.SHOW_FORCED)
        //调用管理器方法切换软键盘
        inputManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }


    //收起键盘
    @JvmStatic
    fun hideKeyboard(mContext: Context?, view: View?) {
        if (mContext == null || view == null) {
            return
        }
        //收起键盘
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token belongs to the whole window, so any view attached to it works, not only
        // the focused field.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(context: Context, editText: EditText) {
        val inputManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun hideSoftInput(context: Context?, view: View?) = hideKeyboard(context, view)

    fun closeKeyboard(context: Context?, view: View?) = hideKeyboard(context, view)
}
