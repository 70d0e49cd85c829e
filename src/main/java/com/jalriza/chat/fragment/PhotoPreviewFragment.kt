/*
 * Shows one chat image or video page inside the OpenImage preview pager, with view-original,
 * download, locate and forward actions. onViewCreated turns the base class's openImageUrl into a
 * ChatImageOpenUrl, and that object is the state every listener and helper reads and updates.
 * Coroutine delays stagger when the photo and the toolbar appear. Viewing, downloading or
 * forwarding the original records the result in two places: ReplaceImage.replaceMaps in memory,
 * and the hasViewOriginal flag of the merged chat record in the database through ChatDBManager.
 */
package com.jalriza.chat.fragment

import app.util4.JsonUtil
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.flyjingfish.openimagelib.widget.LoadingView
import com.google.gson.Gson
import com.jalriza.business.databinding.FragmentPhotoPreviewBinding
import com.flyjingfish.openimagelib.BaseImageFragment as OpenImageBaseImageFragment
import com.jalriza.business.widget.openImage.PhotosViewModel
import com.jalriza.chat.data.ChatImageOpenUrl
import com.jalriza.chat.data.ReplaceImage
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ForwardDialog
import com.jalriza.chat.repository.ChatRepository
import com.jalriza.chat.view.openChatWithKeyword
import com.jalriza.chat.viewmodel.MsgViewModel
import app.util.MediaFileHelper
import app.util.clickThrottle
import app.util.tryIgnore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoPreviewFragment : OpenImageBaseImageFragment<LoadingView>() {
    private lateinit var binding: FragmentPhotoPreviewBinding
    /**
     * Assigned in onViewCreated. It is read by every click listener, the scale observer,
     * showForwardDialog and revertOriginal, and its showViewOriginal flag is changed in place.
     */
    private lateinit var chatImageOpenUrl: ChatImageOpenUrl
    
    // Lazy initialize dependencies
    private val photosViewModel by activityViewModels<PhotosViewModel>()
    /**
     * A new repository is made for each fragment instance and handed to MsgViewModelFactory.
     */
    private val chatRepository = ChatRepository()
    
    /**
     * This ViewModel is scoped to this fragment, not to the activity, so each preview page gets
     * its own MsgViewModel. It is built the first time a forward edit uses it.
     */
    private val msgViewModel: MsgViewModel by lazy {
        ViewModelProvider(this, MsgViewModelFactory(chatRepository)).get(MsgViewModel::class.java)
    }
    
    private var forwardDialog: ForwardDialog? = null

    // Custom Factory for MsgViewModel since it requires repository
    class MsgViewModelFactory(private val repository: ChatRepository) : ViewModelProvider.Factory {
        /**
         * Returns a MsgViewModel whatever modelClass asks for; the only request in this file is
         * for MsgViewModel::class.java.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MsgViewModel(repository) as T
        }
    }

    /**
     * These overrides hand the base preview class the views it drives for loading, clicks, the
     * main photo and the small cover.
     */
    override fun getLoadingView(): LoadingView = binding.loadingView
    override fun getItemClickableView(): View = binding.photoView
    override fun getPhotoView(): PhotoView = binding.photoView
    override fun getSmallCoverImageView(): PhotoView? = binding.ivCoverFg
    override fun loadImageFinish(isSuccess: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.photoView.setZoomable(true)
        binding.ivCoverFg.setZoomable(true)

        try {
            // Serialises openImageUrl to JSON and parses it back as ChatImageOpenUrl, so the
            // chat-specific fields come back by name. If parsing throws, the catch below skips all
            // listener setup.
            chatImageOpenUrl = Gson().fromJson(JsonUtil.toJson(openImageUrl), ChatImageOpenUrl::class.java)

            lifecycleScope.launch {
                val firstView = photosViewModel.firstView
                // The page that opened the preview, or any page when firstView is null, shows at
                // once. For example, a neighbouring page whose messageId differs from firstView
                // waits 300 ms before its photo appears.
                val delayMillis = if (firstView == null || firstView == chatImageOpenUrl.messageId) 0L else 300L
                delay(delayMillis)
                binding.photoView.isVisible = true
            }

            lifecycleScope.launch {
                delay(200)
                // The button shows only when showViewOriginal is exactly true, and not before 200
                // ms have passed.
                binding.tvOriginal.isVisible = chatImageOpenUrl.showViewOriginal == true
            }

            // The button is hidden straight away, so a second tap cannot start a second load while
            // Glide fetches originalUrl.
            binding.tvOriginal.setOnClickListener {
                binding.tvOriginal.isVisible = false
                Glide.with(requireActivity()).asDrawable().load(chatImageOpenUrl.originalUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            showOriginImage(resource, transition)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // The original goes into its own PhotoView and the compressed photoView is
                        // hidden, so only one of the two is visible.
                        private fun showOriginImage(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.photoViewOriginal.setImageDrawable(resource)
                            binding.photoViewOriginal.isVisible = true
                            binding.photoView.isVisible = false
                        }
                    })
                // The flag is cleared before the updated object is stored under its messageId, so
                // later lookups see that the original has been opened.
                chatImageOpenUrl.showViewOriginal = false
                ReplaceImage.replaceMaps[chatImageOpenUrl.messageId] = chatImageOpenUrl
                // If a merged chat record exists, hasViewOriginal is set on its extra info,
                // extraJson is rewritten from it, and the record is saved again. Nothing changes
                // in the database when no record is found.
                val mergerChat = ChatDBManager.get().getMergerChatByMsgId(
                    chatImageOpenUrl.sessionId,
                    chatImageOpenUrl.messageId,
                    chatImageOpenUrl.isSingle
                )
                if (mergerChat != null) {
                    val chatExtraInfo = mergerChat.chatExtraInfo
                    chatExtraInfo?.hasViewOriginal = true
                    mergerChat.extraJson = JsonUtil.toJson(chatExtraInfo)
                    ChatDBManager.get().insertMergerChat(mergerChat, chatImageOpenUrl.isSingle)
                }
            }

            binding.ivDownload.setOnClickListener {
                // Takes the last path segment as the file name, so ".../img/a.jpg" gives "a.jpg".
                // A URL that ends in "/" gives an empty name, and the current time in milliseconds
                // is used instead.
                val path = chatImageOpenUrl.imageUrl.split("/").last()
                val fileName = path.ifEmpty { System.currentTimeMillis().toString() }
                // Only MediaType.IMAGE entries are saved; for other types the tap does nothing.
                if (chatImageOpenUrl.type == MediaType.IMAGE) {
                    MediaFileHelper.downloadAndSaveImage(requireContext(), chatImageOpenUrl.imageUrl, fileName) { isSuccess ->
                        if (isSuccess) {
                            // download success
                            revertOriginal()
                            // After a successful save, the record's hasViewOriginal is set to
                            // true, but only when the record is an image type.
                            val mergerChat = ChatDBManager.get().getMergerChatByMsgId(
                                chatImageOpenUrl.sessionId,
                                chatImageOpenUrl.messageId,
                                chatImageOpenUrl.isSingle
                            )
                            if (mergerChat != null) {
                                if (mergerChat.isTypeImage()) {
                                    val chatExtraInfo = mergerChat.chatExtraInfo
                                    chatExtraInfo?.hasViewOriginal = true
                                    mergerChat.extraJson = JsonUtil.toJson(chatExtraInfo)
                                    ChatDBManager.get().insertMergerChat(mergerChat, chatImageOpenUrl.isSingle)
                                }
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                delay(200)
                // The toolbar appears after the same 200 ms delay as the original button. Its
                // visibility comes from the activity-wide PhotosViewModel flags.
                binding.ivLocate.isVisible = photosViewModel.isShowMore
                binding.ivForward.isVisible = photosViewModel.isShowMore
                binding.ivDownload.isVisible = photosViewModel.isShowDownload
            }

            // Opens the chat at this message, using the session and message ids as the keyword
            // target.
            binding.ivLocate.clickThrottle {
                openChatWithKeyword(requireActivity(), chatImageOpenUrl.sessionId, chatImageOpenUrl.messageId)
            }

            binding.ivForward.clickThrottle {
                showForwardDialog()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // While the image is zoomed, each enabled button is hidden, and it comes back when the
        // zoom ends. The original button follows this only while showViewOriginal is still true,
        // so once the original has been viewed it stays hidden.
        photosViewModel.onScaleStatusLiveData.observe(viewLifecycleOwner) { scale ->
            if (photosViewModel.isShowDownload) {
                binding.ivDownload.isVisible = !scale
            }
            if (photosViewModel.isShowMore) {
                binding.ivForward.isVisible = !scale
                binding.ivLocate.isVisible = !scale
            }
            if (chatImageOpenUrl.showViewOriginal) {
                binding.tvOriginal.isVisible = !scale
            }
        }
    }

    private fun showForwardDialog() {
        // Forwarding needs the stored merged chat record; if none is found, no dialog is shown.
        val mergerChat = ChatDBManager.get().getMergerChatByMsgId(
            chatImageOpenUrl.sessionId,
            chatImageOpenUrl.messageId,
            chatImageOpenUrl.isSingle
        )
        if (mergerChat != null) {
            forwardDialog = ForwardDialog.singleChat(
                childFragmentManager,
                mergerChat,
                mergerChat.content,
                object : ForwardDialog.ForwardListener {
                    override fun onMediaEdited(
                        chatSession: ChatSession,
                        imagePath: String,
                        videoPath: Long,
                        newContent: String,
                        type: Int
                    ) {
                        // Builds and sends the forwarded copy on the IO dispatcher, with fixed
                        // delays between the steps.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val chatExtraInfo = mergerChat.chatExtraInfo
                            // Type 2 is forwarded as an image, with hasViewOriginal set to false
                            // in the copy's extra JSON. Any other type is forwarded as a video,
                            // with its duration.
                            val baseChat = if (mergerChat.type == 2) {
                                chatExtraInfo?.hasViewOriginal = false
                                msgViewModel.createSingleChatImgAndSave(
                                    chatSession,
                                    mergerChat.image,
                                    JsonUtil.toJson(chatExtraInfo)
                                )
                            } else {
                                msgViewModel.createSingleChatVideoAndSave(
                                    chatSession,
                                    mergerChat.video,
                                    mergerChat.videoTime
                                )
                            }
                            tryIgnore {
                                // A message sent by this user whose sendState is not 1 has its
                                // media uploaded again. Otherwise a plain send request is made.
                                // Exceptions from either path are swallowed by tryIgnore.
                                if (mergerChat.sendState != 1 && mergerChat.isSelf()) {
                                    msgViewModel.uploadMediaFile(chatSession, listOf(baseChat))
                                    delay(1000)
                                } else {
                                    msgViewModel.requestSendChatMsg(chatSession, baseChat)
                                }
                            }
                            // Sets hasViewOriginal back to true on the source image record and
                            // saves it, after the copy was built with false.
                            if (mergerChat.isTypeImage()) {
                                chatExtraInfo?.hasViewOriginal = true
                                mergerChat.extraJson = JsonUtil.toJson(chatExtraInfo)
                                ChatDBManager.get().insertMergerChat(mergerChat, chatImageOpenUrl.isSingle)
                            }
                            delay(1000)
                            // Any text typed in the dialog is saved as a separate text message,
                            // one second after the media.
                            if (newContent.isNotEmpty()) {
                                msgViewModel.createSingleChatTxtAndSave(chatSession, newContent)
                            }
                            revertOriginal()
                            delay(100)
                            forwardDialog?.dismiss()
                            forwardDialog = null
                        }
                    }
                })
        }
    }

    /**
     * Only applies to images from other users that still offer the original; clears the flag and
     * stores the updated object in replaceMaps.
     */
    private fun revertOriginal() {
        if (!chatImageOpenUrl.isSelfView && chatImageOpenUrl.showViewOriginal) {
            chatImageOpenUrl.showViewOriginal = false
            ReplaceImage.replaceMaps[chatImageOpenUrl.messageId] = chatImageOpenUrl
        }
    }

}
