/*
 * Renders checkable cart rows with a quantity and a line total, and forwards taps to one Listener.
 * Add and minus taps report the row's current position and the item id, and minus also reports the
 * quantity, so the caller can change the cart and then refresh only the total with the
 * notify_price payload. The check icon stores its state on the CarBean itself.
 */
package app.store.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarItemBinding2
import app.util.clickThrottle
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.store.R
import com.jalriza.store.data.CarBean

class SelectableCartAdapter : BaseQuickAdapter<CarBean, SelectableCartAdapter.ViewHolder>() {
    /**
     * Stays null until setListener is called; every callback uses a safe call, so taps before that
     * do nothing.
     */
    private var listener: Listener? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CarBean?) {
        item ?: return
        val binding = holder.binding

        binding.tvSubtitle.text = "${item.guige}"


        Glide.with(context).load(item.goods_img).into(binding.ivCover)
        binding.tvTitle.text = item.goods_name
        binding.tvPrice.text = item.num.toString()

        // The line total is unit price times quantity, and an empty price is read as 0. For
        // example, price 12.5 and num 3 give 37.5 before formatting.
        val price = item.price.ifEmpty { "0" }.toDouble()*item.num
        binding.tvCount.text = price.formatPriceWithSymbol()
        binding.tvAdd.clickThrottle {
            // The position is read at click time, not captured at bind time; NO_POSITION means the
            // row is no longer bound, and the tap is dropped.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onAddClick(pos, item.id)
        }
        binding.tvMinus.clickThrottle {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onMinusClick(pos, item.id, item.num)
        }
        binding.ivSelect.setImageResource(if (item.isSelect) R.drawable.ic_good_check else R.drawable.ic_good_un_check)
        binding.ivSelect.isSelected = item.isSelect
        binding.ivSelect.setOnClickListener {
            toggleSelect(item, binding.ivSelect)
        }
        binding.clTop.setOnClickListener {
            listener?.onItemClick(item)
        }
    }

    /**
     * 局部刷新
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: CarBean?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        val binding = holder.binding

        item ?: return
        // Only the first payload is examined. A notify_price payload recomputes the total with the
        // same formula as a full bind and leaves the rest of the row alone.
        if (payloads.isNotEmpty() && payloads[0] == "notify_price") {
            val price = item.price.ifEmpty { "0"  }.toDouble()*item.num
            binding.tvCount.text = price.formatPriceWithSymbol()
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }


    class ViewHolder(
        parent: ViewGroup,
        val binding: CarItemBinding2 = CarItemBinding2.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    ) : RecyclerView.ViewHolder(binding.root)

    private fun toggleSelect(
        item: CarBean,
        view: ImageView,
    ) {
        /**
         * The view's selected state is flipped first and the bean copies it, so the icon and the
         * bean agree before the listener is told.
         */
        view.isSelected = !view.isSelected
        item.isSelect = view.isSelected
        view.setImageResource(if (view.isSelected) R.drawable.ic_good_check else R.drawable.ic_good_un_check)
        listener?.onSelectChanged(item)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getListener() : Listener? {
        return this.listener
    }

    interface Listener {
        fun onSelectChanged(item: CarBean)
        fun onItemClick(item: CarBean)

        fun onAddClick(position: Int, id: Int)
        fun onMinusClick(position: Int, id: Int, num: Int)

    }
}
