/*
 * Lists the users who have read a message, taking them from a JSON string passed in the fragment
 * arguments. newInstance stores the string, initVariable parses it into userList, and initView
 * hands userList to the adapter as it stands at that point.
 */
package com.jalriza.chat.fragment

import app.chat.ReadUserAdapter
import android.os.Bundle
import app.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.chat.data.MsgReadUser
import dagger.hilt.android.AndroidEntryPoint
import app.chat.binding.FragmentReadUserBinding
import app.util.debug

@AndroidEntryPoint
class ReadUserFragment : Hilt_ReadUserFragment<FragmentReadUserBinding, BaseViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(userList: String): ReadUserFragment {
            val fragment = ReadUserFragment()
            val bundle = Bundle()
            // This key has to match the getString call in initVariable.
            bundle.putString("String", userList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter = ReadUserAdapter()

    private var userList: MutableList<MsgReadUser> = ArrayList()

    override fun initData() {
    }


    override fun initVariable() {
        arguments?.let {
            try {
                val data = it.getString("String")
                debug(data)
                // The TypeToken gives Gson the element type MsgReadUser; a missing argument or
                // malformed JSON ends in the catch, which leaves userList empty.
                this.userList.addAll(Gson().fromJson(data,
                    object : TypeToken<List<MsgReadUser>?>() {}.type))
            } catch (e: Exception) {
                debug(e.message)
            }
        }
    }

    override fun initView() {
        binding.rvUser.adapter = adapter
        adapter.submitList(userList)
    }
}
