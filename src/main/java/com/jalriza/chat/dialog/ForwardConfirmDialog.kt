/*
 * Asks the user to confirm forwarding a chat message to a session before it is sent. The dialog
 * shows the target session's avatar and name, a preview chosen by message type, and a field for
 * extra text. newInstance stores the bundle as arguments and shows the dialog. initVariable takes
 * the MergerChat, the ChatSession and the preview text from those arguments. initView builds the
 * preview and moves constraints so the edit field sits below whichever preview view is visible.
 * Confirm passes the edit field's text to the listener, cancel notifies the listener, and a spacer
 * tap only dismisses.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.chat.binding.ForwardConfirmDialogBinding
import app.util.ConstraintAnimator
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.jalriza.business.manager.ConfigManager
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import base.BaseDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ForwardConfirmDialog : BaseDialog() {

    private lateinit var binding: ForwardConfirmDialogBinding

    private var listener: ForwardConfirmListener? = null

    /**
     * Defaults to an empty string, so the text preview is blank when the "String" argument is
     * absent.
     */
    private var content: String = ""

    private var message: MergerChat? = null

    private var session: ChatSession? = null

    override fun initData() {
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireActivity()
            ), R.layout.forward_dialog_confirm_view, null, false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate because a DialogFragment style must be set before its
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog2)
    }

    override fun initVariable() {
        arguments?.run {
            // The message is read from the "Serializable" key and the session from "session_id".
            // The text preview is read from the "String" key.
            message = getSerializable("Serializable") as MergerChat
            session = getSerializable("session_id") as ChatSession
            content = getString("String", "")
        }
    }

    override fun initView(view: View) {

        val radius = ResourceUtils.getDimension(requireContext(), com.jalriza.common.R.dimen.dp_5)
        OutlineHelper.applyRoundRectOutline(radius, binding.etNewContent)

        // The avatar URL is the session avatar followed by the thumbnail suffix from
        // ConfigManager.
        ImageLoader.loadImage(requireContext(), session?.avatar + ConfigManager.getAvatarThumb(), binding.avatarImage)

        // Types 1, 3 and 99 get a text preview, 2 an image, 4 a video thumbnail and 12 an emoji.
        // Any other type leaves the inflated layout unchanged.
        when (message?.type) {
            1, 3, 99 -> {
                binding.ivPhoto.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE

                binding.tvContent.text = content
                // Places the edit field directly under the text preview.
                connectViews(binding.clParent, R.id.et_new_content, R.id.tv_content)
            }

            2 -> {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE

                // Clones the current constraints and hangs the photo under divider1 and the edit
                // field under the photo. The result is then applied back to clParent.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clParent)
                constraintSet.connect(R.id.iv_photo, ConstraintSet.TOP, R.id.divider1, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.et_new_content, ConstraintSet.TOP, R.id.iv_photo, ConstraintSet.BOTTOM)
                constraintSet.applyTo(binding.clParent)

                var imgUrl = message?.image
                if (message != null && message!!.type == 4) {
                    binding.ivPlay.visibility = View.VISIBLE
                    binding.tvVideoTime.visibility = View.VISIBLE
                    val decimalFormat = DecimalFormat("00")
                    binding.tvVideoTime.text = "00:${decimalFormat.format(message?.videoTime)}"
                    imgUrl = "${message?.video}?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
                }
                ImageLoader.loadImage(requireContext(), imgUrl, binding.ivPhoto)
            }

            4 -> {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE

                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clParent)
                constraintSet.connect(R.id.iv_photo, ConstraintSet.TOP, R.id.divider1, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.et_new_content, ConstraintSet.TOP, R.id.iv_photo, ConstraintSet.BOTTOM)
                // The H ratio sets the height from the width. With the 120dp width below, the
                // photo becomes 160dp tall (120 × 4 / 3).
                constraintSet.setDimensionRatio(R.id.iv_photo, "H,3:4")
                constraintSet.constrainWidth(R.id.iv_photo, DensityUtils.dipToPx(requireContext(), 120))
                constraintSet.applyTo(binding.clParent)
                binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                // The thumbnail comes from the video URL with a snapshot query string appended,
                // not from message.image.
                val imgUrl = "${message?.video}?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto"
                binding.ivPlay.visibility = View.VISIBLE
                binding.tvVideoTime.visibility = View.VISIBLE
                // videoTime is treated as seconds. When it is null or 0, the label stays visible
                // but keeps its layout text.
                val videoTimeInMillis = (message?.videoTime ?: 0L) * 1000

                if (videoTimeInMillis > 0) {
                    val date = Date(videoTimeInMillis)
                    // Hours appear from one hour on: 3700 s shows " 01:01:40".
                    val formatTime = if (videoTimeInMillis >= 60 * 60 * 1000) {
                        "HH:mm:ss"
                    } else {
                        "mm:ss"
                    }
                    val sdf = SimpleDateFormat(formatTime, Locale.US)
                    // Formatting in UTC makes the Date read as a plain duration, unshifted by the
                    // device zone. For example, 90 s shows " 01:30".
                    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    val timeVideo = " ${sdf.format(date)}"
                    binding.tvVideoTime.text = timeVideo
                }
                ImageLoader.loadImage(requireContext(), imgUrl, binding.ivPhoto)
            }

            12 -> {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE

                // This branch moves the same two constraints through connectViews instead of a
                // ConstraintSet.
                connectViews(binding.clParent, R.id.iv_photo, R.id.divider1)
                connectViews(binding.clParent, R.id.et_new_content, R.id.iv_photo)
                ImageLoader.loadImage(requireContext(), message?.emoji, binding.ivPhoto)
            }
        }

        binding.descText.text = session?.name

        binding.confirmText.setOnClickListener {
            onConfirmClick(it)
        }
        binding.cancelText.setOnClickListener {
            onCancelClick(it)
        }
        // Dismisses without calling the listener.
        binding.spacerView.setOnClickListener {
            onCloseClick(it)
        }
        binding.clParent.setOnClickListener {
            onBodyClick(it)
        }
    }

    fun setListener(listener: ForwardConfirmListener?) {
        this.listener = listener
    }

    private fun onConfirmClick(view: View) {
        // The text is read before the dialog is dismissed.
        val newText = binding.etNewContent.text.toString()
        dialog?.dismiss()
        // Confirm dismisses first and then calls the listener, while cancel calls the listener
        // first and then dismisses.
        listener?.onConfirm(newText)
        // Hides the keyboard from whichever view holds focus in the dialog.
        KeyboardUtils.hideKeyboard(requireContext(), dialog?.currentFocus)
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dialog?.dismiss()
        KeyboardUtils.hideKeyboard(requireContext(), dialog?.currentFocus)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Consumes clicks on the body so they do not reach the views behind it.
    private fun onBodyClick(view: View) {}

    // Attaches the top of startID to the bottom of endID.
    fun connectViews(layout: ConstraintLayout, startID: Int, endID: Int) {
        // Each call builds a new ConstraintAnimator for the layout and applies one top-to-bottom
        // connection.
        val animator = ConstraintAnimator(layout)
        val builder: ConstraintAnimator.ConnectionBuilder = animator.beginTransition()
        builder.topToBottom(startID, endID)
        builder.apply()
    }


    /**
     * Both callbacks default to no-ops, so a caller overrides only what it needs.
     */
    interface ForwardConfirmListener {

        fun onConfirm(content: String) {}

        fun onCancel() {}
    }

    companion object {
        fun newInstance(
        manager: FragmentManager?,
        bundle: Bundle?,
        listener: ForwardConfirmListener?
        ): ForwardConfirmDialog {
            val dialog = ForwardConfirmDialog()
            dialog.run {
                setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setCancel(true)
                // Back and outside taps close the dialog without going through onCancelClick, so
                // the listener hears nothing in that case.
                setTouchOutsideCancel(true)
                arguments = bundle
                setListener(listener)
                // Shows the dialog at once, so the returned instance is already displayed.
                show(manager!!, ForwardConfirmDialog::class.java.simpleName)
            }
            return dialog
        }
    }
}
