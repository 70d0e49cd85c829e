/*
 * Forwards main-page tab selection to SquarePageSelector's page controller. It also publishes a
 * tab status on AppEventBus, which is 1 when position 1 is selected and 0 for any other position.
 */
package com.jalriza.square.impl

import bus.AppEventBus
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.MainPageSelect
import state.SquarePageSelector

@Route(path = "/square/SquarePageSelectImpl")
class SquarePageSelectImpl : MainPageSelect {
    override fun init(context: Context?) {

    }

    override fun onPageSelect(fragmentActivity: FragmentActivity, position: Int) {
        SquarePageSelector.instance.getPageController().setPage(position)
        // The heart tab (position 1) loads its notes when it is shown.
        AppEventBus.tabStatus().value = if (position == 1) 1 else 0
    }
}
