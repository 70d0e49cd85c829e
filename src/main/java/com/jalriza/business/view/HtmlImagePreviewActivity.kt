/*
 * Shows a set of images as a full-screen swipeable pager that opens on a chosen image. initData
 * reads the starting index from the "Int" extra and a JSON array of image URLs from the "String"
 * extra. initView relies on current and images already being filled by initData. It then styles
 * the system bars, hooks page changes to the "n / total" title, attaches the adapter and jumps to
 * the starting page. Each page is a fragment that loads one URL with Glide and closes the activity
 * when the image is tapped.
 */
package com.jalriza.business.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.databinding.ActivityHtmlImagePreviewBinding
import com.jalriza.business.databinding.ListItemHtmlImagePreviewBinding
import com.jalriza.common.R
import com.jalriza.common.base.BaseActivity

class HtmlImagePreviewActivity : BaseActivity<ActivityHtmlImagePreviewBinding, BaseViewModel>() {

    private var current = 0

    private val images = mutableListOf<String>()

    private fun setIndicator() {
        // The title is one-based, so current 2 with five images reads "3 / 5".
        binding.titleBar.setTitle("${current + 1} / ${images.size}")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        if (intent != null) {
            // With no "Int" extra the pager opens on the first image.
            current = intent.getIntExtra("Int", 0)
            // The TypeToken keeps the generic List<String> type, so Gson yields strings rather
            // than untyped objects.
            val imageUrls = Gson().fromJson<List<String>>(
                intent.getStringExtra("String"),
                object : TypeToken<List<String>>() {}.type
            )
            images.addAll(imageUrls)
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.bg_dark)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.bg_dark)
            .fitsSystemWindows(true)
            .init()
        // Swiping updates current and then refreshes the title, so both stay in step with the
        // visible page.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                current = position
                setIndicator()
            }
        })
        binding.viewPager2.adapter = ImagePreviewPageAdapter(this@HtmlImagePreviewActivity, images)
        // Passing false jumps straight to the chosen image without scrolling through the earlier
        // pages.
        binding.viewPager2.setCurrentItem(current, false)
        // Sets the title explicitly once, for the page shown first.
        setIndicator()
    }

    inner class ImagePreviewPageAdapter(
        fragment: FragmentActivity, val images: List<String>
    ) : FragmentStateAdapter(fragment) {
        /**
         * Only the URL is passed, through the fragment arguments, so the page can be rebuilt from
         * its saved bundle.
         */
        override fun createFragment(position: Int): Fragment {
            return ImagePreviewPageFragment.newInstance(images[position])
        }

        override fun getItemCount(): Int {
            return if (images.isEmpty()) 0 else images.size
        }
    }

    class ImagePreviewPageFragment : Fragment() {

        companion object {
            @JvmStatic
            fun newInstance(imagePath: String) =
                ImagePreviewPageFragment().apply { arguments = Bundle().apply { putString("String", imagePath) } }
        }

        private var imagePath = ""

        private lateinit var binding: ListItemHtmlImagePreviewBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A missing argument leaves the path as an empty string.
            imagePath = arguments?.getString("String", "") ?: ""
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
        ): View {
            // The binding is kept so that onViewCreated can reach the image view.
            return ListItemHtmlImagePreviewBinding.inflate(inflater, container, false).also { binding = it }.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result, so
            // returning to a page avoids another download.
            Glide.with(requireActivity()).load(imagePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivThumb)
            // Tapping any page closes the whole preview, not just that page.
            binding.ivThumb.setOnClickListener { requireActivity().finish() }
        }
    }
}
