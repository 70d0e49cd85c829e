/*
 * Detects long presses on the note list. A down event arms a 450 ms timer; moving more than 20
 * pixels or lifting the finger cancels it. When it fires on the nearby or recommend page, it finds
 * the child under the touch and opens a feedback popup for that item. The triggered flag and the
 * timer live in Ref holders supplied by the caller, so that state is shared with it across events.
 * An up event after a fired press returns true, so the list intercepts it and the children do not
 * get the tap.
 */
package com.jalriza.square.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util4.JsonUtil
import app.util.DebugLog
import com.jalriza.square.dialog.FeedbackPopup
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt
import java.util.Timer
import java.util.TimerTask

class LongPressTouchListener(
    private val longPressTriggered: Ref.BooleanRef,
    private val timerRef: Ref.ObjectRef<Timer?>,
    private val fragment: NoteFragment,
) : RecyclerView.OnItemTouchListener {

    private var downTime = 0L
    /**
     * Position of the last down event in list coordinates, the origin for the move distance check.
     */
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        DebugLog.debug("触摸事件  ${e.action}")
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = e.x
                downY = e.y
                // Reset for each gesture so that a press fired earlier does not make this
                // gesture's up event intercepted.
                longPressTriggered.element = false
                // The framework reuses the event after dispatch, so a copy is kept for the task.
                val downEvent = MotionEvent.obtain(e)

                // Any timer left from an earlier gesture is cancelled before a new one is made, so
                // only one press can fire.
                timerRef.element?.cancel()
                timerRef.element = Timer()
                // The task runs on the Timer thread, so its work is posted to the list's UI thread.
                timerRef.element?.schedule(object : TimerTask() {
                    override fun run() { rv.post(fun() {
                        // A flagged page drag drops this press and clears the flag, so each flag
                        // suppresses exactly one firing.
                        if (fragment.isPageDrag == true) {
                            fragment.isPageDrag = false
                            return
                        }
                        if (!fragment.isPageVisible) return
                        // Only the nearby and recommend pages offer the popup; other pages return
                        // before the triggered flag is set, so their taps still reach the items.
                        if (!(fragment.noteRequest.isNearbyPage()
                                    || fragment.noteRequest.isRecommendPage()
                                    )
                        ) {
                            return
                        }
                        DebugLog.debug("符合长按的界面")
                        longPressTriggered.element = true
                        val position = Ref.IntRef()
                        val layoutManager =
                            rv.layoutManager as LinearLayoutManager? ?: return
                        for (i in 0 until layoutManager.childCount) {
                            val targetView = layoutManager.getChildAt(i)
                            val location = IntArray(2)
                            targetView?.getLocationOnScreen(location)
                            val targetViewH = targetView?.measuredHeight ?: 0
                            DebugLog.debug(
                                "index $i  点击了 ${downEvent.rawY}  targetViewH $targetViewH  lc  ${
                                    JsonUtil.toJson(
                                        location
                                    )
                                }"
                            )
                            // Both values are screen coordinates and the range is inclusive, e.g.
                            // a child at y 300 with height 200 matches rawY 300 through 500; at a
                            // shared edge, the earlier child wins.
                            if (downEvent.rawY in location[1].toFloat()..(location[1] + targetViewH).toFloat()) {
                                // This is the adapter position of the child, and it is later
                                // passed to noteItemAdapter.getItem.
                                position.element = rv.getChildAdapterPosition(targetView ?: return)
                                DebugLog.debug("长按了  $i")
                                // This already runs on the UI thread through rv.post, so
                                // runOnUiThread executes the block immediately.
                                fragment.requireActivity().runOnUiThread {
                                    showFeedbackPopup(
                                        location, targetViewH, fragment, downEvent, position
                                    )
                                }
                                // Stops after the first match, so one press opens at most one
                                // popup.
                                return
                            }
                        }
                    }) }
                }, 450)
            }

            MotionEvent.ACTION_MOVE -> {
                // Straight-line distance from the down point; moving 12 right and 16 down gives
                // exactly 20, which does not cancel because the limit is strictly greater.
                val deltaX = sqrt(
                    (e.x - downX) * (e.x - downX) + (e.y - downY) * (e.y - downY)
                )
                DebugLog.debug("deltaX " + deltaX)
                if (deltaX > 20) {
                    // Cancelling before 450 ms means the press never fires, so a scroll drag opens
                    // no popup.
                    timerRef.element?.cancel()
                    timerRef.element = null
                }

                // Once the press has fired, the timer has already run, so it is cancelled to end
                // its thread and its reference is dropped.
                if (longPressTriggered.element) {
                    timerRef.element?.cancel()
                    timerRef.element = null
                }
            }

            MotionEvent.ACTION_UP -> {
                // Lifting always stops the timer, so a press released before 450 ms never fires.
                timerRef.element?.cancel()
                timerRef.element = null
                return longPressTriggered.element
            }
        }
        // Down, move and any other action are left to the children.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    companion object {
        /**
         * Anchors the popup at the touch x and the vertical middle of the item: an item at y 300
         * with height 201 gives 400, because the height is halved with integer division before the
         * float conversion.
         */
        private fun showFeedbackPopup(
            location: IntArray,
            targetViewH: Int,
            fragment: NoteFragment,
            e: MotionEvent,
            position: Ref.IntRef,
        ) {
            // 弹窗位置高于列表顶部时，改用触摸点的y
            var showY = location[1] + targetViewH / 2 * 1.0f
            val listLocation = IntArray(2)
            fragment.binding.rvList.getLocationOnScreen(listLocation)
            if (showY <= listLocation[1]) {
                showY = e.y
            }
            DebugLog.debug("显示位置y  $showY   rv高度" + fragment.binding.rvList.measuredHeight)
            val feedbackPop = FeedbackPopup(fragment.requireActivity())
            // The result of showAt is kept in fragment.feedbackPop, and the item's top and bottom
            // screen y are passed along. A chosen feedback is sent with the adapter item at the
            // found position.
            fragment.feedbackPop = feedbackPop.showAt(
                fragment.getView(),
                e.x,
                showY,
                e.y,
                mutableListOf(location[1], location[1] + targetViewH),
            ) { feedback ->
                fragment.requestFeedBack(fragment.noteItemAdapter.getItem(position.element), feedback)
            }
        }
    }
}
