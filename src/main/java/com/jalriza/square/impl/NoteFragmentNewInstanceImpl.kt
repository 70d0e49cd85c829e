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
     * Own-profile list: the user, follow and search views are hidden.
     */
    override fun createMineNoteFragment(): Fragment {
        // The arguments after the named showAddBtn are positional, so their order must match the
        // EmptyViewConfig parameters.
        return NoteFragment.newInstance(
            NoteRequest(
                NoteModule.MODULE_MY_PAGE.moduleName,
                version = 1,
                apiPath = "/api/index/getGoodslist_hy2",
                cmd = "0",
                showUser = false,
                showFollow = false,
                showSearch = false,
                mEmptyViewConfig = NoteRequest.EmptyViewConfig(
                    R.drawable.bg_empty_note,
                    CommonR.color.color_bkg_item,
                    title = "分享你的精彩瞬间吧~",
                    showAddBtn = true,
                    true,
                    "去发布"
                )
            ),
            2
        )
    }

    /**
     * Favourites list: only search is hidden. The empty view shows the add button.
     */
    override fun createCollectionNoteFragment(): Fragment {
        return NoteFragment.newInstance(
            NoteRequest(
                NoteModule.MODULE_COLLECTION.moduleName,
                apiPath = "user/shouchang_list",
                showSearch = false,
                mEmptyViewConfig = NoteRequest.EmptyViewConfig(
                    R.drawable.bg_empty_collection,
                    CommonR.color.color_bkg_item,
                    title = "快去收藏你喜爱的帖子吧~",
                    showAddBtn = true
                )
            ),
            4
        )
    }

    override fun init(context: Context?) {

    }

    /**
     * Only NoteFragment entries reload. Any other fragment in the list is skipped.
     */
    override fun reloadFragment(list: MutableList<Fragment>) {
        list.forEach{
            if(it is NoteFragment){
                it.loadNewNote()
            }
        }
    }
}
