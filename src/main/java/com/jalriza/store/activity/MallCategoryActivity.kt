/*
 * Shows one mall category passed in as a serialized extra: its colours, header images, an embedded
 * goods fragment and a grid of its goods. initData reads the category and initView styles the
 * bars, sizes the status-bar spacer and fills the views. The category is shared by both steps
 * through a nullable field. If the field is null, all category content is skipped. Grid taps open
 * the detail screen without waiting for a result.
 */
package com.jalriza.store.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemMallMainCategoryBinding
import app.databinding.MallCategoryBinding
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ScreenUtil
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.store.R
import com.jalriza.store.dao.Category
import com.jalriza.store.data.CarouselImage
import com.jalriza.store.fragment.GoodsFragment
import com.jalriza.store.viewmodel.CarListViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/store/CarListActivity")
@AndroidEntryPoint
class MallCategoryActivity :
    Hilt_MallCategoryActivity<MallCategoryBinding, CarListViewModel>() {

    private var category: Category? = null

    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initData() {
        // The category extra is required, because casting a missing extra to the non-null Category
        // type throws.
        category = intent.getSerializableExtra("Serializable") as Category
    }

    override fun initView() {
        // The navigation bar uses colorValue, or a light grey default when there is no category or
        // the value is null.
        ImmersionBar.with(this).transparentStatusBar()
            .navigationBarColor(category?.colorValue ?: "#F5F5F5")
            .init()

        // dp1 is the status-bar height, so the full-width divider pushes content below the
        // transparent status bar.
        val dp1 = ScreenUtil.getStatusBarHeight(this)
        binding.divider.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            dp1
        )

        category?.let { category ->
            val fragment = GoodsFragment.newInstance(category, isEnableScroll = false, {}, {})
            supportFragmentManager.beginTransaction().add(R.id.fl_goods, fragment).commit()

            ImageLoader.loadImageCropped(this, category.image, binding.iconTwo)
            // The divider view is hidden when its image address is null or empty, yet the load
            // call is still made.
            binding.ivDivider.visibility = if (category.divider.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoader.loadImageCropped(this, category.divider, binding.ivDivider)
            // Color.parseColor throws on a malformed string. The error is only logged, so the page
            // still opens and keeps its default background.
            try {
                val color = category.color
                binding.rootLayout.setBackgroundColor(Color.parseColor(color))
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore ${e.message}")
            }

            val categoryList = binding.categoryList
            val spanCount = 2
            // The decoration is built for a two-column grid.
            categoryList.addItemDecoration(GridItemDecoration(spanCount, 20, true))

            val adapter = CategoryGoodsAdapter()
            adapter.submitList(category.getGoodsList())
            adapter.setOnItemClickListener { adapter, v, position ->
                adapter.getItem(position)?.let { bean ->
                    val intent = Intent(this, GoodsDetailAct::class.java)
                    intent.putExtra("Int", bean.goodId)
                    // The VIP flag is always false here, whereas the wish list derives it from the
                    // good.
                    intent.putExtra("Boolean", false)
                    // startActivity is used with no result callback, so this grid is never pruned
                    // after the detail screen closes.
                    startActivity(intent)
                }
            }
            categoryList.adapter = adapter
        }

        binding.iconOne.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * 商城分类页商品列表适配器
     */
    inner class CategoryGoodsAdapter :
        BaseQuickAdapter<CarouselImage, CategoryGoodsAdapter.CategoryGoodsViewHolder>() {
        /**
         * By default the holder inflates its own row binding against the parent without attaching
         * it. The RecyclerView then adds the root itself.
         */
        inner class CategoryGoodsViewHolder(
            parent: ViewGroup,
            val binding: ListItemMallMainCategoryBinding =
                ListItemMallMainCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CategoryGoodsViewHolder {
            return CategoryGoodsViewHolder(parent)
        }

        override fun onBindViewHolder(
            viewHolder: CategoryGoodsViewHolder,
            position: Int,
            data: CarouselImage?
        ) {
            // Null items bind nothing. Only the image is loaded into each row.
            data?.let { info ->
                ImageLoader.loadImageCropped(
                    context,
                    info.img,
                    viewHolder.binding.ivCategoryIcon
                )
            }
        }
    }
}
