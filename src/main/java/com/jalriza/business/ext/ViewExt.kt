/*
 * Tab, text field and tab-pager helpers: restyling a tab's text as checked or unchecked, reading
 * an EditText, and linking a TabLayout to a ViewPager2.
 */
package com.jalriza.business.ext

import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalriza.business.R

fun TabLayout.Tab.setTab(isCheck: Boolean, textSize: Float = 0f) {
    // The custom layout is inflated only once; later calls reuse it and only restyle its text1
    // view.
    if (customView == null) {
        setCustomView(R.layout.widget_tab_layout_text)
    }

    customView?.findViewById<TextView>(android.R.id.text1)?.apply {
        setTextAppearance(
            if (isCheck) {
                R.style.TabLayoutTextSize_check
            } else {
                R.style.TabLayoutTextSize_Uncheck
            },
        )
        // Zero or a negative size keeps whatever size the text appearance set.
        if (textSize > 0 && this != null) {
            setTextSize(textSize)
        }
    }
}

fun EditText.getTextValue(): String {
    val value = text.toString()
    return if (value.isNotBlank()) {
        value
    } else {
        ""
    }
}

fun TabLayout.buildTabMediator(viewPager: ViewPager2, tabTitleList: List<String>): TabLayoutMediator {
    // Titles are looked up by page position, so the list needs at least as many entries as the
    // pager has pages.
    return TabLayoutMediator(this, viewPager) { tab, position ->
        tab.text = tabTitleList[position]
        // Consuming the long click and clearing tooltipText stops the tab from showing its tooltip
        // on long press.
        tab.view.setOnLongClickListener {
            return@setOnLongClickListener true
        }
        tab.view.tooltipText = null
    }
}
