package com.jalriza.square.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.MainPageSelect
import state.SquarePageSelector

@Route(path = "/square/SquarePageSelectImpl")
class SquarePageSelectImpl : MainPageSelect {
    override fun init(context: Context?) {

    }

    /**
     * The position is passed through unchanged to the shared square page controller.
     */
    override fun onPageSelect(fragmentActivity: FragmentActivity, position: Int) {
        SquarePageSelector.instance.getPageController().setPage(position)
    }
}
