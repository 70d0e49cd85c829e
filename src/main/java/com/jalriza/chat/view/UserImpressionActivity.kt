/*
 * Shows a user's impression board. It loads every page of impressions, lets other users post or
 * replace their own impression through a text dialog, and removes items from a delete icon. The
 * long extra gives the user id, which decides whether the post button shows and how the adapter is
 * built. Writes go through UserViewModel with callbacks that patch the adapter in place, while
 * reads call the API inside lifecycleScope.
 */
package com.jalriza.chat.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.api2.ApiClient
import app.chat.ImpressionAdapter
import app.chat.binding.ActivityUserImpressionBinding
import app.util.ScreenUtil
import app.util.ToastUtils
import app.util.tryIgnore
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.business.data.UserImpression
import com.jalriza.business.dialog.ContentDialog
import com.jalriza.business.widget.FlowLayoutManager
import com.jalriza.business.widget.FlowLinearItemDecoration
import com.jalriza.chat.viewmodel.UserViewModel
import com.jalriza.common.manager.AppManager
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserImpressionActivity : Hilt_UserImpressionActivity<ActivityUserImpressionBinding, UserViewModel>() {

    private lateinit var launcher: ActivityResultLauncher<*>
    var userID = 0L

    /**
     * Built on first access from whether the board belongs to the current user, so userID must
     * already be read from the intent by then. Later changes to userID do not reach the adapter.
     */
    private val adapter: ImpressionAdapter by lazy {
        ImpressionAdapter(userID == AppManager.userId)
    }

    private fun deleteImpression(id: Int) {
        viewModel.deleteUserImpression(mapOf("id" to id.toString())) {
            ToastUtils.showAppToast("删除成功")
            tryIgnore {
                // Scans from the end, removes only the first matching id and then stops.
                for (i in adapter.itemCount - 1 downTo 0) {
                    if (adapter.getItem(i)?.id == id) {
                        adapter.removeAt(i)
                        break
                    }
                }
            }
        }
    }

    private fun init() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> result.resultCode }

        // Defaults to 0 when the extra is missing.
        userID = intent.getLongExtra("Long", 0)
    }

    private suspend fun loadingImpressions(page: Int, userID: Long) =
        ApiClient.userApi.getMessageBoard(
            mapOf(
                "page" to page.toString(),
                "user_id" to userID.toString()
            )
        )

    fun postImpression(userID: Long, text: String) {
        // The callback value is the id of the saved impression.
        viewModel.addUserImpression(mapOf("uid" to userID.toString(), "text" to text)) {
            tryIgnore {
                // The current user's first listed impression is updated in place with the new text
                // and id, and only that row redraws. The return then skips the append below.
                for (i in 0 until adapter.itemCount) {
                    if (adapter.getItem(i)?.uid == AppManager.userId) {
                        adapter.getItem(i)?.apply {
                            this.text = text
                            id = it
                        }
                        adapter.notifyItemChanged(i)
                        return@addUserImpression
                    }
                }
                // Reached only when no listed item belongs to the current user; the three empty
                // strings fill the leading constructor fields.
                adapter.add(
                    UserImpression("", "", "", text, AppManager.userId, it)
                )
            }
        }
    }

    private fun requestImpression() {
        lifecycleScope.launch {
            val all = ArrayList<UserImpression>()
            // 逐页拉取，到最后一页时一次性提交
            try {
                // Pages start at 1 and are gathered into one list, and nothing reaches the adapter
                // until the page equal to lastPage arrives. For example, with lastPage 3, pages 1,
                // 2 and 3 are fetched and then submitted together.
                for (i in 1 until Int.MAX_VALUE) {
                    val result = loadingImpressions(i, userID).data
                    // An empty first page ends the load without submitting, so the adapter stays
                    // as it was.
                    if (i == 1 && result.data.isEmpty()) return@launch
                    all.addAll(result.data)
                    if (i == result.lastPage) {
                        adapter.submitList(all)
                        return@launch
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine without
                // a toast. Any other failure only shows a toast and drops the pages already
                // fetched.
                if (e is CancellationException) throw e
                ToastUtils.showAppToast("加载失败")
            }
        }
    }

    override fun initData() {
        init()
        requestImpression()
    }

    override fun initView() {

        // 设置沉浸式
        ImmersionBar
            .with(this)
            .statusBarColor(com.jalriza.common.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarColor(if (isDark()) com.jalriza.common.R.color.bg_dark else com.jalriza.common.R.color.bg)
            .fitsSystemWindows(false)
            .init()

        binding?.run {
            // The post button is hidden when users view their own board.
            btnImpression.isVisible = userID != AppManager.userId
            statusBar.layoutParams =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtil.getStatusBarHeight(this@UserImpressionActivity)
                )
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }

                override fun onRightClick(titleBar: TitleBar?) {
                    super.onRightClick(titleBar)
                    ToastUtils.showAppToast("暂未开放")
                }
            })

            btnImpression.setOnClickListener {
                val bundle = Bundle().apply {
                    putInt("Int", 10)
                    putString("String", "好友印象")
                    putString("msg_content", "输入对好友印象")
                }


                ContentDialog.show(supportFragmentManager, bundle, object : ContentDialog.OnListener {
                    override fun onResult(message: String) {
                        postImpression(userID, message)
                    }
                })
            }

            rvImpression.layoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
            }
            rvImpression.addItemDecoration(FlowLinearItemDecoration(20, true))
            rvImpression.adapter = adapter

            // Tapping a row's delete icon passes that item's id to deleteImpression, which removes
            // the row in the view model callback.
            adapter.addOnItemChildClickListener(com.jalriza.chat.R.id.iv_delete) { _, _, position ->
                adapter.getItem(position)?.let {
                    deleteImpression(it.id)
                }
            }
        }
    }
}
