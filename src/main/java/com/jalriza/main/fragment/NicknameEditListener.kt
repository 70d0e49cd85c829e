/*
 * Handles the nickname dialog's outcome: cancelling hides the soft keyboard using the activity
 * window's token, and a result is shown in the name view before user info is requested again.
 */
package com.jalriza.main.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.jalriza.main.databinding.FragmentMainMeBinding
import com.jalriza.main.dialog.EditNicknameDialog

// Nickname edit listener
class NicknameEditListener(private val fragment: MainMeFragment) : EditNicknameDialog.OnListener {
    override fun onCancel() {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((fragment.requireActivity()).window?.decorView?.windowToken, 0)
    }

    override fun onResult(newName: String) {
        // An empty name leaves the view unchanged and sends no request.
        if (newName.isNotEmpty()) {
            (fragment.binding as FragmentMainMeBinding).tvName.text = newName
            fragment.requestUserInfo()
        }
    }
}
