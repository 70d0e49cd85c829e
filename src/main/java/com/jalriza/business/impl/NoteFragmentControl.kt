/*
 * ARouter provider contract that builds two note fragments and reloads a caller-supplied fragment
 * list.
 */
package com.jalriza.business.impl

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface NoteFragmentControl : IProvider {

    fun createMineNoteFragment(): Fragment

    fun createCollectionNoteFragment(): Fragment

    fun reloadFragment(list: List<Fragment>)
}
