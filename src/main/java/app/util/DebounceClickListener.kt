/*
 * Runs block only when more than mDuration milliseconds have passed since the last accepted click,
 * and drops any other clicks.
 */
package app.util

import android.view.View

open class DebounceClickListener(val mDuration: Long = 1000, val block:(v:View)->Unit): View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val timeNow = System.currentTimeMillis();
        if(timeNow - lastClickTime >  mDuration ) {
            lastClickTime = timeNow
            block.invoke(v)
        }
    }
}
