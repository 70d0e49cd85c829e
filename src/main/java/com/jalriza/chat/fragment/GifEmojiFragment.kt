/*
 * Shows a grid of GIF emojis in one of two modes: mode 1 is the user's own collection with a
 * leading "add" cell, and any other mode is the system set. initView first shows any list cached
 * in InfoManager, then loadEmojis fetches the remote list through the view model, writes it back
 * to the cache and rebuilds the grid through showEmojis. Tapping the add cell checks storage
 * permission and opens a GIF picker; handlePickResult inserts a local placeholder, uploadGif
 * uploads the file, and addEmoji registers it, swapping the placeholder for the server id or
 * removing it on failure. Long press opens a preview popup whose delete action runs confirmDelete
 * and then deleteEmoji, and tapped items reach the host through the callback set by
 * setOnResultCallback.
 */
package com.jalriza.chat.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.adapter.FaceGridViewAdapter2
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.databinding.FragmentGifEmojiBinding
import com.jalriza.business.ext.getImageSize
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.BucketType
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.manager.EmojiManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.business.manager.UploadManager
import com.jalriza.business.manager.UploadType
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.viewmodel.EmojiViewModel
import com.jalriza.chat.widget.emoji.DynamicScrollLinearLayoutManager
import com.jalriza.chat.widget.emoji.EmotionPreview2
import app.util4.JsonUtil
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import permission.PermissionHelper
import com.hjq.permissions.OnPermissionCallback as PermissionListener
import app.util.MediaFileHelper
import app.util.ToastUtils
import app.util.debug
import java.io.File

class GifEmojiFragment : BaseFragment<FragmentGifEmojiBinding, EmojiViewModel>() {
    companion object {
        /**
         * The tab value is stored in the arguments under the key "Int", which initVariable reads
         * back into mode.
         */
        fun newInstance(tab: Int): GifEmojiFragment {
            val fragment = GifEmojiFragment()
            val args = Bundle().apply {
                putInt("Int", tab)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 1 selects the user's own GIFs, with an add cell at position 0 and cache updates on add and
     * delete; any other value selects the system GIFs.
     */
    private var mode = 0

    //    获取到的表情列表
    private lateinit var adapter: FaceGridViewAdapter2

    //获取到表情对应的额外参数，通常是gif或图片的尺寸
    private var extraMap: MutableMap<String, String?> = mutableMapOf()
    private lateinit var launcher: ActivityResultLauncher<Intent>
    internal var previewPopup: EmotionPreview2? = null

    /**
     * Receives the tapped entry and its extra string, which is an empty string when extraMap has
     * nothing for that image.
     */
    private var resultCallback: ((KeyValueEntity, String) -> Unit)? = null

    override fun initVariable() {
        arguments?.apply {
            mode = getInt("Int")
        }
        // The result launcher must be registered before the fragment is started, so it is created
        // here rather than when the picker opens.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handlePickResult(it) }
    }

    override fun initView() {
        val sysEmojis = when (mode) {
            1 -> {
                InfoManager.myGifs
            }

            else -> {
                InfoManager.sysGifs
            }
        }
        // A cached list is shown at once so the grid is not blank, but loadEmojis runs either way
        // to refresh it from the server.
        if (sysEmojis.isNotEmpty()) {
            val emojis = mutableMapOf<String, String>()
            if (mode == 1) {
                // The "-1" entry is removed and then re-added to a fresh insertion-ordered map, so
                // the add cell always comes first even if the cache holds it elsewhere.
                sysEmojis.remove("-1")
                emojis["-1"] = "add"
                emojis.putAll(sysEmojis)
            } else {
                emojis.putAll(sysEmojis)
            }
            showEmojis(emojis)
            loadEmojis()
        } else {
            loadEmojis()
        }
    }

    private fun handlePickResult(result: ActivityResult?) {
        result?.let {
            debug("${it.data}")
            // If the picked uri cannot be resolved to a file path, the pick is dropped without any
            // message.
            it.data?.data?.let { uri ->
                val file = File(MediaFileHelper.resolveFilePath(requireContext(), uri) ?: return)
                // A gifMaxSize of 0 or less turns the check off.
                val realSizeMB = file.length() / 1024.0 / 1024
                // For example, a limit of 3 accepts a 3,145,728-byte file, which is exactly 3.0
                // MB, but rejects one of about 3.1 MB.
                if (ConfigManager.getGifMaxSize() > 0 && realSizeMB > ConfigManager.getGifMaxSize()) {
                    ToastUtils.showAppToast("该GIF图过大，无法添加")
                    return
                }
                //列表的适配器必须是FaceGridViewAdapter2
                binding.rvContent.adapter as FaceGridViewAdapter2
                // The placeholder goes at position 1, right after the add cell, keyed by file name
                // with the local path as value; uploadGif and addEmoji later find it again by that
                // file name.
                adapter.setEmoji(
                    1, KeyValueEntity(
                        file.name, file.absolutePath
                    )
                )
                uploadGif(file)
            }
        }
    }

    private fun checkPermissionAndPick() {
        if (!PermissionHelper.hasPermission(
                requireActivity(), "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        ) {
            val showSnackBar = SnackBarUtil.show(
                requireActivity(), binding.root, "获取本地存储权限权限使用说明：", "用于访问设备上的照片以供选取"
            )

            PermissionHelper.with(requireActivity())
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : PermissionListener {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        showSnackBar?.dismiss()
                        launchPicker()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>, never: Boolean
                    ) {
                        super.onDenied(permissions, never)
                        showSnackBar?.dismiss()
                        // Only a permanent denial shows the settings hint; an ordinary denial just
                        // closes the explanation snackbar.
                        if (!never) return
                        ToastUtils.showShortToast(requireActivity(), "权限被禁止，请在系统设置打开")
                    }
                })
        } else {
            launchPicker()
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        debug("点击了" + position + "  " + mode)
        // In mode 1 position 0 is the add cell, so it opens the picker instead of sending an
        // emoji.
        if (position == 0 && mode == 1) {
            checkPermissionAndPick()
            return
        }
        // The extra value is looked up by the entry's value, the image link, matching how
        // loadEmojis and addEmoji fill extraMap.
        previewPopup?.dismissPop()
        (this.adapter.getItem(position) as KeyValueEntity).apply {
            resultCallback?.invoke(this, extraMap[value] ?: "")
        }
    }

    /**
     * Asks for any gif from the external image store; the result comes back through the launcher
     * to handlePickResult.
     */
    fun launchPicker() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/gif"
            data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        launcher.launch(intent)
    }

    private fun showEmojis(res: Map<String, String>) {
        debug("设置 ${mode} " + " emoji " + JsonUtil.toJson(res))
        // Every call replaces the adapter field, so later calls such as deleteItem and updateItem
        // act on whichever list was shown last.
        adapter = FaceGridViewAdapter2()
        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager = DynamicScrollLinearLayoutManager(context).apply {
            setScrollEnabled(true)
        }
        adapter.submitList(adapter.to(res))
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // The old popup's touch listener is detached first, so repeated calls from initView and
        // loadEmojis do not stack listeners on the grid.
        previewPopup?.let {
            binding.rvContent.removeOnItemTouchListener(it)
        }
        previewPopup =
            EmotionPreview2.newInstance(
                requireContext(),
                themeColorId = 0,
                parentView = binding.rvContent,
                isMySelf = mode
            )
        previewPopup?.setItemClick {
            confirmDelete(it)
        }
        // The same popup serves as the long-press handler and as a touch listener on the grid.
        adapter.setOnItemLongClickListener(previewPopup)
        previewPopup?.let {
            binding.rvContent.addOnItemTouchListener(it)
        }
    }

    private fun confirmDelete(emojiID: String) {
        showRemindDialog(
            content = "表情删除后不可回复，是否删除？", onDefine = {
                deleteEmoji(emojiID)
            })
    }

    fun setOnResultCallback(onResult: (KeyValueEntity, String) -> Unit) {
        resultCallback = onResult
    }

    fun getPreview(): EmotionPreview2? {
        return previewPopup
    }


    /**
     * On success the entry is removed from the grid; in mode 1 the cached map is read, edited and
     * assigned back so InfoManager's setter runs. A non-success result changes nothing, and
     * exceptions only show a toast.
     */
    private fun deleteEmoji(emojiID: String) {
        lifecycleScope.launch {
            try {
                val ret = ConfigApi.emojiApi.deleteEmoji(mapOf("id" to emojiID))
                if (ret.isSuccess()) {
                    adapter.deleteItem(emojiID)
                    if (mode == 1) {
                        //删除自己的表情，需要更新缓存
                        InfoManager.apply {
                            val gifs = myGifs
                            gifs.remove(emojiID)
                            myGifs = gifs
                        }
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showAppToast(e.message)
            }
        }
    }

    fun loadEmojis() {
        //加载远程的gif列表
        val emjois = LinkedHashMap<String, String>()
        when (mode) {
            //获取收藏的表情
            1 -> {
                // The failure callbacks are empty, so on error whatever showEmojis last displayed
                // stays on screen.
                viewModel.getCollectionEmoji({
                    emjois["-1"] = "add"
                    it.data.forEach { emoji ->
                        emjois[emoji.id.toString()] = emoji.image
                        extraMap[emoji.image] = emoji.extra
                    }
                    //并且缓存，下一次直接显示
                    InfoManager.apply {
                        myGifs = emjois
                    }
                    showEmojis(emjois)
                }, {
                })
            }

            else -> {
                viewModel.getSysEmoji({
                    // An empty system list clears the cache and shows an empty grid instead of
                    // keeping the old entries.
                    if (it.data.isEmpty()) {
                        InfoManager.apply {
                            sysGifs = LinkedHashMap()
                            showEmojis(emptyMap())
                        }
                        return@getSysEmoji
                    }
                    it.data.forEach { emoji ->
                        emjois[emoji.id.toString()] = emoji.image
                        extraMap[emoji.image] = emoji.extra
                    }
                    //并且缓存，下一次直接显示
                    InfoManager.apply {
                        sysGifs = emjois
                    }
                    showEmojis(emjois)
                }, {
                })
            }
        }
    }

    private fun uploadGif(gifFile: File) {
        lifecycleScope.launch {
            try {
                // The type is GIF whenever ".gif" appears anywhere in the path, so "/a.gif.png"
                // also counts; the first element of the returned pair is the link passed to
                // addEmoji.
                val linkAndKey = UploadManager.upload(BucketType.CHAT, (if (gifFile.absolutePath.contains(".gif")) UploadType.GIF else UploadType.IMAGE).value,gifFile.absolutePath)
                // The image size is sent as a JSON string and later kept in extraMap as the
                // emoji's extra value.
                addEmoji(linkAndKey.first,gifFile.name,JsonUtil.toJson(gifFile.absolutePath.getImageSize()))
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being treated as a
                // failed upload.
                if (e is CancellationException) throw e
                debug(e.message)
                // A failed upload removes the placeholder, looked up by file name, that
                // handlePickResult inserted.
                adapter.deleteItem(gifFile.name)
                ToastUtils.showAppToast(e.message)
            }
        }
    }

    private fun addEmoji(image: String, fileName: String,size:String) {
        lifecycleScope.launch {
            try {
                val ret = ConfigApi.emojiApi.addEmoji(mapOf("image" to image, "extra" to size))
                if (ret.isSuccess()) {
                    ToastUtils.showAppToast("添加成功")
                    // The id arrives as a Double and is turned into a whole number, so an id of 12
                    // becomes the key "12".
                    val id = (ret.data as Double).toLong()
                    debug("添加ID" + id)
                    extraMap[image] = size
                    // Finds the placeholder by file name and gives it the uploaded link and the
                    // new id, so later deletes by id can match it.
                    adapter.updateItem(fileName, image, id.toString())
                    if (mode == 1) {
                        //更新到缓存，新添加的排在最前
                        InfoManager.apply {
                            val oldGifs = myGifs
                            // The new id is put first, then the old entries follow; an old cache
                            // {"-1": add, "5": x} with id 12 becomes {"12": new, "-1": add, "5":
                            // x}, and initView later moves "-1" back to the front.
                            val gifs = LinkedHashMap<String, String>()
                            gifs[id.toString()] = image
                            gifs.putAll(oldGifs)
                            debug("添加后的gif  " + JsonUtil.toJson(gifs))
                            myGifs = gifs
                        }
                    }
                } else {
                    // A non-success reply removes the placeholder, so the grid only keeps emojis
                    // the server accepted.
                    adapter.deleteItem(fileName)
                }
            } catch (e: Exception) {
                adapter.deleteItem(fileName)
                ToastUtils.showAppToast(e.message)
            }
        }
    }
}
