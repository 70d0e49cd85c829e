/*
 * Shows device images and videos full screen in a pager, lets the user pick up to a limit of them
 * and returns the picked paths to the caller. The activity loads and filters the media list,
 * restores any earlier picks from the intent, then keeps two parallel selection lists in step with
 * the pager, the title bar icon and a horizontal strip of picked items. Changing pages or tapping
 * the strip moves a single highlight between strip rows. Back, the title's left button and the
 * finish button all end with the picked paths as JSON. Each page is a fragment that shows an image
 * or plays a video whose thumbnail is sized to the video's aspect ratio.
 */
package com.jalriza.business.widget.mediaSelect

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.R
import com.jalriza.business.databinding.ActivityMediaPreviewBinding
import com.jalriza.business.databinding.ListItemMediaPreviewBinding
import com.jalriza.common.R as CommonR
import com.jalriza.common.base.BaseActivity

import app.base.BaseViewModel
import androidx.core.content.ContextCompat
import app.util4.JsonUtil
import app.util.DebugLog
import com.bumptech.glide.request.target.SimpleTarget
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import com.bumptech.glide.request.transition.Transition

class MediaPreviewActivity : BaseActivity<ActivityMediaPreviewBinding, BaseViewModel>() {

  /**
   * Every previewable entry in pager order; an index here is a pager position.
   */
  private val mediaList = mutableListOf<MediaEntity>()
  /**
   * Paths of the picked entries, kept parallel to choosePaths so that a contains check on the path
   * tells whether a page is picked.
   */
  private val checkedUrl = mutableListOf<String>()
  /**
   * Picked entries in the order they were picked; this same list backs the strip adapter, so an
   * index here is a strip position and each change to it is followed by a notify call.
   */
  private val choosePaths = mutableListOf<MediaEntity>()

  /**
   * Pager position, read by setTitle and getIndex and written by the page callback and
   * setCurrentSelect.
   */
  private var current = 0
  private var maxCount = 1
  private var mediaType = 1

  private val mediaPreviewSelectAdapter = MediaPreviewSelectAdapter()

  @SuppressLint("SetTextI18n")
  override fun initData() {
    init()
    val allList = when (mediaType) {
      MEDIA_TYPE_IMAGE_AND_VIDEO -> {
        val list = mutableListOf<MediaEntity>()
        list.addAll(LoadMediaUtils.loadImage(this))
        list.addAll(LoadMediaUtils.loadVideo(this))
        list
      }
      MEDIA_TYPE_IMAGE -> {
        LoadMediaUtils.loadImage(this)
      }
      MEDIA_TYPE_VIDEO -> {
        LoadMediaUtils.loadVideo(this)
      }
      else -> {
        listOf<MediaEntity>()
      }
    }
    // Entries lasting 300000 ms or more are dropped, and the rest are sorted by addTime oldest
    // first; the incoming current position indexes this filtered, sorted list, so it must be a
    // valid index for setSelect below.
    this@MediaPreviewActivity.mediaList.addAll(allList.filter { entity ->
      entity.duration < 5 * 60 * 1000
    }.sortedBy { entity ->
      entity.addTime
    })
    binding.apply {
      setTitle()
      setSelect(current)
      viewPager2.adapter = MediaPreviewPageAdapter(this@MediaPreviewActivity, mediaList)
      // Passing false jumps straight to the starting page without the scroll animation.
      viewPager2.setCurrentItem(current, false)
      setRvVisible()
      // With three items already picked the label reads "完成(3)"; selectClick builds the same
      // label.
      btnFinish.text = if (choosePaths.isEmpty()) "完成" else "完成(${choosePaths.size})"
      setFinishEnable()
    }
  }

  private fun init() {
    // Extras are read under the keys "Int", "Other", "type" and "String"; the defaults are page 0,
    // a limit of one item, and media type 1.
    current = intent.getIntExtra("Int", 0)
    maxCount = intent.getIntExtra("Other", 1)
    mediaType = intent.getIntExtra("type", 1)
    val selectedJson = intent.getStringExtra("String")
    if (!selectedJson.isNullOrEmpty()) {
      // Earlier picks arrive as a JSON list of entries, and each path is also added to checkedUrl
      // so the two selection lists start out parallel.
      val list = Gson().fromJson(selectedJson, object : TypeToken<List<MediaEntity>>() {})
      choosePaths.addAll(list)
      list.forEach {
        checkedUrl.add(it.path)
      }
      // Posting waits until the strip is attached before scrolling it toward its end.
      binding.rvSelect.post {
        binding.rvSelect.smoothScrollToPosition(mediaPreviewSelectAdapter.itemCount)
      }
    }
    // choosePaths itself is handed to the strip adapter; later changes in this class are announced
    // with notify calls instead of submitting the list again.
    mediaPreviewSelectAdapter.submitList(choosePaths)
    // Back does not discard the picks: it returns them with RESULT_OK, just as the title's left
    // button does.
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        clickComplete()
      }
    }
    this.onBackPressedDispatcher.addCallback(this, callback)
  }

  override fun initView() {
    ImmersionBar.with(this)
      .statusBarColor(CommonR.color.bg_dark)
      .statusBarDarkFont(true)
      .navigationBarColor(CommonR.color.bg_dark)
      .fitsSystemWindows(true)
      .init()
    binding.apply {
      titleBar.apply {
        setOnTitleBarListener(object : TitleBarListener {
          override fun onLeftClick(titleBar: TitleBar) {
            super.onLeftClick(titleBar)
            clickComplete()
          }

          override fun onRightClick(titleBar: TitleBar) {
            super.onRightClick(titleBar)
            selectClick()
          }
        })
      }
      viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // current is set first because setTitle reads it; the old strip highlight is cleared
        // before changeListSelect highlights the row for the new page, if that page is picked.
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          current = position
          DebugLog.debug("界面切换 ${current}")
          setTitle()
          setSelect(position)
          closeLastSelect()
          changeListSelect(position)
        }
      })
      rvSelect.layoutManager = LinearLayoutManager(
        this@MediaPreviewActivity,
        LinearLayoutManager.HORIZONTAL,
        false
      )
      rvSelect.adapter = mediaPreviewSelectAdapter
      // Tapping a strip row moves the highlight to that row and shows its page in the pager.
      mediaPreviewSelectAdapter.setOnItemClickListener { adapter, view, position ->
        closeLastSelect()
        setCurrentSelect(position)
      }
      btnFinish.setOnClickListener {
        clickComplete(true)
      }
    }
  }

  /**
   * Clears the first highlighted strip row, refreshes it and stops there, so it expects at most
   * one row to be highlighted.
   */
  private fun closeLastSelect() {
    choosePaths.forEachIndexed { index, entity ->
      if (entity.clickFlag) {
        entity.clickFlag = false
        mediaPreviewSelectAdapter.notifyItemChanged(index)
        return
      }
    }
  }

  /**
   * Finds the pager page whose path matches the tapped strip entry; if none matches, current keeps
   * its value and the pager stays on the current page.
   */
  private fun setCurrentSelect(position: Int) {
    choosePaths[position].clickFlag = true
    mediaPreviewSelectAdapter.notifyItemChanged(position)
    run {
      mediaList.forEachIndexed { index, mediaEntity ->
        if (mediaEntity.path == choosePaths[position].path) {
          current = index
          return@run
        }
      }
    }
    binding.viewPager2.setCurrentItem(current, false)
  }

  /**
   * Returns the strip position of the current page's entry, matched by path, or -1 when that page
   * is not picked.
   */
  private fun getIndex(): Int {
    val info = mediaList[current]
    choosePaths.forEachIndexed { index, mediaEntity ->
      if (info.path == mediaEntity.path) {
        return index
      }
    }
    return -1
  }

  fun setSelect(position: Int) {
    DebugLog.debug("checkedUrl ${checkedUrl} " + " ${position}")
    DebugLog.debugLong("DebugTools", "mediaList " + " ${JsonUtil.toJson(mediaList.map { mediaEntity ->
      mediaEntity.path
    })}")
    // The right icon shows the picked state of the page at position, which must be a valid index
    // into mediaList.
    val state = checkedUrl.contains(mediaList[position].path)
    if (state) {
      binding.titleBar.setRightIcon(R.drawable.ic_image_selected)
    } else {
      binding.titleBar.setRightIcon(R.drawable.ic_image_un_select)
    }
  }

  @SuppressLint("SetTextI18n")
  fun selectClick() {
    // getIndex gives a usable index whenever checkedUrl holds the path, because both lists gain
    // and lose the same entries.
    val info = mediaList[current]
    val index = getIndex()
    if (checkedUrl.contains(info.path)) {
      binding.titleBar.setRightIcon(R.drawable.ic_image_un_select)
      checkedUrl.remove(info.path)
      choosePaths.removeAt(index)
      mediaPreviewSelectAdapter.notifyItemRemoved(index)
    } else {
      // The limit is checked against the strip size: with maxCount 9 and nine picked, 9 + 1 > 9
      // shows the toast and nothing is added.
      if (mediaPreviewSelectAdapter.itemCount + 1 > maxCount) {
        Toast.makeText(this, "超出可选", Toast.LENGTH_SHORT).show()
        return
      }
      binding.titleBar.setRightIcon(R.drawable.ic_image_selected)
      checkedUrl.add(info.path)
      // The flags are set on the entry object shared with mediaList, so the new strip row shows as
      // highlighted.
      info.isCheck = true
      info.clickFlag = true
      choosePaths.add(info)
      mediaPreviewSelectAdapter.notifyItemInserted(choosePaths.size - 1)
      binding.rvSelect.smoothScrollToPosition(mediaPreviewSelectAdapter.itemCount)
    }
    binding.btnFinish.text = if (choosePaths.isEmpty()) "完成" else "完成(${choosePaths.size})"
    setRvVisible()
    setFinishEnable()
  }

  /**
   * Highlights and scrolls to the strip row that matches the page at position; if the page is not
   * picked, it does nothing.
   */
  fun changeListSelect(position: Int) {
    choosePaths.forEachIndexed { index, entity ->
      if (entity.path == mediaList[position].path) {
        choosePaths[index].clickFlag = true
        mediaPreviewSelectAdapter.notifyItemChanged(index)
        binding.rvSelect.smoothScrollToPosition(index)
        return
      }
    }
  }

  private fun setFinishEnable() {
    // The finish button is enabled only while something is picked, and it switches between the
    // theme color and the text color.
    val color = ContextCompat.getColor(this, if (choosePaths.isNotEmpty()) CommonR.color.theme else CommonR.color.text)
    binding.btnFinish.apply {
      isEnabled = choosePaths.size > 0
      setTextColor(color)
      strokeColor = ColorStateList.valueOf(color)
    }
  }

  private fun setRvVisible() {
    // The strip is hidden through alpha rather than visibility, so it keeps its space in the
    // layout.
    binding.rvSelect.alpha = if (choosePaths.size > 0) 0.9f else 0f
  }

  fun setTitle() {
    // Shows the position counting from one, so page index 2 of 20 reads "3/20".
    binding.titleBar.setTitle("${current + 1}/${mediaList.size}")
  }

  /**
   * Both bars follow the title bar's current visibility, so they always flip together; fragments
   * rebuilt without a callback fall back to this method.
   */
  private fun toggleBars() {
    val isTitleVisible = binding.titleBar.visibility == View.VISIBLE
    binding.titleBar.visibility = if (isTitleVisible) View.GONE else View.VISIBLE
    binding.clBottom.visibility = if (isTitleVisible) View.GONE else View.VISIBLE
  }

  /**
   * Returns the picked paths in the order they were picked as a JSON string array under "String";
   * finishing through the button passes true and returns RESULT_CODE_COMPLETE instead of
   * RESULT_OK.
   */
  private fun clickComplete(isComplete: Boolean = false) {
    val list = mutableListOf<String>()
    choosePaths.forEach {
      list.add(it.path)
    }
    Intent().apply {
      putExtra("String", Gson().toJson(list))
      setResult(if (isComplete) RESULT_CODE_COMPLETE else Activity.RESULT_OK, this)
      finish()
    }
  }

  inner class MediaPreviewPageAdapter(fragment: FragmentActivity, infos: List<MediaEntity>) :
    FragmentStateAdapter(fragment) {
    var mediaInfos: List<MediaEntity> = infos

    override fun createFragment(position: Int): Fragment {
      // The lambda ignores its Boolean argument and toggles both bars the same way for images and
      // videos.
      return MediaPreviewPageFragment.newInstance(mediaInfos[position]) {
        // Tapping a page toggles the title bar and the bottom bar together
        val isTitleVisible = binding.titleBar.visibility == View.VISIBLE
        binding.titleBar.visibility = if (isTitleVisible) View.GONE else View.VISIBLE
        binding.clBottom.visibility = if (isTitleVisible) View.GONE else View.VISIBLE
      }
    }

    override fun getItemCount(): Int {
      return mediaInfos.size
    }
  }

  class MediaPreviewPageFragment : Fragment() {

    private lateinit var binding: ListItemMediaPreviewBinding
    private var mediaEntity: MediaEntity? = null
    /**
     * The click callback lives only in this field, not in the arguments, so an instance recreated
     * by the system has none until onCreate installs the toggleBars fallback.
     */
    private var onItemClick: ((Boolean) -> Unit)? = null

    /**
     * Width-to-height ratio of each video path, filled when its thumbnail loads so that onResume
     * can apply it again.
     */
    private val videoScaleMap = mutableMapOf<String, Double>()

    companion object {
      @JvmStatic
      fun newInstance(entity: MediaEntity, onItemClick: (Boolean) -> Unit) = MediaPreviewPageFragment().apply {
        this.onItemClick = onItemClick
        // The entry travels as a Parcelable under the key "Serializable".
        arguments = Bundle().apply { putParcelable("Serializable", entity) }
      }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      if (onItemClick == null) {
        onItemClick = { (activity as? MediaPreviewActivity)?.toggleBars() }
      }
      try {
        // If reading the entry throws, the error is only logged and mediaEntity stays null, which
        // sends onViewCreated down the image branch.
        mediaEntity = arguments?.getParcelable("Serializable")
      } catch (e: Exception) {
        DebugLog.debug("tryIgnore ${e.message}")
      }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ListItemMediaPreviewBinding.inflate(inflater, container, false).apply {
      binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      if (mediaEntity?.isVideo() == true) {
        binding.ivPreview.visibility = View.GONE
        binding.vv.apply {
          setVideoPath(mediaEntity?.path)
          visibility = View.VISIBLE
          // When playback ends, the play icon is shown again so a tap can restart the video.
          setOnCompletionListener {
            binding.ivPlay.visibility = View.VISIBLE
          }
        }
        binding.ivPlay.visibility = View.VISIBLE
        binding.clBody.setOnClickListener {
          if (binding.vv.isPlaying()) {
            binding.vv.pause()
            binding.ivPlay.visibility = View.VISIBLE
            onItemClick?.invoke(true)
            DebugLog.debug("视频播放控制 ---   暂停了")
          } else {
            binding.vv.start()
            // The thumbnail and play icon stay over the video for 300 ms after start before they
            // are hidden.
            binding.ivPlay.postDelayed({
              binding.ivThumb.visibility = View.GONE
              binding.ivPlay.visibility = View.GONE
              onItemClick?.invoke(true)
            }, 300)
            DebugLog.debug("视频播放控制 ---   继续了")
          }
        }

        // Glide decodes a frame from the video path as a bitmap; a 1920x1080 frame gives a scale
        // of about 1.78, and a 1080x1920 frame gives 0.5625.
        Glide.with(requireContext())
          .asBitmap()
          .load(mediaEntity?.path)
          .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              val scale = resource.width * 1.0 / resource.height
              DebugLog.debug("视频 比例 $scale")
              videoScaleMap[mediaEntity!!.path] = scale
              resetScale(scale)
              binding.ivThumb.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
          })
      } else {
        // Images hide every video view, and tapping one passes false to the callback.
        binding.ivPreview.visibility = View.VISIBLE
        binding.vv.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        binding.ivThumb.visibility = View.GONE
        Glide.with(requireActivity()).load(mediaEntity?.uri).into(binding.ivPreview)
        binding.ivPreview.setOnClickListener {
          onItemClick?.invoke(false)
        }
      }
    }

    override fun onPause() {
      super.onPause()
      // Leaving the page pauses the video and shows the thumbnail and play icon again, so a
      // swiped-away page does not keep playing.
      if (mediaEntity?.isVideo() == true) {
        if (binding.vv.isPlaying()) {
          binding.vv.pause()
        }
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivThumb.visibility = View.VISIBLE
      }
    }

    override fun onResume() {
      super.onResume()
      if (mediaEntity != null) {
        // On the first resume the map is usually still empty, because the ratio is stored only
        // once Glide delivers the frame.
        val scale = videoScaleMap.get(mediaEntity!!.path)
        if (scale != null) {
          resetScale(scale)
        }
      }
    }

    /**
     * Pins the video and thumbnail views to all four sides of cl_body and sets the video's ratio
     * to "H,scale:1" from the frame's width over height; with scale 0.5625 the text is
     * "H,0.5625:1". Only tall or square frames (scale <= 1) give the thumbnail the same ratio with
     * CENTER_CROP, while wide frames leave the thumbnail's size alone and use FIT_CENTER.
     */
    private fun resetScale(scale: Double) {
      binding.clBody.apply {
        ConstraintSet()
          .apply {
            clone(binding.clBody)
            connect(R.id.vv, ConstraintSet.TOP, R.id.cl_body, ConstraintSet.TOP)
            connect(R.id.vv, ConstraintSet.BOTTOM, R.id.cl_body, ConstraintSet.BOTTOM)
            connect(R.id.vv, ConstraintSet.START, R.id.cl_body, ConstraintSet.START)
            connect(R.id.vv, ConstraintSet.END, R.id.cl_body, ConstraintSet.END)

            connect(R.id.iv_thumb, ConstraintSet.TOP, R.id.cl_body, ConstraintSet.TOP)
            connect(R.id.iv_thumb, ConstraintSet.BOTTOM, R.id.cl_body, ConstraintSet.BOTTOM)
            connect(R.id.iv_thumb, ConstraintSet.START, R.id.cl_body, ConstraintSet.START)
            connect(R.id.iv_thumb, ConstraintSet.END, R.id.cl_body, ConstraintSet.END)

            setDimensionRatio(R.id.vv, "H,${scale}:1")
            if (scale <= 1) {
              setDimensionRatio(R.id.iv_thumb, "H,${scale}:1")
              applyTo(binding.clBody)
              binding.ivThumb.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
              applyTo(binding.clBody)
              binding.ivThumb.scaleType = ImageView.ScaleType.FIT_CENTER
            }
          }
      }
    }

    override fun onDestroy() {
      // Playback is stopped before the fragment is destroyed, whichever kind of media the page
      // showed.
      binding.vv.stopPlayback()
      super.onDestroy()
    }

  }


}
