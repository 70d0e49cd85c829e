/*
 * Shows the goods for one category tab. onCreate reads the tab position and the category from the
 * fragment arguments. initData then asks the view model for page 1 of goods, filtered by that
 * category's id.
 */
package com.jalriza.store.fragment

import android.os.Bundle
import com.jalriza.store.dao.Category
import com.jalriza.store.viewmodel.MallTabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MallTabFragment : Hilt_MallTabFragment<MallTabViewModel>() {
    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_CATEGORY = "category"
    }

    private var position = 0
    private lateinit var category: Category
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(ARG_POSITION, 0) ?: 0
        // The Class-typed getSerializable overload exists from API 33. Missing arguments fall back
        // to Category(0).
        category = arguments?.getSerializable(ARG_CATEGORY, Category::class.java) ?: Category(0)
    }

    override fun initData() {
        super.initData()
        loadGoodsList()
    }

    /**
     * Stores the requested page in the field before loading. Every filter except category and page
     * is sent as an empty string.
     */
    private fun loadGoodsList(page: Int = 1) {
        this.page = page
        viewModel.loadGoodsList(mapOf(
            "flid" to category.id.toString(),
            "page" to page.toString(),
            "msg" to "",
            "price" to "",
            "sort" to "",
            "search" to "",
            ))
    }
}
