/*
 * Wraps the delivery progress layout as one view: a step list in rvSteps and a status label that
 * opens the delivery detail screen. Callers set extraInt and extraString before the label is
 * tapped; both are read at click time and passed under the keys "Int" and "String".
 */
package com.jalriza.store.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DeliveryProgressViewBinding
import app.store.adapter.DeliveryLogisticsAdapter
import com.jalriza.store.activity.DeliveryInfoDetailAct
import widget.rating.ZeroItemDecoration

class DeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: DeliveryProgressViewBinding =
        DeliveryProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: DeliveryLogisticsAdapter? = null
    var extraString : String = ""
    var extraInt = 0

    init {
        initViews()
    }

    /**
     * 初始化物流列表，点击状态栏进入物流详情页
     */
    private fun initViews() {
        adapter = DeliveryLogisticsAdapter()
        binding.rvSteps.layoutManager = NonScrollingLayoutManager(context)
        binding.rvSteps.addItemDecoration(ZeroItemDecoration())
        binding.rvSteps.adapter = adapter

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
        // Activity, such as an application context.
        binding.tvStatus.setOnClickListener {
            val intent = Intent(context, DeliveryInfoDetailAct::class.java)
            intent.putExtra("Int", extraInt)
            intent.putExtra("String", extraString)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
