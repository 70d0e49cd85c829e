/*
 * Backs a grid of emoji images with a classic BaseAdapter. A key-to-image map is flattened into a
 * list of KeyValueEntity pairs. Each cell shows its pair's value, loaded through Glide as a
 * bitmap. setEmojiData swaps the whole list and asks the host view to redraw. Inflated views are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.jalriza.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalriza.business.R
import com.jalriza.business.data.KeyValueEntity

class FaceGridViewAdapter(private val context: Context, data: Map<String, Any>) : BaseAdapter() {
    var items: Map<String, Any> = HashMap()
    private var options: RequestOptions
    private val emojis: MutableList<KeyValueEntity> = ArrayList()
    var isFirst = true

    init {
        options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        emojis.addAll(data.toKeyValueList())
    }

    /**
     * Cell order follows the map's key iteration order, so a HashMap gives no fixed order.
     */
    private fun Map<String, Any>.toKeyValueList(): List<KeyValueEntity> {
        val list: MutableList<KeyValueEntity> = ArrayList()
        this.keys.forEach {
            list.add(KeyValueEntity(it, this[it] ?: ""))
        }
        return list
    }

    override fun getCount(): Int {
       return emojis.size
    }
    /**
     * Returns the backing list itself, not a copy, so later setEmojiData calls show through to
     * whoever holds it.
     */
    fun getData(): List<KeyValueEntity> {
        return emojis
    }
    override fun getItem(position: Int): Any {
        return emojis[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getOptions(): RequestOptions {
        return options
    }

    fun setOptions(options: RequestOptions) {
        this.options = options
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        var view: View? = convertView
        // Only a fresh inflate creates a ViewHolder, and it is stored in the tag right away. That
        // is why the cast in the else branch finds one on every view this adapter has recycled.
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_emoji, parent, false)
            viewHolder = ViewHolder(view!!)
            view.setTag(viewHolder)
        } else {
            viewHolder = view.tag as ViewHolder
        }
        // The value is passed to Glide exactly as the map held it, with no conversion.
        val entries = emojis[position].value
        Glide.with(context).asBitmap().load(entries).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(viewHolder.ivPhoto)
        return view
    }

    inner class ViewHolder(view: View) {
        var ivPhoto: ImageView = view.findViewById(R.id.iv_photo)

    }
    @SuppressLint("NotifyDataSetChanged")
    fun setEmojiData(data: Map<String, Any>) {
        // Clearing before adding replaces the data instead of appending to it.
        // notifyDataSetChanged then rebinds every visible cell.
        emojis.clear()
        emojis.addAll(data.toKeyValueList())
        notifyDataSetChanged()
    }
}
