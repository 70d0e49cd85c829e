/*
 * Shows the user's note browsing history inside a hosted NoteFragment and adds a management mode
 * for choosing entries and deleting them. initView wires the fragment's callbacks, reuses a
 * fragment the FragmentManager restored, and hooks up the title bar, manage, select-all and delete
 * controls. notifyWithManager switches management mode on or off, resets every item's check state
 * and slides the bottom button bar. checkDeleteEnable keeps the delete button and the select-all
 * mark in step with the checked items. A delayed coroutine registers an adapter observer that
 * shows the empty view whenever the list is empty, and onDestroy removes it.
 */
package com.jalriza.square.view

import app.util4.JsonUtil
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.square.binding.ActivityNoteBrowseHistoryBinding
import app.square.repository.SquareRepository
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.TimeFormatter
import app.util.ToastUtils
import app.util.clickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.common.R as CommonR
import com.jalriza.square.R
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@Route(path = "/square/NoteBrowseHistoryActivity")
@AndroidEntryPoint
class NoteBrowseHistoryActivity : Hilt_NoteBrowseHistoryActivity<ActivityNoteBrowseHistoryBinding, NoteViewModel>() {

    override fun initData() {

    }

    lateinit var noteFragment: NoteFragment
    /**
     * Lazy, so it binds to whichever fragment noteFragment holds on first access; it must not be
     * read before the restored-fragment check in initView has run.
     */
    val adapter by lazy { noteFragment.adapter }

    /**
     * Set only once the delayed coroutine has registered the observer, so onDestroy never
     * unregisters an observer that was never added.
     */
    private var observerRegistered = false

    /**
     * Any insert, removal or full change re-evaluates whether the empty view should show.
     */
    private val recycleAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    override fun initView() {
        binding.ivAll.isSelected = false
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        noteFragment = NoteFragment.newInstance(NoteRequest(NoteModule.MODULE_BROWSE.moduleName, requestUrl = "user/tiezi_user_log5"), 5)
        noteFragment.onFragmentResult = object : NoteFragment.FragmentResult {
            // Each reported visit time replaces the date header with a label from formatDate.
            override fun onVisitTime(timeStamp: Long) {
                super.onVisitTime(timeStamp)
                binding.tvDate.text = formatDate(timeStamp)
            }

            // Fires when the fragment changes an item's check state, so the delete button and
            // select-all mark are recomputed.
            override fun onFragmentCheck() {
                super.onFragmentCheck()
                checkDeleteEnable()
            }
        }
        // After recreation the FragmentManager already holds a NoteFragment in R.id.fl, so that
        // instance gets the callback and is reused. The one just built is discarded, which avoids
        // adding a second fragment.
        val restored = supportFragmentManager.findFragmentById(R.id.fl) as? NoteFragment
        if (restored != null) {
            restored.onFragmentResult = noteFragment.onFragmentResult
            noteFragment = restored
        } else {
            supportFragmentManager.beginTransaction().add(R.id.fl, noteFragment).commit()
        }
        binding.ivManager.clickThrottle {
            // Management mode only opens when there is at least one item.
            if (adapter.itemCount == 0) return@clickThrottle
            notifyWithManager(true)
        }
        binding.tvFinish.clickThrottle {
            notifyWithManager(false)
        }
        binding.tvCancel.clickThrottle {
            notifyWithManager(false)
        }
        binding.btnDelete.clickThrottle {
            // The select-all mark decides whether the request deletes everything or only the
            // listed ids.
            val all = binding.ivAll.isSelected
            val checkeds = adapter.items.filter { (it as NoteItem).isCheck }.map { (it as NoteItem).noteID }
            if (checkeds.isEmpty()) return@clickThrottle
            DebugLog.debug("已勾选 ${JsonUtil.toJson(checkeds)}")
            showRemindDialog(content = "是否删除浏览记录？",onDefine = {
                // "0" as ids together with all=1 clears the whole history
                viewModel.deleteNoteBrowseHistories(mapOf(
                    "type" to "2",
                    "day" to "7",
                    "ids" to (if (all)"0" else checkeds.joinToString(",")),
                    "all" to JsonUtil.boolToInt(all).toString()
                ),{
                    ToastUtils.showAppToast(it)
                    if (all) {
                        adapter.submitList(emptyList())
                    } else {
                        // Walks backwards so removing an item does not shift the indices still to
                        // be visited. With [a, b, c], removing b at 1 and then a at 0 leaves c
                        // untouched.
                        for (x in adapter.itemCount - 1 downTo  0) {
                            val item = adapter.items[x] as NoteItem
                            if (checkeds.contains(item.noteID)) {
                                adapter.removeAt(x)
                                SquareRepository.getInstance().updateNoteChannel(item.channelName,item.noteID)
                            }
                        }
                    }

                    // Leaving management mode on an emptied list hides the bottom bar and restores
                    // the title.
                    if (adapter.items.isEmpty()) {
                        notifyWithManager(false)
                    } else {
                        noteFragment.checkTitleDate()
                    }
                }, {
                    ToastUtils.showAppToast(it)
                })
            })
        }

        // Toggles select-all and applies the new state to every item, with checkboxes shown. The
        // "notify_check" payload lets the adapter rebind only the check state.
        binding.clAll.setOnClickListener {
            binding.ivAll.isSelected = !binding.ivAll.isSelected
            for (i in adapter.items.indices) {
                (adapter.items[i] as NoteItem).isCheck = binding.ivAll.isSelected
                (adapter.items[i] as NoteItem).isShowCheck = true
                adapter.notifyItemChanged(i,"notify_check")
            }
            checkDeleteEnable()
        }

        // The fragment's adapter is observed only after the fragment has been attached
        lifecycleScope.launch {
            delay(250)
            // Runs on the activity's lifecycleScope, so it is cancelled if the activity is
            // destroyed before the delays end.
            noteFragment.adapter.registerAdapterDataObserver(recycleAdapterObserver)
            observerRegistered = true
            delay(500)
            // A second check after the first load has had time to arrive covers a list that was
            // already filled or empty before the observer was attached.
            checkIfEmpty()
        }
    }

    /**
     * The delete button is enabled and drawn in the stronger red only while at least one item is
     * checked. Select-all is marked only when every item is checked and the list is not empty: 3
     * of 3 marks it, 2 of 3 or 0 of 0 does not.
     */
    private fun checkDeleteEnable() {
        var items = adapter.items
        val checkeds = items.filter { (it as NoteItem).isCheck }

        val all = items.size
        val selected = checkeds.size

        val blur = !checkeds.isNullOrEmpty()
        val color = ResourceUtils.getColor(
            this,
            if (blur) CommonR.color.red else CommonR.color.red_light
        )
        binding.btnDelete.isEnabled = blur
        binding.btnDelete.backgroundTintList = ColorStateList.valueOf(color)
        binding.btnDelete.strokeColor = ColorStateList.valueOf(color)
        binding.ivAll.isSelected = all == selected && all > 0
    }

    private fun checkIfEmpty() {
        DebugLog.debug("items ${noteFragment.adapter.itemCount}")
        binding.includeEmptyView.root.visibility =
            if (noteFragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Compares against the start of the current day. A timestamp at or after it gets the today
     * label. One within the preceding 86400000 ms (24 hours) gets the yesterday label. Anything
     * older gets the within-a-week label. For example, a timestamp one second before midnight
     * falls in the yesterday branch.
     */
    private fun formatDate(timeStamp: Long): String {
        val today = TimeFormatter.startOfDay(System.currentTimeMillis())
        return if (timeStamp >= today) "今天" else if (timeStamp >= today - 86400000) "昨天" else "一周内"
    }

    override fun onDestroy() {
        super.onDestroy()
        if (observerRegistered) {
            noteFragment.adapter.unregisterAdapterDataObserver(recycleAdapterObserver)
            observerRegistered = false
        }
    }

    /**
     * isShow true enters management mode and false leaves it. Either way all checks are cleared
     * and the checkbox visibility of every item follows isShow.
     */
    fun notifyWithManager(isShow: Boolean) {
        binding.ivManager.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.tvFinish.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvCancel.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.ivManager.isSelected = !isShow
        binding.clBottomBtn.setBtnAnim(isShow)
        binding.titleBar.setTitle(
            (if (isShow) "管理"
            else "") + "浏览记录"
        )
        binding.ivAll.isSelected = false
        for (item in adapter.items) {
            (item as NoteItem).isCheck = false
            (item as NoteItem).isShowCheck = isShow
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount, "notify_check")
        checkDeleteEnable()
    }

    /**
     * Showing slides the view up from one full height below its position. Hiding slides it down by
     * its own height.
     */
    private fun View.setBtnAnim(isShow: Boolean) {
        clearAnimation()
        lateinit var anim: TranslateAnimation
        if (isShow) {
            anim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            ).apply { duration = 500 }
        } else {
            anim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            ).apply { duration = 500 }
        }
        anim.repeatMode = Animation.REVERSE
        val preState = if (visibility == View.VISIBLE) true else false
        // If the view is already in the requested state, nothing animates, so repeated calls with
        // the same flag cause no slide.
        if (preState == isShow) return
        startAnimation(anim)
        // Visibility changes right after the animation starts.
        visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
