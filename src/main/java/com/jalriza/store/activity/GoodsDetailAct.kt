package com.jalriza.store.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Layout
import android.text.style.AlignmentSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.common.impl.LoginDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.store.R
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.data.GoodsDetailBean
import com.jalriza.store.data.OptionBean
import com.jalriza.store.data.SpecBean
import com.jalriza.store.dialog.GoodsBuyDialog
import com.jalriza.store.viewmodel.GoodsDetailViewModel
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.MallViewModel
import com.jalriza.store.widget.GoodDetailCommentView
import app.databinding.ActivityGoodsDetailBinding
import app.store.adapter.BannerAdapter
import app.store.adapter.GoodsAdapter
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.SpannableBuilder
import app.util.ToastUtils
import app.util.clickThrottle
import app.util4.formatIntCount
import app.util4.toJson
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Routed as /store/GoodsDetailAct for ARouter and injected by Hilt; binding and viewModel, used
 * throughout without being declared here, come from the generated base class typed with this
 * screen's binding and GoodsDetailViewModel.
 */
@AndroidEntryPoint
@Route(path = "/store/GoodsDetailAct")
class GoodsDetailAct : Hilt_GoodsDetailAct<ActivityGoodsDetailBinding, GoodsDetailViewModel>() {
    /**
     * goodsViewModel receives shared-element return extras and pages recommended goods;
     * mallViewModel only reads the cart list for the badge.
     */
    private val goodsViewModel by viewModels<GoodsViewModel>()
    private val mallViewModel by viewModels<MallViewModel>()
    /**
     * Stays 0 when the launching intent has no "Int" extra.
     */
    private var goodID = 0
    /**
     * Starts from the intent flag, then is overwritten in setGoodsData from the loaded detail.
     */
    private var isVipGood = false//是否会员商品
    /**
     * Set from the matched option, from the spec dialog, or forced to 1 for member goods; addCar
     * and goToBuy refuse to proceed when it is 0 or less.
     */
    var currentStock = 0//当前可购买的库存
    /**
     * True while a recommendation page is in flight; the scroll observer and the trailing adapter
     * both check it so only one request runs at a time.
     */
    private var isRequesting = false

    private val mallGoodsAdapter by lazy {
        GoodsAdapter()
    }
    /**
     * Sent as "num" by addCar and getGoodsCarId; changed only by the dialog's onQuantityChanged.
     */
    var finalGoodsNum = 1//最终购买数量

    private lateinit var skeletonScreen: SkeletonScreen
    private lateinit var adapterHelper: QuickAdapterHelper;
    /**
     * Null until the detail load succeeds; click handlers use it only inside null checks.
     */
    private var goodsDetailBean: GoodsDetailBean? = null
    /**
     * Index i holds the selected option id of spec group i, in the same order as the detail's spec
     * list.
     */
    private var optionCombine: MutableList<Int> = mutableListOf()
    private lateinit var viewPagerAdapter: BannerAdapter
    private var mReenterState: Bundle? = null

    override fun initData() {
        //商品ID
        goodID = intent.getIntExtra("Int", 0)
        isVipGood = intent.getBooleanExtra("Boolean", false)
        // Registered here because the Activity Result API needs registration before the activity
        // is started; the same launcher opens the cart list and recommended products. A result
        // code of 101 carries a cart count in the "Int" extra that only toggles the badge, and any
        // other result reloads the cart list instead.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 101) {
                val currentCarNum = it.data?.getIntExtra("Int", 0) ?: 0
                binding.ivCount.visibility = if (currentCarNum > 0) View.VISIBLE else View.GONE
            } else {
                loadCarList()
            }
        }
        //请求数据
        loadGoodDetail()
        loadCarList()
    }

    override fun initView() {
        // The status bar is made transparent so the banner draws under it; initUI sizes the
        // statusBar view to the real status bar height.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(com.jalriza.common.R.color.color_bkg_main).init()

        initUI()
    }

    /**
     * Extras coming back from the image viewer's shared-element return are stored in
     * goodsViewModel twice, once for the banner and once for the comments, both pointing to the
     * same Bundle.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        mReenterState = Bundle(data.extras)
        goodsViewModel.transitionBundle = data.extras
        goodsViewModel.transitionCommentBundle = data.extras
    }

    //添加购物车
    private fun addCar(productID: Int, gg: String) {
        // Stock is checked before login, so the out-of-stock toast shows even for a logged-out
        // user.
        if (currentStock <= 0) {
            Toast.makeText(this, "库存不足无法加入购物车", Toast.LENGTH_LONG).show()
            return
        }
        // An empty token counts as logged out; the login dialog is fetched through its ARouter
        // route and cast to LoginDialog.
        if (AppManager.userToken.isEmpty()) {
            val loginDialog = ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
            loginDialog.showLogin(supportFragmentManager)
            return
        }
        val params: MutableMap<String, String> = HashMap()
        // A key of "1" is sent as "0" for gg; any other key goes unchanged, e.g. optionCombine
        // [12, 30] sends "12-30".
        if (gg == "1") {
            params["gg"] = "0"; // 没有规格
        } else {
            params["gg"] = gg// 有规格
        }
        params["id"] = productID.toString()
        params["num"] = finalGoodsNum.toString()
        // On success the badge is shown directly rather than by reloading the cart list.
        viewModel.addCar(params) {
            binding.ivCount.visibility = View.VISIBLE
            Toast.makeText(this, "加入购物车", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the same gg, id and num params as addCar from the current selection; the view model's
     * callback receives a cart id string that opens the order screen.
     */
    private fun getGoodsCarId() {
        val params: MutableMap<String, String> = HashMap()
        if (getCurrChooseOption() == "1") {
            params["gg"] = "0"; // 没有规格
        } else {
            params["gg"] = getCurrChooseOption()// 有规格
        }
        params["id"] = goodID.toString()
        params["num"] = finalGoodsNum.toString()
        viewModel.getGoodsCarId(params) {
            toMakeOrderAct(it)
        }
    }

    //商品详情
    @SuppressLint("SetTextI18n", "CheckResult")
    fun setGoodsData() {
        // Fills every section from goodsDetailBean and does nothing while it is null; for normal
        // goods it also seeds optionCombine and the option titles before picking the first
        // combination.
        goodsDetailBean?.let {
            // The server's isVipGood counts as member goods when greater than 0, replacing the
            // intent flag.
            isVipGood = it.isVipGood > 0
            binding.ivCollection.isSelected = it.isCollection
            binding.ivCollection2.isSelected = it.isCollection
            // A rating of 0 leaves the text blank; otherwise "#.0#" keeps one or two decimals, so
            // 4f shows "4.0 " and 4.567f shows "4.57 ", followed by allRatingName at 70% size.
            binding.tvAllRating.text =
                if (it.allRating == 0f) {
                    ""
                } else {
                    (SpannableBuilder()
                        .append(DecimalFormat("#.0#").format(it.allRating * 1.0) + " ")
                        .append(it.allRatingName, RelativeSizeSpan(0.7f))).text
                }
            //商品轮播图
            setBanners(it.goodsShows.toMutableList())
            //商品评论
            val commentList = it.comments
            val commentSize: Int = commentList.size
            // The count is appended to whatever the title view already holds.
            binding.tvCommentTitle.text = "${binding.tvCommentTitle.text} ${it.commentCount}"

            // Only the first two comments are shown inline; the full list is on
            // GoodCommentsActivity.
            if (commentSize > 0) {
                commentList.take(2).forEach { data ->
                    val commentView = GoodDetailCommentView(this)
                    commentView.setComment(data)
                    binding.llComment.addView(commentView)
                }
            }

            val goodsDetailImageList: List<String> = it.goodsImages
            val imageViews = arrayListOf<ImageView>()
            // Each detail image gets its own full-width ImageView, added in list order so index
            // matches both goodsDetailImageList and imageViews.
            goodsDetailImageList.forEachIndexed { index, data ->
                val imageView = ImageView(this)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                ImageLoader.load(this, data, imageView)
                imageView.clickThrottle {
                    // A tap is ignored when the scroll view's current position differs from the
                    // last one the scroll listener recorded, so tapping while the content is still
                    // moving does not open the viewer.
                    val scrollY = binding.svGood.scrollY
                    if (lastScrollY != scrollY) {
                        return@clickThrottle
                    }
                    openImageShow(index, goodsDetailImageList, imageViews)
                }
                // The views are kept so the viewer can animate out of and back into the tapped
                // image.
                imageViews.add(imageView)
                binding.llImage.addView(imageView)
            }

            //各种推荐
            val recommendView = binding.rvRecommend

            // Two-column vertical staggered grid with a dp_5 spacing decoration.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // 配置布局管理器以流动显示
            recommendView.layoutManager = layoutManager
            recommendView.addItemDecoration(
                StaggeredDividerItemDecoration(
                    this,
                    ResourceUtils.getDimenPx(this, com.jalriza.common.R.dimen.dp_5)
                )
            )
            // The RecyclerView gets the helper's wrapped adapter, which adds the trailing
            // load-state footer to mallGoodsAdapter.
            recommendView.adapter = adapterHelper.adapter
            // The detail's recommends form the first page; later pages are appended by
            // loadRecommendGoodsList.
            mallGoodsAdapter.submitList(it.recommends)
            mallGoodsAdapter.setOnItemClickListener { _, _, position ->
                val data: GoodsBean? = mallGoodsAdapter.getItem(position)
                if (data != null) {
                    // Opening another product through launcher means that returning from it
                    // refreshes the cart badge.
                    val intent = Intent(this, GoodsDetailAct::class.java).apply {
                        putExtra("Int", data.id)
                        putExtra("Boolean", data.isVipGood > 0)
                    }
                    launcher.launch(intent)
                }
            }
            // NotLoading(false) tells the footer that more pages may still load.
            adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(false)

            if (isVipGood) {
                // Member goods have no spec or stock data, so stock is forced to 1 to let
                // goToBuy's stock check pass.
                currentStock = 1//会员没有库存
                //会员商品
                binding.clVipGood.visibility = View.VISIBLE
                binding.tvVipGoodName.text = it.name
                binding.tvVipGoodPrice.text = it.price.formatPriceWithSymbol()
                binding.tvOriginalPrice.text = it.originalPrice.formatPriceWithSymbol()
                // Assigning the flags replaces any existing paint flags with strike-through plus
                // anti-aliasing.
                binding.tvOriginalPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                binding.clGood.visibility = View.VISIBLE
                //普通商品
                binding.tvSales.text = "已售${it.sales.formatIntCount()}"
                binding.tvGoodName.text = it.name
                // The "到手价" price line appears only when originalPrice is positive and differs
                // from price.
                if (it.originalPrice > 0 && it.originalPrice != it.price) {
                    binding.tvGoodPrice.visibility = View.VISIBLE
                    binding.tvGoodPrice.text = (SpannableBuilder()
                        .append(
                            "到手价 ￥",
                            RelativeSizeSpan(0.9f),
                            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
                        )
                        .append(it.price.formatPrice(), RelativeSizeSpan(1.2f))).text
                }
                binding.tvGoodOriginalPrice.text = it.originalPrice.formatPriceWithSymbol(0.6f)
                //默认的key
                it.spec.forEachIndexed { i, spec ->
                    spec.options.forEachIndexed { index, opt ->
                        if (index == 0) {
                            optionCombine.add(i, opt.id)
                        }
                    }
                }
                //重新定义规格title
                val currentOptList = mutableListOf<SpecBean.OptionsBean>()
                // Each option gets the title of every spec option whose id is one of its
                // dash-separated sk_id parts, appended in spec order to its existing title; sk_id
                // "12-30" gains the titles of options 12 and 30.
                it.spec.forEach { specBean ->
                    currentOptList.addAll(specBean.options)
                }
                it.option.forEach { optionBean ->
                    currentOptList.forEach { spec ->
                        val specKeys = optionBean.sk_id.split("-")
                        if (specKeys.isNotEmpty() && specKeys.contains(spec.id.toString())) {
                            optionBean.title += spec.title
                        }
                    }
                }
                // optionKeys lists every sk_id in option order.
                it.optionKeys = it.option.map { option -> option.sk_id }
                //默认选择第一个组合
                getSelectOptions()
            }
        }
    }

    /**
     * Wires the static parts of the screen: status bar spacer, skeleton, buttons, tab jumps,
     * scroll syncing, the comment entry, the recommendation helper and bottom-of-page paging.
     */
    private fun initUI() {
        //计算状态栏高度
        val sbHeight = ScreenUtil.getStatusBarHeight(this)
        // Width -1 is MATCH_PARENT; the height is the measured status bar height, which the tab
        // offsets below include.
        binding.statusBar.layoutParams = ConstraintLayout.LayoutParams(-1, sbHeight)

        // The skeleton covers the root until loadGoodDetail hides it on success or on error.
        skeletonScreen = Skeleton
            .bind(binding.root)
            //加载的布局
            .load(R.layout.activity_view_skeleton)
            .shimmer(true)
            .angle(15)
            .duration(1500)
            //设置shimmer闪动动画的闪亮区域颜色
            .color(com.jalriza.common.R.color.white_trans)
            .show()
        binding.ivBack2.setOnClickListener {
            finish()
        }
        binding.ivCar.setOnClickListener {
            launcher.launch(Intent(this, CarListActivity::class.java))
        }
        // Member goods buy directly; normal goods first open the spec dialog as type 0, whose
        // confirm callback buys and then dismisses and clears the dialog.
        binding.btnBuy.clickThrottle {
            //立即购买
            if (AppManager.userToken.isEmpty()) {
                val loginDialog = ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
                loginDialog.showLogin(supportFragmentManager)
                return@clickThrottle
            }
            if (isVipGood) {
                goToBuy()
            } else {
                showSpecChooseDialog(0) {
                    goToBuy()
                    goodsBuyDialog?.dismiss()
                    goodsBuyDialog = null
                }
            }
        }
        binding.ivCollection.setOnClickListener {
            //商品收藏
            goodsDetailBean?.let {
                // The callback stores the returned state in the bean, updates both collection
                // icons, and records it in SharedMapHolder.registry under goodID.
                viewModel.collectGood(it.id) { isCollection ->
                    goodsDetailBean!!.collection = isCollection
                    binding.ivCollection.isSelected = goodsDetailBean!!.isCollection
                    binding.ivCollection2.isSelected = goodsDetailBean!!.isCollection
                    //记录商品的收藏状态
                    val registry = SharedMapHolder.registry
                    registry.put(goodID, goodsDetailBean!!.isCollection)
                }
            }
        }
        binding.ivShare.setOnClickListener {
            //商品分享给朋友
            ARouteManager.getOtherToChatInstance()?.shareGoodsToChat(this, goodID)
        }
        binding.btnAddCar.clickThrottle {
            //加入购物车
            if (goodsDetailBean != null && goodsDetailBean?.option?.size == 1) {
                //无规格
                addCar(goodID, getCurrChooseOption())
            } else {
                showSpecChooseDialog(1) {
                    addCar(goodID, getCurrChooseOption())
                    goodsBuyDialog?.dismiss()
                    goodsBuyDialog = null
                }
            }
        }
        // Each tab's view gets its own click listener that scrolls the page to that tab's section.
        for (position in 0 until binding.tlType.tabCount) {
            val tab = binding.tlType.getTabAt(position)
            tab?.let { currentTab ->
                val tabView = currentTab.view
                tabView?.background = null//去掉tab选中时的背景
                tabView?.setOnClickListener {
                    // fling(0) stops any running fling before the new scroll target is set.
                    binding.svGood.fling(0)
                    val tabPosition = currentTab.position
                    // Marks the coming scroll as click-driven so the scroll listener does not
                    // reselect tabs mid-way.
                    isClickSelection = true
                    // A tab's target is the sum of the section heights above it plus 30, minus the
                    // header height; with clGoods 1200, comments 400, status bar 60 and tabs 120,
                    // tab 2 gives 1200 + 400 + 30 - 180 = 1450.
                    val marginTop =
                        binding.statusBar.measuredHeight + binding.tlType.measuredHeight
                    var marginTopDiff = 0
                    when (tabPosition) {
                        0 -> marginTopDiff = 0
                        1 -> marginTopDiff =
                            binding.clGoods.measuredHeight
                                .plus(30)

                        2 -> marginTopDiff =
                            binding.clGoods.measuredHeight
                                .plus(binding.clGoodComment.measuredHeight)
                                .plus(30)

                        3 -> marginTopDiff =
                            binding.clGoods.measuredHeight
                                .plus(binding.clGoodComment.measuredHeight)
                                .plus(binding.clGoodDetail.measuredHeight)
                                .plus(30)
                    }
                    // 第一个及未知的tab回到顶部
                    targetScrollY = if (tabPosition in 1..3) marginTopDiff - marginTop else 0
                    lifecycleScope.launch {
                        // After 130 ms the target is clamped to the scrollable range, the child
                        // height minus the inner viewport height and at least 0, so 1450 with a
                        // 1300 maximum becomes 1300; the scroll listener only clears
                        // isClickSelection when scrollY equals this stored value exactly.
                        delay(130)
                        val sv = binding.svGood
                        val maxScrollY = ((sv.getChildAt(0)?.height ?: 0) - (sv.height - sv.paddingTop - sv.paddingBottom)).coerceAtLeast(0)
                        targetScrollY = targetScrollY.coerceIn(0, maxScrollY)
                        binding.svGood.smoothScrollTo(0, targetScrollY)
                        binding.rvRecommend.stopScroll()
                        // Tab 0 hides the tab row and shows the icons for the transparent header;
                        // any other tab shows the solid header icons.
                        val alpha = if (currentTab.position > 0) 1F else 0F
                        binding.tlType.visibility = if (currentTab.position > 0) View.VISIBLE else View.GONE
                        binding.tlType.alpha = alpha
                        binding.statusBar.alpha = alpha
                        binding.ivBack2.alpha = alpha
                        binding.ivBack.alpha = 1 - alpha
                        binding.ivCollection2.alpha = 1 - alpha
                        binding.ivCollection.alpha = alpha
                        binding.ivShare2.alpha = 1 - alpha
                        binding.ivShare.alpha = alpha
                        DebugLog.debug("TabClick 点击了位置: ${currentTab.position}, 标题: ${currentTab.text}  定位到 $targetScrollY ${binding.svGood.measuredHeight}")
                    }
                }
            }
        }

        // Records every position for the image-tap check, and unless a tab click is scrolling,
        // maps the position to header fading and the selected tab.
        binding.svGood.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            lastScrollY = scrollY
            // During a click-driven scroll nothing else runs; the flag clears only when the exact
            // target is reached.
            if (isClickSelection) {
                //如果是点击导致的滑动，就执行一次滑动后置为false
                if (targetScrollY == scrollY) {
                    isClickSelection = false
                }
                return@OnScrollChangeListener
            }

            val titleAreaHeight = binding.statusBar.measuredHeight + binding.tlType.measuredHeight
            //轮播图高度
            val bannerHeight = binding.vpCarousel.measuredHeight - titleAreaHeight
            //商品区域的高度
            val goodHeight = binding.clGoods.measuredHeight - titleAreaHeight
            //商品评论区域的高度
            val goodCommentHeight = binding.clGoodComment.measuredHeight
            //商品详情
            val goodDetailHeight = binding.clGoodDetail.measuredHeight
            DebugLog.debug("scrollY   $scrollY  $bannerHeight  $goodHeight $goodCommentHeight $goodDetailHeight ")
            // The tab row hides only when scrollY is 0.
            binding.tlType.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
            isProgrammaticSelection = true
            // Above the goods section the header fades with scrollY over the banner height minus
            // the header, e.g. 300 over 600 gives alpha 0.5; positions between a boundary and
            // boundary + 30 match no branch and leave the tab unchanged.
            if (scrollY < goodHeight) {
                val alpha = (scrollY * 1.0f / bannerHeight)
                binding.ivBack.alpha = 1 - alpha
                binding.ivBack2.alpha = alpha
                binding.ivCollection2.alpha = 1 - alpha
                binding.ivCollection.alpha = alpha
                binding.ivShare2.alpha = 1 - alpha
                binding.ivShare.alpha = alpha
                binding.statusBar.alpha = alpha
                binding.tlType.alpha = alpha
                binding.tlType.selectTab(binding.tlType.getTabAt(0))
            } else if (scrollY <= goodHeight + goodCommentHeight && scrollY >= goodHeight + 30) {
                binding.tlType.alpha = 1F
                binding.tlType.selectTab(binding.tlType.getTabAt(1))
            } else if (scrollY <= goodHeight + goodCommentHeight + goodDetailHeight && scrollY >= goodHeight + goodCommentHeight + 30) {
                binding.tlType.alpha = 1F
                binding.tlType.selectTab(binding.tlType.getTabAt(2))
            } else if (scrollY > goodHeight + goodCommentHeight + goodDetailHeight + 30) {
                binding.tlType.alpha = 1F
                binding.tlType.selectTab(binding.tlType.getTabAt(3))
            }
        })
        // The comment area opens the full list only when inline comments exist, passing goodID,
        // the count and a JSON triple of rating, rating name and levels.
        binding.clGoodComment.clickThrottle {
            //商品评论
            if (binding.llComment.childCount == 0) {
                return@clickThrottle
            }
            val commentCount: Int = goodsDetailBean?.commentCount ?: 0
            val intent = Intent(this, GoodCommentsActivity::class.java)
            intent.putExtra("Int", goodID)
            intent.putExtra("Other", commentCount)
            intent.putExtra(
                "String",
                Triple(
                    goodsDetailBean?.allRating,
                    goodsDetailBean?.allRatingName,
                    goodsDetailBean?.ratingLevels
                ).toJson()
            )
            startActivity(intent)
        }
        // The helper only supplies the footer; loading is started by the scroll observer below,
        // and isAllowLoading reports false while a request runs.
        adapterHelper = QuickAdapterHelper.Builder(mallGoodsAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {

            }

            override fun isAllowLoading(): Boolean {
                return !isRequesting
            }

            override fun onFailRetry() {

            }
        }).build()


        // 监听滑动事件
        binding.svGood.viewTreeObserver.addOnScrollChangedListener {
            // Distance from the content's bottom to the viewport's bottom; child bottom 5000,
            // height 1800 and scrollY 2950 give 250, under 300, so a page loads.
            val headerView = binding.svGood
            val lastChild = headerView.getChildAt(headerView.childCount - 1)
            val bottomDetector = lastChild.bottom - (headerView.height + headerView.scrollY)
            if (bottomDetector < 300 && !isRequesting) {
                DebugLog.debug("这里触发加载拉")
                loadRecommendGoodsList()
            }
        }


    }

    /**
     * The badge shows when the cart list is non-empty and hides otherwise.
     */
    private fun loadCarList() {
        mallViewModel.carList {
            binding.ivCount.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sends goodID as gid together with a fixed "android" value; success reveals the header icons
     * and button bar, fills the page and hides the skeleton, while failure hides the skeleton,
     * shows the error page and a toast.
     */
    private fun loadGoodDetail() {
        val params: MutableMap<String, String> = HashMap()
        params["gid"] = goodID.toString()
        params["app_shebei_state_15a4z1s"] = "android"
        viewModel.loadGoodDetail(params, onResult = {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivCollection2.visibility = View.VISIBLE
            binding.ivShare2.visibility = View.VISIBLE
            binding.clBtn.visibility = View.VISIBLE
            goodsDetailBean = it
            setGoodsData()
            skeletonScreen.hide()
        }, onError = {
            skeletonScreen.hide()
            binding.errorPage.visibility = View.VISIBLE
            ToastUtils.showAppToast("请求出错")
        })
    }

    /**
     * Sets isRequesting before the call and clears it on both success and failure, so later scroll
     * events can load again.
     */
    private fun loadRecommendGoodsList() {
        isRequesting = true
        goodsViewModel.loadRecommendGoodsList(
            { result ->
                val list = result.data
                // An empty adapter takes the page as its list; otherwise the page is appended.
                if (mallGoodsAdapter.items.isEmpty()) {
                    mallGoodsAdapter.submitList(list)
                } else {
                    mallGoodsAdapter.addAll(list)
                }
                // An empty page sets NotLoading(true), marking the end for the footer.
                adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(list.isEmpty())
                isRequesting = false
            },
            { exception ->
                isRequesting = false
            })
    }

    /**
     * Assigned in initData; using it earlier would throw.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * goodsImages and imageViews share order, so currentIndex selects both the URL and the view
     * the viewer animates from.
     */
    private fun openImageShow(currentIndex: Int, goodsImages: List<String>, imageViews: List<ImageView>) {
        val clickImageViews = imageViews
        OpenImage.with(this)
            .setClickImageViews(clickImageViews)
            .setShowSrcImageView(true)
            .setSrcImageViewScaleType(ImageView.ScaleType.FIT_XY, true)
            .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(50f))
            .setImageUrlList(goodsImages, MediaType.IMAGE)
            .addPageTransformer(ScaleInTransformer())
            .setClickPosition(currentIndex)
            .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
            .show()
    }

    /**
     * True from a tab click until the scroll listener sees scrollY equal to targetScrollY.
     */
    private var isClickSelection = false
    /**
     * Last position seen by the scroll listener, compared on detail image taps.
     */
    private var lastScrollY = 0
    /**
     * Clamped scroll target of the latest tab click.
     */
    private var targetScrollY = 0
    private var isProgrammaticSelection = false

    /**
     * Puts the image list into the carousel, opens the viewer on a banner tap, and keeps the
     * "n/total" indicator in sync.
     */
    @SuppressLint("SetTextI18n")
    private fun setBanners(b: MutableList<String>) {
        // The viewer is bound to the ViewPager2 and its iv_carousel item views; selecting another
        // image in the viewer moves the carousel to it without animation.
        viewPagerAdapter = BannerAdapter(b, this) { _, position, _ ->
            //内置点的处理
            OpenImage.with(this)
                .setClickViewPager2(
                    binding.vpCarousel
                ) { _, _ ->
                    R.id.iv_carousel
                }
                .setWechatExitFillInEffect(true)
                .setAutoScrollScanPosition(false)
                .setShowSrcImageView(true)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrlList(b, MediaType.IMAGE)
                .addPageTransformer(ScaleInTransformer())
                .setOnSelectMediaListener { _, onOpenPreviewPosition: Int ->
                    binding.vpCarousel.setCurrentItem(onOpenPreviewPosition, false)
                }
                .setClickPosition(position)
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .show()
        }
        binding.vpCarousel.adapter = viewPagerAdapter
        binding.vpCarousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                DebugLog.debug("商品轮播切换：$position")
                // Positions are 0-based, so page 0 of 5 reads "1/5".
                binding.tvIndicator.text = "${position + 1}/${viewPagerAdapter.itemCount}"
            }
        })
        // Set once here because the callback does not fire for the first page before the user
        // swipes.
        binding.tvIndicator.text = "1/${viewPagerAdapter.itemCount}"
    }

    /**
     * Joins the selected ids with "-", e.g. [12, 30] becomes "12-30", the same shape as an
     * option's sk_id.
     */
    fun getCurrChooseOption(): String {
        return optionCombine.joinToString("-")
    }

    /**
     * Looks up the option for the current key through findOption; on a match its stock becomes
     * currentStock, and on no match it returns null and leaves currentStock unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun getSelectOptions(): OptionBean? {
        val option = findOption(goodsDetailBean, getCurrChooseOption())
        if (option != null) {
            currentStock = option.stock
            return option
        }
        return null
    }

    /**
     * Kept so the confirm callbacks can dismiss the dialog; set to null after dismissal.
     */
    private var goodsBuyDialog: GoodsBuyDialog? = null

    /**
     * Checks stock, then login, then requests a cart id whose callback opens the order screen.
     */
    private fun goToBuy() {
        if (currentStock <= 0) {
            ToastUtils.showAppToast("库存不足无法购买")
            return
        }
        if (AppManager.userToken.isEmpty()) {
            val loginDialog = ARouter.getInstance().build("/login/LoginDialog").navigation() as LoginDialog
            loginDialog.showLogin(supportFragmentManager)
            return
        }
        getGoodsCarId()
    }

    //规格选择弹窗
    private fun showSpecChooseDialog(type: Int, onResult: () -> Unit) {
        // Before opening, every spec option's isSelect is set from optionCombine, so the dialog
        // shows the current combination; groups beyond optionCombine's size keep their flags.
        goodsDetailBean?.let {
            //同步当前已选的规格
            it.spec.forEachIndexed { index, spec ->
                if (index < optionCombine.size) {
                    val selectedId = optionCombine[index]
                    spec.options.forEach { option ->
                        option.isSelect = option.id == selectedId
                    }
                }
            }
        }
        // "Other" carries the currently matched option, which may be null; building it also
        // refreshes currentStock. "type" is 0 for buy and 1 for add to cart.
        val bundle = Bundle().apply {
            putSerializable("Serializable", goodsDetailBean)
            putSerializable("Other", getSelectOptions())
            putInt("Int", finalGoodsNum)
            putInt("type", type)
        }
        // Both confirm callbacks run the same onResult, so the button that opened the dialog
        // decides whether it buys or adds to cart.
        goodsBuyDialog = GoodsBuyDialog.show(supportFragmentManager, bundle, object : GoodsBuyDialog.BuyListener {
            override fun onBuyNow(bean: GoodsDetailBean?) {
                onResult()
            }

            // The dialog reports stock and quantity together; both are read later by addCar,
            // goToBuy and getGoodsCarId.
            override fun onQuantityChanged(stock: Int, num: Int) {
                currentStock = stock
                finalGoodsNum = num
                DebugLog.debug("当前输入的数量$finalGoodsNum")
            }

            override fun onAddToCart(bean: GoodsDetailBean?) {
                onResult()
            }

            // Replaces the id at index, ignoring indexes outside optionCombine, then returns the
            // newly matched option; index 1 with option 31 turns [12, 30] into [12, 31] and key
            // "12-31".
            override fun findOption(index: Int, bean: SpecBean.OptionsBean): OptionBean? {
                if (index >= 0 && index < optionCombine.size) {
                    optionCombine[index] = bean.id
                }
                DebugLog.debug("位置$index 所选的规格  $optionCombine 拼接option ${getCurrChooseOption()}")
                return getSelectOptions()
            }
        })
    }

    /**
     * The order screen receives the cart id under "String" and the member flag under "Boolean".
     */
    private fun toMakeOrderAct(carID: String) {
        val intent = Intent(this, MakeOrderActivity::class.java)
        intent.putExtra("String", carID)
        intent.putExtra("Boolean", isVipGood)
        startActivity(intent)
    }

}
