/*
 * Smoothly scrolls the container to the saved commentScrollY over 300 ms, then resets the note
 * list's padding.
 */
package com.jalriza.square.view

class ScrollToCommentCoroutine(private val activity: MyNoteActivity) {
    suspend operator fun invoke() {
        activity.binding.scrollContainer.smoothScrollTo(
            0,
            activity.commentScrollY,
            300
        )
        // This matches the scroll's duration, so the padding changes after scrolling ends.
        kotlinx.coroutines.delay(300)
        activity.binding.noteRecycler.setPadding(
            activity.padding,
            activity.padding,
            activity.padding,
            activity.padding
        )
    }
}
