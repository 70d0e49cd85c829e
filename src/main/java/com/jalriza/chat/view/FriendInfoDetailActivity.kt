/*
 * Shows a friend's profile from a JSON string in the intent extra "Serializable", decoded with
 * Gson into FriendInfo. initView wires the title bar and rounds the two info containers. initData
 * then styles the system bars and fills each labelled row. Empty text fields show "-", and tapping
 * the ID copies it to the clipboard. The Back key and the left title button both finish the
 * activity.
 */
package com.jalriza.chat.view

import android.content.ClipData
import android.content.ClipboardManager
import android.view.KeyEvent
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.common.R
import app.chat.binding.FriendInfoDetailBinding
import app.base.BaseViewModel
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import java.math.BigDecimal

/**
 * 好友资料详情
 */
@AndroidEntryPoint
class FriendInfoDetailActivity : Hilt_FriendInfoDetailActivity<FriendInfoDetailBinding, BaseViewModel>() {
    /**
     * The left title button closes the screen; the right button does nothing beyond the default
     * handler.
     */
    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
            }
        })
        // The dimension comes back as an integer pixel size, and multiplying by 1.0f gives the
        // float radius that the outline helper applies to both containers.
        val radius = ResourceUtils.getDimensionSize(this, R.dimen.dp_15) * 1.0f
        OutlineHelper.applyRoundRectOutline(radius, binding.clInfo, binding.clOther)
    }

    override fun initData() {
        init()
    }

    private fun init() {
        // The status bar uses the bg color with light text, and the navigation bar switches to
        // bg_dark when isDark() is true.
        ImmersionBar.with(this).statusBarColor(R.color.bg).statusBarDarkFont(false)
            .navigationBarColor(if (isDark()) R.color.bg_dark else R.color.bg).fitsSystemWindows(false)
            .init()
        val json = intent.getStringExtra("Serializable")
        // With no extra, no row is filled here.
        if (null != json) {
            val friendInfo = Gson().fromJson(json, FriendInfo::class.java)
            val binding = binding
            binding.itemBirthday.apply {
                detailText.text = "昵称："
                nameText.text = friendInfo.nickname.ifEmpty { "-" }
            }
            binding.itemSign.apply {
                detailText.text = "陪伴："
                // Days are parsed as a decimal and truncated, so "12.7" shows as "12天"; if parsing
                // throws, the raw value is shown with the same suffix instead.
                nameText.text = try {
                    BigDecimal(friendInfo.asFriendDays).toInt().toString() + "天"
                } catch (e: Exception) {
                    friendInfo.asFriendDays + "天"
                }
            }
            binding.itemPhone.apply {
                detailText.text = "性别："
                // 0 maps to undisclosed and 1 to male, while any other value, such as 2 or -1,
                // falls through to female.
                nameText.text = when (friendInfo.sex) {
                    0 -> {
                        "保密"
                    }

                    1 -> {
                        "男"
                    }

                    else -> {
                        "女"
                    }
                }
            }
            binding.itemNickname.apply {
                detailText.text = "年龄："
                nameText.text = friendInfo.age.toString()
            }
            binding.itemGender.apply {
                detailText.text = "生日："
                nameText.text = friendInfo.birthday.ifEmpty { "-" }
            }
            binding.itemCopy.apply {
                detailText.text = "星座："
                nameText.text = friendInfo.constellation.ifEmpty { "-" }
                // The divider line is hidden on this row and on the ID row.
                line.visibility = View.GONE
            }
            binding.itemRegion.apply {
                detailText.text = "所在地："
                nameText.text = friendInfo.cityName.ifEmpty { "-" }
            }
            binding.itemRemark.apply {
                detailText.text = "ID："
                nameText.text = friendInfo.accountID.toString()
                line.visibility = View.GONE
                // Tapping the ID copies it as plain text labelled userID and confirms with a
                // toast.
                nameText.setOnClickListener {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText("userID", friendInfo.accountID.toString())
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showAppToast("ID已复制")
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Back is handled here, and returning true stops the default back
        // handling; other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
