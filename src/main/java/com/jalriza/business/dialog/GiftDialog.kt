/*
 * Shows a bottom-sheet gift picker for one recipient: it loads the balance and gift catalogue,
 * lets the user pick a gift from paged grids and a count from a popup, and sends the gift through
 * AccountViewModel. The catalogue is split into pages of eight, serialized to JSON and handed to
 * GiftPageFragment pages. Those pages share selection and remaining-count changes with the dialog
 * through the activity-scoped GiftViewModel. Sending first compares price times count with the
 * cached balance, then requests the reward. A response whose num is -1 triggers one purchase of
 * the missing gifts and one retry. A successful send refreshes the balance, lowers the selected
 * gift's remaining count on the open pages and reports to the OnListener according to type.
 */
package com.jalriza.business.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.adapter.GiftAdapter
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.data.GiftPack
import com.jalriza.business.databinding.DialogFlowerListBinding
import com.jalriza.business.databinding.DialogGiftPageBinding
import com.jalriza.business.databinding.ItemGiftNumBinding
import com.jalriza.business.databinding.WidgetGiftNumBinding
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.viewmodel.AccountViewModel
import android.animation.ValueAnimator
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ToastUtils
import app.util.clickThrottle
import dagger.hilt.android.AndroidEntryPoint
import app.util4.fromJsonSafe as jsonToObj
import app.util4.toJson
import app.util4.toLongSafe as toLongValue
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GiftDialog : Hilt_GiftDialog<DialogFlowerListBinding>() {

    private val viewmodel: AccountViewModel by viewModels()
    private val giftViewModel: GiftViewModel by activityViewModels()

    /**
     * Recipient data read once in initVariable; type picks which target key requestGive sends and
     * which listener callbacks follow a successful send, and roomID or sessionID are used only for
     * types 2 and 3.
     */
    private var userID = 0L
    private var userAvatar = ""
    private var userName = ""
    private var type = 0
    private var roomID = ""
    private var sessionID = ""

    /**
     * Balance cached by requestAccount and checked by checkAccount before every send; it stays 0.0
     * until the first response, so a send before then opens recharge for any price above zero.
     */
    private var accountMoney = 0.0

    // 数量默认弹窗
    private var morePopup: PopupWindow? = null

    // 默认送礼物数量
    private var giftNum = 1

    /**
     * Counts offered in the quantity popup, filled by requestList; empty until the catalogue
     * arrives.
     */
    private val numList = mutableListOf<Int>()

    // 箭头动画
    private var animator: ValueAnimator? = null

    // 弹窗是否展示
    private var isPopupShowing = false

    // 上次旋转位置
    private var lastRotation = 0f

    /**
     * Missing arguments leave the defaults: id 0, empty strings and type 0.
     */
    override fun initVariable() {
        arguments?.apply {
            userID = getLong(KEY_ID, 0L)
            userAvatar = getString(KEY_AVATAR).orEmpty()
            userName = getString(KEY_NAME).orEmpty()
            type = getInt("Int")
            roomID = getString("String").orEmpty()
            sessionID = getString("String").orEmpty()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        ImageLoader.load(requireContext(), userAvatar, binding.ivAvatar)
        binding.tvUserName.text = userName

        // Keeps the page indicator in step with the visible page.
        binding.vpGift.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.giftIndicator.changeIndicator(position)
            }
        })

        binding.clRecharge.clickThrottle {
            RechargeDialog.show(
                childFragmentManager, null,
                object : RechargeDialog.OnListener {
                    // A finished recharge reloads the balance so the next check uses the new
                    // amount.
                    override fun onResult() {
                        super.onResult()
                        requestAccount()
                    }
                },
            )
        }

        // Any exception thrown while checking or starting the send is shown as a toast.
        binding.btnGiving.clickThrottle {
            try {
                checkAccount()
            } catch (e: Exception) {
                ToastUtils.showAppToast(e.message)
            }
        }

        // Each tap turns the arrow; if the popup is still flagged as open, the tap only clears the
        // flag instead of opening another popup.
        binding.clNumValue.setOnClickListener {
            rotateArrow()
            // 弹窗已显示时只重置状态
            if (isPopupShowing) {
                isPopupShowing = false
                return@setOnClickListener
            }
            // A picked count becomes giftNum, is shown, and turns the arrow back.
            showNumPop(binding.clNumValue, numList) {
                binding.tvNum.text = it.toString()
                giftNum = it
                rotateArrow()
            }
        }

        binding.tvGiftPack.clickThrottle {
            GiftPackDialog.show(childFragmentManager,
                object : GiftPackDialog.OnListener {
                    override fun onResult(pack: GiftPack) {
                        // Publishing the pack's gifts makes every open page add their num to the
                        // matching rows' remaining counts.
                        giftViewModel.giftChangeLiveData.setValue(pack.gifts)
                        requestAccount()
                    }
                },
            )
        }
    }

    /**
     * Both requests run independently; one callback fills the balance, the other the pages and
     * counts.
     */
    override fun initData() {
        requestAccount()
        requestList()
    }

    /**
     * Nothing happens without a selected gift. Example: price 10 and giftNum 5 cost 50; with a
     * balance of 30 the recharge dialog opens and nothing is sent, with 60 the reward is
     * requested.
     */
    private fun checkAccount() {
        val item = giftViewModel.lastSelectedItem ?: return
        try {
            if (item.price.toDouble() * giftNum > accountMoney) {
                ToastUtils.showAppToast("星钻不足，请先充值")
                RechargeDialog.show(
                    childFragmentManager, null,
                    object : RechargeDialog.OnListener {},
                )
            } else {
                // Arms the single buy-and-retry path in setResultToGive for this send.
                flag = true
                requestGive(userID, item.id.toLongValue())
            }
        } catch (e: Exception) {
            ToastUtils.showAppToast(e.message)
        }
    }

    /**
     * The balance arrives as text: it is parsed for the check, shown unchanged and written into
     * the cached user info; a null cached user stays null.
     */
    internal fun requestAccount() {
        viewmodel.getAccountMoney { money ->
            accountMoney = money.toDouble()
            binding.tvAccountMoney.text = money
            // 更新用户信息缓存
            val userInfo = InfoManager.userInfo
            userInfo?.money = money
            InfoManager.userInfo = userInfo
        }
    }

    /**
     * Builds the reward request: type 0 sends mid, 1 sends lid plus the current time in
     * milliseconds as second, 2 sends room, 3 sends news_id; any other type sends only xid and
     * num. A null response is dropped without feedback.
     */
    private fun requestGive(userID: Long, flowerID: Long) {
        val msg = mutableMapOf<String, String>()
        if (type == 0) msg["mid"] = userID.toString()
        if (type == 1) {
            msg["lid"] = userID.toString()
            msg["second"] = System.currentTimeMillis().toString()
        }
        if (type == 2) msg["room"] = roomID
        if (type == 3) msg["news_id"] = sessionID
        msg["xid"] = flowerID.toString()
        msg["num"] = giftNum.toString()
        viewmodel.requestReward(type, msg) { data ->
            setResultToGive(data ?: return@requestReward)
        }
    }

    private fun requestList() {
        viewmodel.loadGifts { giftResult ->
            try {
                // giftNum defaults to the last count offered, e.g. [1, 10, 66] gives 66; an empty
                // list throws on index -1, is logged, and giftNum keeps its previous value.
                numList.addAll(giftResult.num)
                giftNum = giftResult.num[giftResult.num.size - 1].toInt()
            } catch (e: Exception) {
                DebugLog.d("tryIgnore " + e.message)
            }
            binding.tvNum.text = giftNum.toString()
            // 默认设置人气值
            giftResult.data.firstOrNull()?.let { flower ->
                flower.isSelected = true
                // Preselecting the first gift gives checkAccount an item before any tap and sets
                // the popularity label.
                giftViewModel.lastSelectedItem = flower
                binding.tvPopularity.text = "人气值 +" + flower.popularity
            }
            // 分批数据
            val allDataPage =
                giftResult.data.chunked(8).map { it.toJson() }
            // Example: 19 gifts give pages of 8, 8 and 3, so the indicator gets 3 dots.
            binding.giftIndicator.initIndicatorCount(allDataPage.size)
            // Pages are hosted by this dialog and still share the activity-scoped GiftViewModel
            // with it.
            binding.vpGift.adapter = GiftPageAdapter(requireActivity(), allDataPage)
        }
    }

    /**
     * The GiftViewModel outlives this dialog, so the pack change is cleared here; otherwise pages
     * of the next dialog would receive the old list and add its counts again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        giftViewModel.giftChangeLiveData.setValue(null)
    }

    /**
     * The sheet is sized to 1.1 / 2 of displayHeight, e.g. 2000 px gives 1100 px, and opened
     * expanded; the dialog must already contain the bottom-sheet view, or the !! throws.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = (displayHeight * 1.1 / 2).toInt()
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    inner class GiftPageAdapter(fragment: FragmentActivity, private val gifts: List<String>) :
        FragmentStateAdapter(this@GiftDialog.childFragmentManager, this@GiftDialog.lifecycle) {
        override fun getItemCount() = gifts.size

        @SuppressLint("SetTextI18n")
        override fun createFragment(position: Int): Fragment =
            GiftPageFragment.newInstance(gifts[position]) {
                binding.tvPopularity.text = "人气值 +" + it.popularity
            }
    }



    /**
     * Each call turns the arrow 180 degrees anticlockwise from its current angle over 100 ms with
     * overshoot. A call during a running turn first snaps to -180 when the popup is flagged open,
     * otherwise 0, so quick taps still end on a multiple of 180.
     */
    private fun rotateArrow() {
        // 动画没有结束则取消动画并重新设置 lastRotation 的值
        if (animator?.isRunning() == true) {
            animator?.cancel()
            // 取消动画后按弹窗状态复位箭头角度
            binding.ivArrow.rotation = if (isPopupShowing) -180f else 0f
        }
        lastRotation = binding.ivArrow.rotation
        val endRotation = lastRotation - 180
        val anim = ValueAnimator.ofFloat(lastRotation, endRotation).apply {
            setDuration(100L)
            // 过冲插值器
            setInterpolator(OvershootInterpolator())
            // 设置监听
            addUpdateListener { anim ->
                val animatedValue = anim.getAnimatedValue() as Float
                binding.ivArrow.rotation = animatedValue
            }
        }
        animator = anim
        animator?.start()
    }

    /**
     * 数量列表显示
     * */
    private fun showNumPop(parentView: View, nums: List<Int>, onNumClick: (num: Int) -> Unit) {
        // 初始化视图
        val numView = WidgetGiftNumBinding.inflate(
            LayoutInflater.from(requireActivity()), null, false)

        // The PopupWindow is built once and reused while each call inflates a new list and sets it
        // as content. Being focusable with outside touch, a tap elsewhere dismisses it, and the
        // dismiss listener turns the arrow back only while the flag is still set.
        if (morePopup == null) {
            morePopup = PopupWindow(
                numView.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            morePopup?.run {
                isOutsideTouchable = true
                setBackgroundDrawable(BitmapDrawable())
                isFocusable = true
                setOnDismissListener {
                    if (isPopupShowing) {
                        rotateArrow()
                        isPopupShowing = false
                    }
                }
            }
        }
        numView.rvNum.adapter = GiftNumAdapter().apply {
            submitList(nums)
            // onNumClick runs before the popup is dismissed and the flag cleared.
            addOnItemChildClickListener(com.jalriza.business.R.id.tv_num) {
                    adapter, _, pos -> adapter.getItem(pos)?.let {
                onNumClick(it)
                morePopup?.dismiss()
                isPopupShowing = false
            }
            }
        }
        morePopup?.contentView = numView.root
        numView.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) // 必须调用此方法测量[popupContent]
        // The content is not attached yet, so only the measure above gives it a size; its height
        // sets the offset below.
        val popHeight = numView.root.measuredHeight
        val popWidth = numView.root.measuredWidth
        val location = IntArray(2)
        parentView.getLocationOnScreen(location) // 获得 parent 在屏幕中的位置, 相对左上角的偏移量
        DebugLog.d("pop 宽度 $popWidth")
        // Placed above the anchor with left edges aligned: anchor top at 1500 px and popup height
        // 400 px give y = 1100, so the popup's bottom meets the anchor's top.
        morePopup?.showAtLocation(parentView, Gravity.NO_GRAVITY,
            location[0], location[1] - popHeight
        )
        isPopupShowing = true
    }
    // 适配器，用于显示数量列表
    inner class GiftNumAdapter: BaseQuickAdapter<Int, GiftNumAdapter.VH>() {
        override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {
            // Null items leave the row unbound.
            item ?: return
            holder.binding.tvNum.text = "$item"
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        inner class VH(
            parent: ViewGroup,
            val binding: ItemGiftNumBinding = ItemGiftNumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * 滑动花的分页
     * */
    class GiftPageFragment : Fragment() {

        private lateinit var binding: DialogGiftPageBinding

        /**
         * Same activity-scoped instance as the dialog's giftViewModel, which is how selection and
         * count changes reach every page.
         */
        internal val viewModel: GiftViewModel by activityViewModels()

        /**
         * Set only through newInstance; it is not stored in the arguments.
         */
        var onGiftItemClick: ((FlowerItem) -> Unit)? = null

        private val giftAdapter: GiftAdapter by lazy { GiftAdapter() }

        /**
         * Items of this page only, parsed in onCreate.
         */
        private val gifts = mutableListOf<FlowerItem>()

        companion object {
            @JvmStatic
            fun newInstance(gifts: String, onGiftItemClick: (FlowerItem) -> Unit) =
                GiftPageFragment().apply {
                    this.onGiftItemClick = onGiftItemClick
                    // The page's JSON is stored under "String" and read back with getString in
                    // onCreate.
                    arguments = Bundle().apply { putSerializable("String", gifts) } // 绑定当前Page数据
                }
        }

        // 获取当前页的数据
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Missing or malformed JSON is logged and leaves the page empty.
            try {
                val jsonStr = arguments?.getString("String")
                gifts.clear()
                gifts.addAll(Gson().fromJson(jsonStr, object : TypeToken<List<FlowerItem>>(){}.type))
            } catch (e: Exception) {
                DebugLog.d("tryIgnore " + e.message)
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            return DialogGiftPageBinding.inflate(inflater, container, false).also { binding = it }.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // 取消/选中 得到花的位置
            viewModel.giftItemLiveData.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                onGiftItemClick?.invoke(it)
                // 记录最后一次选中的
                viewModel.lastSelectedItem = it
                giftAdapter.items.forEachIndexed { index, giftListItem -> // 鲜花集合
                    if (it.id == giftListItem.id) {
                        giftListItem.isSelected = true
                        giftAdapter.notifyItemChanged(index,"notify_status")
                    }else if (giftListItem.isSelected){
                        giftListItem.isSelected = false
                        giftAdapter.notifyItemChanged(index,"notify_status")
                    }
                }
                // Resetting to null stops the LiveData replaying this selection to pages created
                // later; the null is ignored above.
                viewModel.giftItemLiveData.postValue(null)
            }
            // 礼包监听
            viewModel.giftChangeLiveData.observe(viewLifecycleOwner){
                if (it == null) return@observe
                val map = it.associate { gift -> gift.id to gift.num }
                giftAdapter.items.forEachIndexed { index, giftListItem ->
                    map[giftListItem.id]?.let {value->
                        giftListItem.remainNum += value
                        giftAdapter.notifyItemChanged(index,"notify_num")
                    }
                }
            }

            // A tap updates this page's label at once and publishes the item so all pages update
            // their selection.
            giftAdapter.setOnItemClickListener { _, _, position ->
                giftAdapter.getItem(position)?.let { item ->
                    onGiftItemClick?.invoke(item)
                    lifecycleScope.launch { viewModel.giftItemLiveData.setValue(item) }
                }
            }

            // 适配器
            binding.rvGift.adapter = giftAdapter
            binding.rvGift.setHasFixedSize(true)
            giftAdapter.submitList(gifts)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a fixed navigation bar color through ImmersionBar while the sheet is shown.
        ImmersionBar.with(this)
            .navigationBarColorInt(Color.parseColor("#28282A"))
            .init()
    }

    /**
     * Scoped to the activity, so it outlives each dialog. lastSelectedItem is plain state, while
     * the two LiveData carry events that are reset to null after use or on dismiss.
     */
    class GiftViewModel : ViewModel() {
        // 最后一次选中的
        var lastSelectedItem: FlowerItem? = null
        // 点击
        val giftItemLiveData = MutableLiveData<FlowerItem?>(null)
        // 礼包情况
        val giftChangeLiveData = MutableLiveData<List<FlowerItem>?>(null)
    }

    /**
     * Only num is read, from the reward response converted through JSON; -1 sends setResultToGive
     * into the purchase path.
     */
    data class NumResult(
        val num: Int,
        val avatar: String,
        val content: String,
        val extra: String,
        val gift: String,
        val image: String,
        val messageID: Int,
        val name: String,
        val sessionID: Long,
        val time: Long,
        val type: Int,
        val userID: Int,
        val userName: String,
    )


    private fun setResultToGiving() {
        /**
         * Retry after a purchase; with no selection the id sent is -1.
         */
        requestGive(userID,  giftViewModel.lastSelectedItem?.id?.toLongValue() ?: -1L)
    }

    /**
     * true allows one purchase-and-retry when a send answers num -1; false marks that the retry is
     * under way.
     */
    var flag = true

    /**
     * Buys only the shortfall, e.g. giftNum 5 with remainNum 2 buys 3, then sends the full giftNum
     * again.
     */
    private fun buyGiftAndGiving() {
        viewmodel.buyGift(
            mapOf(
                KEY_ID to giftViewModel.lastSelectedItem?.id.toString(),
                "num" to (giftNum - (giftViewModel.lastSelectedItem?.remainNum ?: 0)).toString(),
            ),
        ) {
            setResultToGiving()
        }
    }

     private fun setResultToGive(data: Any) {
        // Example: the first send answers -1 with flag true, so flag turns false, the shortfall is
        // bought and the send retried; if the retry also answers -1, flag returns to true and the
        // send stops silently. A null conversion result is not -1 and counts as success.
        if (jsonToObj(data.toJson(), NumResult::class.java)?.num == -1) {
            if (!flag) {
                flag = true
                return
            }
            flag = false
            buyGiftAndGiving()
            return
        }
        flag = true
        requestAccount()
        ToastUtils.showAppToast("赠送成功")

        try {
            // Open pages add each published item's num to their matching row, so the change of
            // the remaining count is published, then the selected item keeps the lowered count
            // (none left when the missing gifts were bought first). If nothing is selected, the !!
            // throws and is only logged.
            giftViewModel.lastSelectedItem!!.run {
                // Example: remainNum 3 and giftNum 5 give left 0 and publish -3.
                val left = maxOf(0, remainNum - giftNum)
                giftViewModel.giftChangeLiveData.setValue(listOf(copy(num = left - remainNum)))
                remainNum = left
            }
        } catch (e: Exception) {
            DebugLog.d("tryIgnore " + e.message)
        }

        // onGive fires for every type; types 2 and 3 also receive the response as JSON, and type 3
        // closes the dialog.
        listener?.onGive()
        if (type == 2) listener?.onChatRoomGift(data.toJson())
        if (type == 3) {
            listener?.onChatPageGift(data.toJson())
            dismiss()
        }
    }

    // 更新回调
    private var listener: OnListener? = null

    /**
     * Holds one listener; a later call replaces it.
     */
    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    interface OnListener {
        fun onGive() {}
        fun onChatRoomGift(json: String) {}
        fun onChatPageGift(json: String) {}
    }
    companion object {

        const val KEY_AVATAR = "avatar"

        const val KEY_NAME = "name"

        const val KEY_ID = "id"


        /**
         * Creates and shows a new dialog with the bundle as its arguments; manager must not be
         * null. The returned instance allows setListener to be called again later.
         */
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): GiftDialog =
            GiftDialog().apply {
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(true)
                arguments = bundle
                setListener(listener)
                show(manager!!, GiftDialog::class.java.simpleName)
            }
    }

}
