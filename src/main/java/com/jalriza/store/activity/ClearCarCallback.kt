/*
 * Resets the cart screen to its empty state after the server clears the cart: the list is emptied,
 * select-all is unchecked, the total goes to 0 and a toast is shown.
 */
package com.jalriza.store.activity

import android.view.View
import android.widget.Toast

class ClearCarCallback(val activity: CarListActivity) : (Any) -> Unit {
    override fun invoke(result: Any) {
        activity.carAdapter.submitList(null)
        activity.binding.clEmpty.visibility = View.VISIBLE
        activity.isAllCheck = false
        activity.updateSelectAllUI()
        activity.updateTotalPriceContent(0.00)
        Toast.makeText(activity, "\u6e05\u7a7a\u5b8c\u6bd5", Toast.LENGTH_LONG).show()
    }
}
