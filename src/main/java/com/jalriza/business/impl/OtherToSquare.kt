/*
 * ARouter provider contract that opens a note detail for a user and note, flagged as video or not.
 */
package com.jalriza.business.impl

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface OtherToSquare : IProvider {

    fun toNoteDetail(activity: FragmentActivity,userID: Long,noteID:Long,isVideo:Boolean)

}
