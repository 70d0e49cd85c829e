/*
 * Binds emoji entries into a BaseQuickAdapter list of KeyValueEntity pairs. Each key drives the
 * add-button and loading overlays, and each value is the image Glide loads. Callers turn maps into
 * entries with to(), then edit the list in place. setEmoji inserts an entry, updateItem rewrites
 * one found by key, and deleteItem removes one.
 */
package com.jalriza.business.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.databinding.ListItemEmojiOwnBinding
import viewholder.BindingViewHolder

class FaceGridViewAdapter2() : BaseQuickAdapter<KeyValueEntity, BindingViewHolder>() {
   private var options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)


    fun getOptions(): RequestOptions {
        return options
    }

    fun setOptions(options: RequestOptions) {
        this.options = options
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: KeyValueEntity?) {
        val binding = holder.binding as ListItemEmojiOwnBinding
        val id = item?.key ?: ""
        val entries = item?.value ?: ""
        // A key of "-1" marks the add cell. Keys ending in .jpg, .jpeg or .gif show the loading
        // overlay.
        binding.ivAdd.setVisibility(if (id == "-1") View.VISIBLE else View.GONE)
        binding.loading.setVisibility(if (id.endsWith(".jpg")||id.endsWith(".jpeg") || id.endsWith( ".gif")) View.VISIBLE else View.GONE)
        // Animated remote gifs are shown as a static png frame
        val url = if (entries.toString().startsWith("http")&&entries.toString().endsWith(".gif")){
            "${entries}?x-oss-process=image/format,png"
        } else
            entries

        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(binding.ivPhoto)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(ListItemEmojiOwnBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    /**
     * Entries keep the map's key iteration order.
     */
    fun to(data: Map<String, Any>): List<KeyValueEntity> {
        val list:MutableList<KeyValueEntity> = ArrayList()
        data.keys.forEach {
            list.add(KeyValueEntity(it,data[it]?:""))
        }
        return list
    }

    /**
     * Scans from the end and stops at the first match, so only the last entry with that key is
     * removed. If no key matches, the list is left untouched.
     */
    fun deleteItem(key:String){
        var index = 0
        var i = items.size - 1
        while (i >= 0) {
            if (items[i].key == key) {
                index = i
                removeAt(index)
                notifyItemChanged(0,items.size)
                break
            }
            i--
        }
    }

    /**
     * Rewrites the first entry whose key equals local. Its key becomes value and its value becomes
     * url. For example, updateItem("a.jpg", u, "id7") leaves key id7 with value u. That also hides
     * the loading overlay, since id7 has no image suffix.
     */
    fun updateItem(local:String,url:String,value: String) {

        for ((index, keyValueEntity) in items.withIndex()) {
            if(keyValueEntity.key==local){
                items[index].key = value
                items[index].value = url
                notifyItemChanged(index)
                break
            }
        }

    }
    /**
     * Inserts at position, then rebinds from position onward so the shifted cells redraw.
     */
    fun setEmoji(position:Int,data:KeyValueEntity) {
        add(position,data)
        notifyItemRangeChanged(position,items.size)
    }

}
