/*
 * Shows a full-screen list of chat sessions for forwarding one message, and reports the chosen
 * session and the confirmed text through a ForwardListener. The message and its text come in
 * through the constructor, but the listener is set after construction, so Launcher.open builds the
 * dialog, sets the listener and shows it in one call. Tapping a row first checks whether sending
 * there is allowed. It then opens ForwardConfirmDialog as a child dialog, and only its onConfirm
 * leads to a listener call, which is chosen by the message's type.
 */
package com.jalriza.chat.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.chat.ChatSessionAdapter
import app.chat.binding.DialogForwardBinding
import app.util.ResourceUtils
import app.util.ToastUtils
import com.hjq.bar.TitleBar
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import androidx.core.content.ContextCompat
import com.hjq.bar.OnTitleBarListener as TitleBarListener

class ForwardDialog(
    val singleChat: MergerChat = MergerChat(), private val  forwardText: String = ""
) : DialogFragment() {
    /**
     * Must be set before a row is tapped; Launcher.open sets it before calling show.
     */
    private lateinit var listener: ForwardListener
    private lateinit var binding: DialogForwardBinding
    /**
     * One adapter instance is shared by initView, which attaches it, and initData, which fills it.
     */
    val adapter: ChatSessionAdapter by lazy { ChatSessionAdapter() }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and attachToRoot false, and the returned root
        // becomes the dialog content. initView and initData both use binding, so they run only
        // after it is assigned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_forward, null, false)
        initView()
        initData()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            var uiVisibility = window.decorView.systemUiVisibility
            // isDarkColor is true for a light background. For white, darkness is 1 - 255/255 = 0,
            // so the light-status-bar flag is added; otherwise the flag is masked out.
            uiVisibility = if (isDarkColor(ContextCompat.getColor(requireContext(), com.jalriza.common.R.color.color_bkg_main))) {
                // 状态栏亮色且黑色字体
                uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = uiVisibility
            // The size is set in onStart because the window exists by then; MATCH_PARENT in both
            // directions fills the screen.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            window.navigationBarColor =ResourceUtils.getColor(requireContext(), com.jalriza.common.R.color.color_bkg_dialog)
        }
    }

    fun initView() {
        binding.rvForward.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            // A re-created instance has no listener and only default data, so it closes instead.
            if (!::listener.isInitialized) {
                dismiss()
                return@setOnItemClickListener
            }
            // Rows are ChatSession items, so the cast matches what initData submits.
            val item: ChatSession = adapter.getItem(position) as ChatSession
            // There are two rejections. A single-chat session with isFriend 0 is refused, and so
            // is a group session with no stored group info for its sessionID. Each shows a toast
            // and returns without opening the confirm step.
            if (item.isSingle == 1 && item.isFriend == 0) {
                ToastUtils.showAppToast("非好友无法转发消息")
                return@setOnItemClickListener
            } else if (item.isSingle == 0 && ChatDBManager.get().getGroupInfoBySessionID(item.sessionID) == null) {
                ToastUtils.showAppToast("你不在群中,无法发送消息")
                return@setOnItemClickListener
            }
            // The confirm dialog is opened only while the fragment still has a context.
            context?.let {
                openEditor(item, forwardText) { new ->
                    // Picks the listener callback by the forwarded message's type
                    when (singleChat.type) {
                        // forwardText is passed as the old content and the confirmed text as the
                        // new content.
                        1, 3 -> {
                            listener.onTextEdited(item, forwardText, new)

                        }

                        // Type 2 passes the image path, while types 4 and 99 pass the video path.
                        // videoTime is passed in all three cases. A type outside every branch ends
                        // with no callback.
                        2, 4, 99 -> {
                            listener.onMediaEdited(item,
                                if (singleChat.type == 2) singleChat.image else singleChat.video,
                                singleChat.videoTime, new, singleChat.type
                            )
                        }

                        12 -> {
                            listener.onEmojiEdited(item, singleChat.emoji, new)
                        }
                    }
                }
            }

        }
        // The left title-bar button closes the dialog without forwarding.
        binding.toolbar.setOnTitleBarListener(
            object : TitleBarListener {
                override fun onLeftClick(bar: TitleBar) {
                    super.onLeftClick(bar)
                    dismiss()
                }

            })
    }

    fun initData() {
        // Only sessions whose sessionID is above 2 are listed. For example, sessions with IDs 1, 2
        // and 5 yield only session 5.
        val sessions = ChatDBManager.get().getAllSession()
        val result = mutableListOf<ChatSession>()
        sessions.forEach {
            if (it.sessionID > 2) {
                result.add(it)
            }
        }
        adapter.submitList(result)
    }

    fun setForwardListener(listener: ForwardListener) {
        this.listener = listener
    }

    /**
     * Packs the message, the target session and the text into a Bundle under the keys
     * "Serializable", "session_id" and "String". The confirm dialog is shown through
     * childFragmentManager, so it belongs to this dialog. onSuccess runs only on confirm; cancel
     * does nothing further.
     */
    fun openEditor(chatSession: ChatSession, message: String, onSuccess: (String) -> Unit) {
        val outside = Bundle().apply {
            this.putSerializable("Serializable", singleChat)
            this.putSerializable("session_id", chatSession)
            this.putString("String", message)
        }
        ForwardConfirmDialog.newInstance(
            childFragmentManager, outside as Bundle, object :
                ForwardConfirmDialog.ForwardConfirmListener {
                override fun onConfirm(content: String) {
                    super.onConfirm(content)
                    onSuccess(content)
                }

                override fun onCancel() {
                    super.onCancel()
                }
            })
    }


    companion object Launcher {
        fun open(
            supportFragmentManager: FragmentManager?,
            item: MergerChat,
            text: String,
            listener: ForwardListener
        ): ForwardDialog {
            // The listener is set inside apply, so it is in place before show attaches the
            // fragment.
            val dialog = ForwardDialog(item, text).apply {
                setForwardListener(listener)
            }
            // The !! throws if no manager is given. The class's simple name is used as the
            // fragment tag.
            dialog.show(supportFragmentManager!!, ForwardDialog::class.java.simpleName)
            return dialog
        }

        /** open, as the chat screen and the video preview call it. */
        fun show(supportFragmentManager: FragmentManager?, item: MergerChat, text: String, listener: ForwardListener) =
            open(supportFragmentManager, item, text, listener)

        /** open, as the photo preview calls it (a single message). */
        fun singleChat(supportFragmentManager: FragmentManager?, item: MergerChat, text: String, listener: ForwardListener) =
            open(supportFragmentManager, item, text, listener)
    }

    // True when the color's luminance is above one half
    fun isDarkColor(color: Int): Boolean {
        // The 0.299/0.587/0.114 weights give a luma from 0 to 255. For pure red (255,0,0),
        // darkness is 1 - 76.245/255 ≈ 0.70, so the result is false.
        val darkness =
            1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness < 0.5
    }

    /**
     * onTextEdited and onEmojiEdited have empty default bodies, so an implementer only has to
     * supply onMediaEdited.
     */
    interface ForwardListener {
        fun onTextEdited(
            chatSession: ChatSession,
            oldContent: String,
            newContent: String
        ) {

        }

        fun onMediaEdited(
            existEmoteChatItem: ChatSession,
            mediaPath: String, //图片路径或视频路径
            duration: Long, // 视频时长
            newContent: String,
            messageType: Int,
        )

        fun onEmojiEdited(
            chatSession: ChatSession,
            imagePath: String,
            newContent: String
        ) {

        }
    }
}
