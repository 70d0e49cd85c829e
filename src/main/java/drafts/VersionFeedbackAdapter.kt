/*
 * Shows VersionConfig.ChildFeedback items as a two-layout list. Items whose itemType is 1 use a
 * header layout with a divider, and items whose itemType is 0 use a plain child text layout.
 * onItemViewType reads each item's itemType, and the adapter sends the view to the create and bind
 * listener registered for that type with addItemType.
 */
package drafts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.jalriza.business.data.VersionConfig

import app.square.binding.FeedbackChildBinding
import app.square.binding.ListItemFeedbackHeaderBinding

class VersionFeedbackAdapter : BaseMultiItemAdapter<VersionConfig.ChildFeedback>() {
    val itemCache: MutableMap<Any, Any> = mutableMapOf()

    init {
        // addItemType returns the adapter, so both types and the type lookup are registered in one
        // chain during construction.
        addItemType(
            1,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<VersionConfig.ChildFeedback, LineTextViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LineTextViewHolder {
                    val binding =
                        ListItemFeedbackHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                    return LineTextViewHolder(binding)
                }

                override fun onBind(holder: LineTextViewHolder, position: Int, item: VersionConfig.ChildFeedback?) {
                    with(holder.binding) {
                        // A null item sets null text, which the TextView shows as empty.
                        tvParent.text = item?.name
                        // The divider is hidden only at list position 0, not at the first header
                        // of each group; for example, a header at position 3 still shows its line.
                        line.visibility = if (position != 0) View.VISIBLE else View.GONE
                    }
                }
            })
            .addItemType(
                0,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<VersionConfig.ChildFeedback, TextViewHolder> {
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TextViewHolder {
                        val binding = FeedbackChildBinding.inflate(LayoutInflater.from(context), parent, false)
                        return TextViewHolder(binding)
                    }

                    override fun onBind(holder: TextViewHolder, position: Int, item: VersionConfig.ChildFeedback?) {
                        with(holder.binding) {
                            text.text = item?.name
                        }
                    }
                })
            .onItemViewType { position, _ ->
                var type = 0
                try {
                    // itemType must be 0 or 1 to match a registered listener. For example, a
                    // position outside items throws and falls back to the child layout.
                    type = items[position].itemType
                } catch (e: Exception) {
                    // falls back to type 0 when the item cannot be read
                }
                type
            }

    }


    /**
     * The holders are inner classes, so each one keeps a reference to its adapter.
     */
    inner class TextViewHolder(
        val binding: FeedbackChildBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LineTextViewHolder(
        val binding: ListItemFeedbackHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
