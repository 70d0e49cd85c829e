/*
 * Registers an ARouter factory that builds NoteFragment instances for the user's own notes and for
 * collected notes. Each one gets its own module name, request URL and empty-state setup.
 * reloadFragment later refreshes any of those fragments found in a list it is given.
 */
package com.jalriza.square.impl

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.NoteFragmentControl
import com.jalriza.common.R as CommonR
import com.jalriza.square.R
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest

@Route(path = "/square/NoteFragmentNewInstanceImpl")
class NoteFragmentNewInstanceImpl : NoteFragmentControl {
    /**
     * This is the user's own feed: isSelf is 1 and the concern and add/chat controls are hidden.
     * The empty state gets both flags set and a "去发布" button label.
     */
    override fun createMineNoteFragment(): Fragment {
        return NoteFragment.newInstance(
            NoteRequest(
                NoteModule.MODULE_MY_PAGE.moduleName,
                isSelf = 1,
                requestUrl = "/api/index/getGoodslist_hy2",
                isShowConcern = false,
                isShowAddAndChat = false,
                emptyViewConfig = NoteRequest.EmptyViewConfig(
                    R.drawable.bg_empty_note,
                    CommonR.color.color_bkg_item,
                    "分享你的精彩瞬间吧~",
                    true,
                    true,
                    "去发布"
                )
            ),
            2
        )
    }

    /**
     * This is the collection feed. Only the module, URL and empty state are set, and the other
     * NoteRequest options keep their defaults.
     */
    override fun createCollectionNoteFragment(): Fragment {
        return NoteFragment.newInstance(
            NoteRequest(
                NoteModule.MODULE_COLLECTION.moduleName,
                requestUrl = "user/shouchang_list",
                emptyViewConfig = NoteRequest.EmptyViewConfig(
                    R.drawable.bg_empty_collection,
                    CommonR.color.color_bkg_item,
                    "快去收藏你喜爱的帖子吧~",
                    true
                )
            ),
            4
        )
    }

    override fun init(context: Context?) {

    }

    /**
     * Only NoteFragment entries are refreshed, and every other fragment in the list is skipped.
     */
    override fun reloadFragment(list: List<Fragment>) {
        list.forEach{
            if(it is NoteFragment){
                it.loadNewNote()
            }
        }
    }
}
