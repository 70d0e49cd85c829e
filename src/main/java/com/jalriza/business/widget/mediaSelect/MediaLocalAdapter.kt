/*
 * Binds each local image or video to a grid cell: a Glide-loaded thumbnail, a selected state shown
 * through cbMedia, viewLayer and viewBg, and a mm:ss label for videos. The adapter does not decide
 * selection itself. setOnCheckResult supplies two callbacks. A tap on a selected thumbnail reports
 * the item to onDelete and clears the cell. A tap on an unselected one asks onAdd, and its Boolean
 * answer decides whether the cell shows as selected.
 */
package com.jalriza.business.widget.mediaSelect

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.databinding.ListItemMediaLocalBinding

import java.text.DecimalFormat

class MediaLocalAdapter : BaseQuickAdapter<MediaEntity, MediaLocalAdapter.VH>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: MediaLocalAdapter.VH,
        position: Int,
        item: MediaEntity?
    ): Unit = with(holder.binding) {
        if (item == null) return
        // The click handler reads the checkbox's current state rather than item.isCheck, so the
        // toggle follows what is on screen. When onAdd is unset or returns false, the overlays
        // stay hidden.
        cbMedia.isSelected = item.isCheck.also {
            viewImage.setOnClickListener {
                if (cbMedia.isSelected) {
                    onDelete?.invoke(position, item)
                    cbMedia.isSelected = false
                    viewLayer.isVisible = false
                    viewBg.isVisible = false
                }else{
                    val checkResult = onAdd?.invoke(position, item) ?: false
                    viewLayer.isVisible = checkResult
                    cbMedia.isSelected = checkResult
                    viewBg.isVisible = checkResult
                }
            }
        }
        viewBg.isVisible = item.isCheck
        viewLayer.isVisible = item.isCheck
        Glide.with(context)
            .asBitmap()
            .load(item.uri)
            .into(ivMedia)

        if (item.isVideo()) {
            tvDuration.isVisible = true
            val totalDuration = item.duration
            // Whole-number division in milliseconds. For 125000 ms, minute is 2 and second is
            // (125000 - 120000) / 1000 = 5, shown as "02:05". Durations of an hour or more show
            // minutes above 59.
            val minute = totalDuration / (60 * 1000)
            val second = (totalDuration - minute * 60 * 1000) / 1000
            tvDuration.text =
                DecimalFormat("00").format(minute) + ":" + DecimalFormat("00").format(second)
        } else {
            tvDuration.isVisible = false
        }
    }

    /**
     * Null until setOnCheckResult runs. Before then, a tap on a selected cell still clears it
     * locally but reports nothing.
     */
    private var onDelete: ((Int,MediaEntity) -> Unit)? = null
    private var onAdd: ((Int,MediaEntity) -> Boolean)? = null

    fun setOnCheckResult(
        onAdd: (Int,MediaEntity) -> Boolean,
        onDelete: (Int,MediaEntity) -> Unit
    ) {
        this.onAdd = onAdd
        this.onDelete = onDelete
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ListItemMediaLocalBinding = ListItemMediaLocalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
