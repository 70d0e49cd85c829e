/*
 * Shows each spec group as a title over a flowing set of option chips, with one selected option
 * per group. Each bind builds a new FlowLayoutManager and SpecOptionAdapter for the group's nested
 * list. The selection is kept in the beans (lastPos on the group, isSelect on each option), so it
 * survives rebinding. Choosing a different option calls the listener set through setOnAddListener.
 */
package app.store.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.store.R
import com.jalriza.store.data.SpecBean
import com.jalriza.store.widget.FlowLayoutManager
import widget.rating.SpacingItemDecoration
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class SpecAdapter : BaseQuickAdapter<SpecBean, BaseViewHolder>() {


    private var onAdd: ((Int, String?, SpecBean.OptionsBean) -> Unit)? = null


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(R.layout.item_choose_good_spec, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: SpecBean?) {
        val specBean = item ?: return
        (holder.getView(R.id.tv_spec_title) as TextView).text = specBean.title
        val rv = holder.getView(R.id.rv_spec) as RecyclerView
        val layoutManager = FlowLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        rv.layoutManager = layoutManager
        // The spacing decoration is added only when none exists, so rebinding a recycled row does
        // not stack it.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(SpacingItemDecoration((15)))
        val specOptionAdapter = SpecOptionAdapter()
        specOptionAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i)
            item ?: return@setOnItemClickListener
            // Tapping the option already at lastPos only re-marks it as selected and does not call
            // onAdd. For example, with lastPos 0, tapping index 2 clears option 0 and calls onAdd
            // with this row's position, the group title and option 2. It then selects option 2 and
            // sets lastPos to 2.
            if (specBean.lastPos != i) {
                // If lastPos points to no item, getItem returns null and the clearing step is
                // skipped.
                adapter.getItem(specBean.lastPos)?.apply {
                    isSelect = false
                    adapter.notifyItemChanged(specBean.lastPos)
                }
                onAdd?.invoke(position, specBean.title, item)
            }
            item.isSelect = true
            adapter.notifyItemChanged(i)
            specBean.lastPos = i

        }
        specOptionAdapter.submitList(specBean.options)
        rv.adapter = specOptionAdapter

    }

    fun setOnAddListener(onAdd: (Int, String?, SpecBean.OptionsBean) -> Unit) {
        this.onAdd = onAdd
    }


    inner class SpecOptionAdapter : BaseQuickAdapter<SpecBean.OptionsBean, BaseViewHolder>() {


        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return BaseViewHolder(R.layout.item_choose_good_spec_child, parent)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            item: SpecBean.OptionsBean?
        ) {
            // The chip's selected state is read from isSelect, which the click handler in
            // SpecAdapter updates before notifying this row.
            item?.also {
                (holder.getView(R.id.tv_spec) as TextView).apply {
                    this.text = it.title
                    this.isSelected = it.isSelect
                }
            }

        }
    }


}
