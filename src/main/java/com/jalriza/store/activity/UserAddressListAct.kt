/*
 * Lists the user's addresses, either as a picker that returns the tapped address or as a manager
 * that opens the editor. AddAddressAct results arrive through launcher: code 101 removes the
 * deleted id locally and code 102 marks that an address was added. Every result reloads the list.
 * Leaving by the title-bar back button or the back key goes through setFinishResult, which returns
 * code 101 with the newest address after an add, or else the last deleted id.
 */
package com.jalriza.store.activity

import android.content.Intent
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.UserAddressListBinding
import app.store.adapter.AddressAdapter
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.base.BaseActivity
import com.jalriza.store.R
import com.jalriza.store.dao.UserAddress
import com.jalriza.store.viewmodel.UserAddressListViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import java.io.Serializable

/**
 * 地址列表
 */
@AndroidEntryPoint
class UserAddressListAct :
    Hilt_UserAddressListAct<UserAddressListBinding, UserAddressListViewModel>() {
    /**
     * Assigned in initView; the ?. calls launch nothing while it is null.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var clickToChoose = true
    private var userAddressAdapter = AddressAdapter()
    /**
     * -1 means no deletion was reported; each deletion result overwrites it, so only the latest id
     * is kept.
     */
    private var deleteId: Long = -1

    private var hasAdd = false //是否添加新地址

    override fun initView() {
        binding.recyclerView.addItemDecoration(LinearItemDecoration(15, true, true))
        findViewById<TitlebarView>(R.id.title_bar)!!.setOnViewClick(object :
            TitlebarView.OnViewClickListener {
            override fun onActionClick() {
                val intent = Intent(this@UserAddressListAct, AddAddressAct::class.java)
                launcher?.launch(intent)
            }

            override fun onBackClick() {
                setFinishResult()
            }
        })
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                101 -> { /*删除成功*/
                    // run yields the extra, or -1 if the extra is absent; no data at all also
                    // falls back to -1.
                    deleteId = result.data?.run {
                        getLongExtra("DELETE_ADDRESS_ID", -1)
                    } ?: -1
                    if (deleteId < 0) return@registerForActivityResult
                    // Walking backwards lets removeAt shift only items already checked, so every
                    // matching address is removed.
                    for (i in userAddressAdapter.itemCount - 1 downTo 0) {
                        if (userAddressAdapter.items[i].address_id == deleteId) {
                            userAddressAdapter.removeAt(i)
                        }
                    }
                }

                102 -> { /*新增成功*/
                    hasAdd = true
                }
            }
            // Runs for any result code, including a cancel, so the list is always refreshed from
            // the view model.
            getAllAddress()
        }
        getAllAddress()
    }

    private fun getAllAddress() {
        // Each load sets the listeners again and reattaches the adapter and layout manager before
        // showing the new list.
        viewModel.getAddressList {
            userAddressAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    // Picker mode returns the tapped address under "Serializable" with code 101
                    // and closes; otherwise the editor opens.
                    if (clickToChoose) {
                        val intent = Intent().apply {
                            putExtra("Serializable", it)
                        }
                        setResult(101, intent)
                        finish()
                    } else {
                        toAddressEdit(item)
                    }
                }
            }
            userAddressAdapter.addOnItemChildClickListener(R.id.btn_edit) { adapter, _, position ->
                val item = adapter.getItem(position)
                item?.let { toAddressEdit(item) }
            }
            userAddressAdapter.submitList(it)
            binding.recyclerView.adapter = userAddressAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 打开编辑地址页面
     */
    private fun toAddressEdit(address: UserAddress) {
        val intent = Intent(this, AddAddressAct::class.java).apply {
            putExtra("isEdit", true)
            putExtra("data", address)
        }
        launcher?.launch(intent)
    }

    override fun initData() {
        // Read from the extra keyed "Boolean"; defaults to picker mode when absent.
        clickToChoose = intent.getBooleanExtra("Boolean", true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //按返回键的处理
            setFinishResult()
            // Returning true consumes the key, so only setFinishResult closes the screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setFinishResult() {
        val intent = Intent()
        // After an add, the address with the largest address_id is returned. On an empty list addresses[0]
        // throws, the error is caught, and no address is put in the intent.
        if (hasAdd) { //有新增地址时，返回 id 最大的一条
            try {
                // toList makes a new list, so sorting never reorders the adapter's own items.
                val addresses = userAddressAdapter.items.toList().toMutableList()
                if (addresses.size > 1) {
                    addresses.sortWith(AddressIdComparator())
                }
                // Example: ids 3, 9, 5 sort to 9, 5, 3, so the address with id 9 is returned.
                val address = addresses[0]
                intent.putExtra("Serializable", address as Serializable?)
            } catch (e: Exception) {

            }
        } else {
            // Without an add, the caller gets the latest deleted id, or -1 if nothing was deleted.
            intent.putExtra("Long", deleteId)
        }
        setResult(101, intent)
        finish()
    }

}
