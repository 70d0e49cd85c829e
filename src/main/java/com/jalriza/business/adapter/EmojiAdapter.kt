/*
 * Displays emoji in a list with two registered view types: type 0 items are group headers showing
 * their title, and type 1 items are images loaded with Glide from their path. The view type is
 * read from each item's type field, with 0 used when that read throws. Headers and images each
 * inflate their own binding inside the registered listeners, and image binding goes through
 * setList.
 */
package com.jalriza.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.jalriza.business.databinding.ListItemEmojiBinding
import com.jalriza.business.databinding.ListItemEmojiGroupBinding
import app.util.DebugLog
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * <p>这里的item 不需要点击或者长按</p>可以直接处理默认的情况
 */
class EmojiAdapter : BaseMultiItemAdapter<EmojiData>() {

    interface OnEmojiClickListener {
        fun onCheck() {}
        fun onItemClick(detail: EmojiData){}
    }

    private var listener: OnEmojiClickListener? = null

    var lastRv: RecyclerView? = null

    /**
     * Keyed by an Int; getAllViews copies its values into a new list.
     */
    val childViews = mutableMapOf<Int, ImageView>()

    /**
     * Returns a fresh list, so changing it does not change childViews.
     */
    fun getAllViews(): List<ImageView> {
        val list = arrayListOf<ImageView>()
        childViews.forEach {
            list.addAll(listOf(it.value))
        }
        return list
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setList(binding: ListItemEmojiBinding, position: Int, item: EmojiData?) {
        item ?: return
        try {
            // path is an Int, so Glide loads it as a resource id; skipping the memory cache makes
            // each bind decode again instead of reusing an in-memory bitmap.
            Glide.with(context).asBitmap().load(item.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(binding.ivPhoto)
        } catch (e: Exception) {
            // Exceptions thrown while starting the load are logged and swallowed, so the view
            // keeps whatever image it showed before.
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    inner class HeaderVH(val viewBinding: ListItemEmojiGroupBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    inner class ChildVH(val viewBinding: ListItemEmojiBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    init {
        addItemType(
            0,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<EmojiData, HeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH {
                    val binding = ListItemEmojiGroupBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return HeaderVH(binding)
                }

                override fun onBind(holder: HeaderVH, position: Int, item: EmojiData?) {
                    // A null item sets the text to null, which clears the header.
                    holder.viewBinding.tvSort.text = item?.title
                }

            }).addItemType(1,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<EmojiData, ChildVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ChildVH {
                    val binding = ListItemEmojiBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ChildVH(binding)
                }

                override fun onBind(holder: ChildVH, position: Int, item: EmojiData?) {
                    setList(holder.viewBinding, position, item)
                }
            }).onItemViewType { position, list -> //多布局 item的类型
            try {
                // items is the adapter's current list, so an out-of-range position throws and
                // falls back to header type 0.
                items[position].type
            } catch (e: Exception) {
                0
            }
        }
    }


    fun setOnEmojiClickListener(listener: OnEmojiClickListener) {
        this.listener = listener

    }
}
