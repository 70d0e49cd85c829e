/*
 * Runs the mall home screen: a scrolling row of shortcut entries, a paged grid of product
 * categories and an embedded recommendation fragment, all under a swipe-to-refresh. On view
 * creation it registers one result launcher, which the detail, cart and category screens are
 * started through. Each result either sets the cart red dot from a returned count or reloads the
 * cart list. Categories are drawn first from the copy cached by MallManager, then replaced by the
 * freshly loaded list, which is cached again. The cart red dot sits on the second shortcut entry
 * and is set from cart loads, launcher results and the child fragment's callbacks.
 */
package com.jalriza.store.fragment

import app.store.adapter.GoodsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.ext.setSchemeMainColor
import com.jalriza.business.manager.ARouteManager
import com.jalriza.store.R
import com.jalriza.store.activity.CarListActivity
import com.jalriza.store.activity.GoodFootprintActivity
import com.jalriza.store.activity.GoodWishActivity
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.activity.MallCategoryActivity
import com.jalriza.store.activity.MyCouponDetailAct
import com.jalriza.store.activity.MyOrderListAct
import com.jalriza.store.activity.UserAddressListAct
import com.jalriza.store.dao.Category
import com.jalriza.store.data.MallFuncBean
import com.jalriza.store.database.StoreDataBase
import com.jalriza.store.manager.MallManager
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.MallViewModel
import app.util4.JsonUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListItemMallMainCategoryBinding
import app.databinding.MallCategoryFragmentBinding
import app.databinding.MallFragmentBinding
import kotlinx.coroutines.launch
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ToastUtils

@AndroidEntryPoint
@Route(path = "/store/MallFragment")
class MallFragment : Fragment(){

    /**
     * Both view models are scoped to the host activity, so any other fragment of the same activity
     * that uses them gets these same instances.
     */
    private val viewModel by activityViewModels<MallViewModel>()
    private val goodsViewModel by activityViewModels<GoodsViewModel>()

    /**
     * Assigned in onCreateView; every listener and callback below reads it, so none of them may
     * run before the view exists.
     */
    lateinit var binding : MallFragmentBinding

    /**
     * Titles the category pager currently shows; setGoodsPager compares a new list against it to
     * skip rebuilding unchanged pages.
     */
    private val tabTitleList = arrayListOf<Category>()   // 商品分类标题
    private val mallGoodsAdapter by lazy { GoodsAdapter() } // 商城首页适配器
    private val functionAdapter by lazy { FunctionAdapter() } // 功能区适配器
    private lateinit var goodsRecommendFragment: GoodsRecommendFragment
    private var page = 1
    /**
     * Registered at the start of onViewCreated, before initView and initClick attach listeners
     * that launch it.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    private fun initClick() {
        // Tapping the empty text doubles as a retry: it shows a loading label and requests the
        // categories again.
        binding.tvEmpty.setOnClickListener {
            binding.tvEmpty.text= "加载中..."
            loadCategory()
        }
        mallGoodsAdapter.setOnItemClickListener { _, _, position ->
            val item = mallGoodsAdapter.getItem(position)
            if (item != null) {
                // Started through the launcher, so returning from the detail screen refreshes the
                // cart red dot; the VIP extra is true only when isVipGood is positive.
                val intent = Intent(requireActivity(), GoodsDetailAct::class.java)
                intent.putExtra("Int", item.id)
                intent.putExtra("Boolean", item.isVipGood > 0)
                launcher.launch(intent)
            }
        }
        mallGoodsAdapter.addOnItemChildClickListener(R.id.iv_car) { _, _, position ->
            val item = mallGoodsAdapter.getItem(position)
            if (item != null) {
                // Adds one unit of the item's spec; the toast is shown from the callback passed to
                // addCar.
                goodsViewModel.addCar(mapOf("gg" to (item.specId), "id" to item.id.toString(), "num" to "1")) {
                    ToastUtils.showAppToast("已加入购物车")
                }
            }

        }

        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.categoryIndicator.changeIndicator(position)
            }
        })
    }

    private fun initView() {
        // Pull-to-refresh is enabled only while the app bar offset is exactly 0, so a downward
        // drag on a collapsed bar moves the bar rather than starting a refresh.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        })
        // A refresh reloads the cart dot, the categories and the recommendations; the spinner is
        // cleared by the recommendation fragment's first callback or by any isRefreshing emission.
        binding.swipeRefresh.setOnRefreshListener {

            loadCarList()
            loadCategory()
            page = 1
            goodsRecommendFragment.reload()
        }
        binding.swipeRefresh.setSchemeMainColor()

        functionAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Entries are told apart by the icon resource id in value, not by their label, so each
            // drawable below maps to exactly one screen.
            val resId = item?.value as Int
            when (resId) {
                R.drawable.ic_func_coupon -> requireActivity().startActivity(Intent(requireActivity(), MyCouponDetailAct::class.java))
                // Only the cart goes through the launcher, so coming back from it updates the red
                // dot; the other screens are started without a result.
                R.drawable.ic_func_add_car -> { launcher.launch(Intent(requireActivity(), CarListActivity::class.java)) }
                // Orders and after-sale orders share one screen and differ only in the isAfter
                // extra.
                R.drawable.ic_func_order -> { requireActivity().startActivity(Intent(requireActivity(), MyOrderListAct::class.java).putExtra("isAfter", false)) }
                R.drawable.ic_func_sold_orders -> { requireActivity().startActivity(Intent(requireActivity(), MyOrderListAct::class.java).putExtra("isAfter", true)) }
                // If otherToChatInstance is null, the safe call does nothing and the tap is
                // ignored.
                com.jalriza.business.R.drawable.ic_mall_service_ugly -> ARouteManager.otherToChatInstance?.mallToChatPage(requireActivity(),"")
                R.drawable.ic_func_address -> requireActivity().startActivity(Intent(requireActivity(), UserAddressListAct::class.java).putExtra("Boolean",false))
                R.drawable.ic_func_view_history-> requireActivity().startActivity(Intent(requireActivity(), GoodFootprintActivity::class.java))
                R.drawable.ic_func_wish_list -> requireActivity().startActivity(Intent(requireActivity(), GoodWishActivity::class.java))
            }
        }
        // 功能区
        val functionList = ArrayList<MallFuncBean>()
        functionList.add(MallFuncBean("我的订单", R.drawable.ic_func_order))
        // Must stay second: setCarPointVisible reaches the cart entry by index 1.
        functionList.add(MallFuncBean("购物车", R.drawable.ic_func_add_car))
        functionList.add(MallFuncBean("优惠券", R.drawable.ic_func_coupon))
        functionList.add(MallFuncBean("商品收藏", R.drawable.ic_func_wish_list))
        functionList.add(MallFuncBean("商品足迹", R.drawable.ic_func_view_history))
        functionList.add(MallFuncBean("地址管理", R.drawable.ic_func_address))
        functionList.add(MallFuncBean("在线客服", com.jalriza.business.R.drawable.ic_mall_service_ugly))
        functionAdapter.submitList(functionList)
        binding.recyclerView.adapter = functionAdapter
        // Moves a thumb view across its track to mirror the row's horizontal scroll; e.g. offset
        // 100, range 600, extent 400 gives ratio 0.5, and with an 80 px track and 20 px thumb the
        // thumb moves 30 px.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
                val computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange()
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val scrollRatio = (computeHorizontalScrollOffset / (computeHorizontalScrollRange - computeHorizontalScrollExtent).toFloat())
                val trackWidth = binding.relativeLayout.width
                val thumbWidth = binding.contentView.width
                val maxOffset = trackWidth-thumbWidth
                binding.contentView.translationX = maxOffset * scrollRatio
            }
        })
        // 构建商城列表
        goodsRecommendFragment=GoodsRecommendFragment.newInstance({
            binding.swipeRefresh.isRefreshing = false
        },{
            loadCarList()
        },{
            setCarPointVisible(it)
        })
        // replace rather than add, so a recreated view does not stack a second recommendation
        // fragment in the rv_goods container.
        childFragmentManager.beginTransaction().replace(R.id.rv_goods,goodsRecommendFragment).commit()
    }

    private fun loadCarList() {

        viewModel.carList {
            // The red dot shows whenever the cart list is non-empty.
            setCarPointVisible(it.isNotEmpty())
        }
    }

    private fun loadCategory() {

        viewModel.loadCategory {
            // Categories with id 0 or less are dropped; e.g. ids [-1, 3, 7] keep only 3 and 7.
            val list = it.list.filter { filter-> filter.id>0 }.toList()

            // When nothing is left, the locally stored category products are cleared and the empty
            // view is shown; the empty list is still cached, but setGoodsPager returns at once, so
            // the pages already on screen stay.
            if (list.isEmpty()) {
                StoreDataBase.getDatabase(requireContext()).getCategoryProductDao().deleteAllProduct()
                setEmptyView()
            }
            MallManager.saveGoodsCategoryJson(JsonUtil.toJson(list))
            setGoodsPager(list)

        }
    }

    inner class FunctionAdapter : BaseQuickAdapter<MallFuncBean, QuickViewHolder>() {
        /**
         * One fifth of the screen width, computed once, so five entries fit across; the seven
         * entries make the row scroll, which drives the thumb listener.
         */
        private val itemWidth = resources.displayMetrics.widthPixels / 5
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_mall_function, parent)
        }
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: MallFuncBean?) {
            val layout = holder.getView<ConstraintLayout>(R.id.cl_parent)
            // The item width from the layout is overridden on every bind so each cell matches
            // itemWidth.
            layout.layoutParams = layout.layoutParams.apply { width = itemWidth }

            val function = holder.getView<TextView>(R.id.tv_function)
            val ivFun = holder.getView<ImageView>(R.id.iv_function)
            val cl_count=holder.getView<View>(R.id.cl_count)
            bean?.let {
                function.text = it.key
                ivFun.setImageResource(it.value as Int)
                // INVISIBLE keeps the dot's space, so the layout does not shift when the dot
                // toggles.
                cl_count.visibility=if (it.isShowRedPoint) View.VISIBLE else View.INVISIBLE
            }
        }
    }
    /**
     * Changes the bean in place and redraws only that row; if the list has not been submitted yet,
     * getItem(1) is null and nothing happens.
     */
    private fun setCarPointVisible(isVisible: Boolean) {
        val itemData = functionAdapter.getItem(1) // 购物车
        itemData?.let {
            it.isShowRedPoint = isVisible
            functionAdapter.notifyItemChanged(1)
        }
    }
    private fun setEmptyView() {
        // Skipped while the fragment is not visible; onResume calls it again when the category
        // list is still empty.
        if (isVisible.not()) return
        binding.tvEmpty.text="暂无数据"

        binding.tvEmpty.visibility = View.VISIBLE
    }
    // 商品数据分页
    private fun setGoodsPager(titles: List<Category>) {

        // An empty list leaves the current pages and empty text untouched.
        if (titles.isEmpty()) return
        binding.tvEmpty.visibility = View.GONE

        // Same size and every new title already present (by Category equality) means no rebuild,
        // so [A, B] after [B, A] keeps the current pages.
        if (tabTitleList.size == titles.size && tabTitleList.containsAll(titles)) return

        tabTitleList.clear()

        // Filtered again because the list cached by MallManager may also reach here.
        tabTitleList.addAll(titles.filter { it.id>0 })

        // Six categories per page, each page passed as a JSON string; e.g. 14 categories give
        // pages of 6, 6 and 2 and an indicator count of 3.
        val pagedCategories = tabTitleList.chunked(6)
        val fragments = pagedCategories.map { JsonUtil.toJson(it) }
        binding.categoryIndicator.initIndicatorCount(fragments.size)
        binding.viewPager.adapter = CategoryPagerAdapter(requireActivity(), fragments)

    }
    /**
     * One page of the category grid; its categories come only from the JSON string in its
     * arguments, so the page can be rebuilt from saved state.
     */
    class MallSpecPageFragment : Fragment() {

        private val categories = mutableListOf<Category>()
        var onSpecItemClick: ((Category) -> Unit)? = null

        lateinit var binding: MallCategoryFragmentBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Any failure, including a missing or malformed argument, is only logged and leaves
            // the page empty instead of crashing.
            try {
                val field = arguments?.getString("String")
                categories.clear()
                categories.addAll(Gson().fromJson(field, object : TypeToken<List<Category>>() {}.type))
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore ${e.message}")
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = MallCategoryFragmentBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val adapter = SpecItemAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    // invoke returns Unit, so the elvis branch runs only when onSpecItemClick is
                    // null; both branches open the category screen with the category under
                    // "Serializable".
                    onSpecItemClick?.invoke(it) ?: (parentFragment as? MallFragment)?.launcher?.launch(Intent(requireActivity(), MallCategoryActivity::class.java).putExtra("Serializable", it))
                }
            }
            binding.categoryList.adapter = adapter
            // The grid never changes size after its list is submitted, so RecyclerView can skip
            // relayout on item changes.
            binding.categoryList.setHasFixedSize(true)
            adapter.submitList(categories)
        }
        inner class SpecItemAdapter : BaseQuickAdapter<Category, SpecItemAdapter.CategoryViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): CategoryViewHolder {
                return CategoryViewHolder(parent)
            }

            override fun onBindViewHolder(
                holder: CategoryViewHolder,
                position: Int,
                data: Category?
            ) {
                data?.let {
                    // Only the category image is bound; no text is shown per cell.
                    ImageLoader.load(context, it.image, holder.binding.ivCategoryIcon)
                }
            }

            /**
             * The holder inflates its own binding through the default argument, so only the parent
             * has to be passed.
             */
            inner class CategoryViewHolder(
                parent: ViewGroup,
                val binding: ListItemMallMainCategoryBinding = ListItemMallMainCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) : RecyclerView.ViewHolder(binding.root)
        }
        companion object {
            fun newInstance(categories: String, onSpecItemClick: (Category) -> Unit): MallSpecPageFragment {
                return MallSpecPageFragment().apply {
                    // The click callback lives only on this instance and is not in the arguments.
                    // A page the pager restores from saved state has it null, so its clicks go
                    // through the parent MallFragment's launcher.
                    this.onSpecItemClick = onSpecItemClick
                    // The JSON is stored with putSerializable; onCreate reads it back with
                    // getString under the same "String" key.
                    arguments = Bundle().apply { putSerializable("String", categories) }
                }
            }
        }

    }
    /**
     * Hosted by this MallFragment rather than the activity, so the pages live in its child
     * fragment manager and their parentFragment is this fragment, which the click fallback in
     * MallSpecPageFragment depends on.
     */
    inner class CategoryPagerAdapter(
        fragment: FragmentActivity,
        private val categories: List<String>
    ) : FragmentStateAdapter(this@MallFragment) {
        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {

            return MallSpecPageFragment.newInstance(categories = categories[position], onSpecItemClick = {
                launcher.launch(Intent(requireActivity(),MallCategoryActivity::class.java).putExtra("Serializable",it))
            })
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MallFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Shows the empty text on return when no categories have been loaded yet.
        if (tabTitleList.isEmpty()) setEmptyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 101 carries a cart count under "Int": a positive count shows the dot,
            // while 0 or a missing extra hides it; any other result code reloads the cart list
            // instead.
            if (it.resultCode == 101) {
                val count = it.data?.getIntExtra("Int",0)
                setCarPointVisible(count != null && count > 0)
            } else {
                loadCarList()
            }
        }
        // Draws the cached categories first so the pager appears before the network load;
        // loadCategory then rebuilds it only if the list changed.
        setGoodsPager(MallManager.getGoodsCategory())
        // initView submits the shortcut list before loadCarList runs, so the cart entry at index 1
        // exists when the dot is set.
        initView()
        initClick()
        loadCategory()
        loadCarList()
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission stops the spinner whatever its value; collection ends with the view
            // lifecycle.
            viewModel.isRefreshing.collect { binding.swipeRefresh.isRefreshing = false }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() = MallFragment()
    }
    /**
     * Can be called from outside; without isAdded it could run before the fragment is attached.
     */
    fun reloadCarCount() {
        if (isAdded) {
            loadCarList()
        }
    }
}
