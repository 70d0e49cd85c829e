/*
 * Supplies one fixed header row above the recommended-goods list; it inflates a static layout and
 * ignores its String item.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.store.R

/**
 * 推荐商品组件标头
 */
class RecommendHeaderAdapter :
    BaseSingleItemAdapter<String, RecommendHeaderAdapter.ViewHolder>() {
    // 标头为静态布局，无需绑定数据
    override fun onBindViewHolder(holder: ViewHolder, item: String?) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_good_recommend_header, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
