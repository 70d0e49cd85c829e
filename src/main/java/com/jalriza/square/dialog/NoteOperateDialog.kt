/*
 * Presents an action menu for one note, built from the NoteItem and shield flag passed in the
 * fragment arguments. initVariable reads those arguments. initData then appends the shield and
 * collection entries after the fixed sue entry. initView hands the list to the adapter and routes
 * each tap by the entry's icon resource. Shield and collection taps call NoteViewModel; on success
 * they flip the local state, report it through Listener and dismiss, while the sue tap opens
 * SueDialog as a child dialog.
 */
package com.jalriza.square.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import com.jalriza.square.R
import app.square.binding.DialogOperateNoteBinding
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.viewmodel.NoteViewModel
import app.util.ToastUtils.showAppToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Menu actions are keyed by drawable id, so each entry's icon must be unique for the tap dispatch
 * to pick the right action.
 */
@AndroidEntryPoint
class NoteOperateDialog : Hilt_NoteOperateDialog<DialogOperateNoteBinding>() {
    /**
     * Binds each KeyValueEntity as a row: key is the label text and value is cast to a drawable
     * resource id, so every value put in the list must be an Int.
     */
    inner class NoteMenuAdapter :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>() {
        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            item: KeyValueEntity?
        ) {
            item?.apply {
                holder.setImageResource(R.id.iv_icon, value as Int)
                    .setText(R.id.tv_menu, key)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return BaseViewHolder(R.layout.list_item_note_operate_menu, parent)
        }

    }

    /**
     * Each callback fires only after a successful request and carries the already-toggled value.
     */
    interface Listener {
        fun onShieldChanged(isShield: Boolean)
        fun onCollectionChanged(noteItem: NoteItem)
    }

    private val viewmodel: NoteViewModel by viewModels()

    private val noteMenuAdapter: NoteMenuAdapter by lazy { NoteMenuAdapter() }
    /**
     * Stays an empty NoteItem until initVariable reads the arguments.
     */
    private var noteItem: NoteItem = NoteItem()
    private var isShield: Boolean = false
    private var isCollection: Boolean = false //是否被收藏

    private var listener: Listener? = null


    /**
     * Starts with only the sue entry; initData appends the shield and collection entries, giving
     * three rows.
     */
    private val menus: MutableList<KeyValueEntity> by lazy {
        mutableListOf(
            KeyValueEntity(
                "\u6295\u8bc9",
                com.jalriza.business.R.drawable.ic_author_menu_sue
            ),
        )
    }

    /**
     * Reads isShield and noteItem, so it depends on initVariable having filled them; with the
     * defaults, both entries take their false branch.
     */
    override fun initData() {
        menus.add(
            KeyValueEntity(
                (if (isShield) "\u53d6\u6d88\u5c4f\u853d" else "\u5c4f\u853d"),
                com.jalriza.business.R.drawable.ic_author_menu_block
            )
        )
        this.isCollection = noteItem.isCollection
        menus.add(
            KeyValueEntity(
                (if (isCollection) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"),
                if (isCollection) R.drawable.ic_video_play_collection else R.drawable.ic_video_play_un_collection_black
            )
        )
    }

    override fun initVariable() {
        arguments?.apply {
            // The bundle must hold a NoteItem under this key, otherwise the cast fails.
            noteItem = getSerializable("Serializable") as NoteItem
            isShield = getBoolean("Boolean")
        }
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }

        noteMenuAdapter.submitList(menus)
        noteMenuAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.apply {
                // Dispatches on the icon id rather than on position, so the order of entries does
                // not matter.
                when (value) {
                    com.jalriza.business.R.drawable.ic_author_menu_sue -> {
                        dialogHide()

                        // Opened in childFragmentManager so it belongs to this dialog. The name
                        // falls back to noteItem.name when noteName is null or empty.
                        SueDialog.show(childFragmentManager, Bundle().apply {
                            putLong("userID", noteItem.userId)
                            putString(
                                "String",
                                noteItem.noteName.orEmpty()
                                    .ifEmpty { noteItem.name })
                            putInt("type", 2)
                        }, object : SueDialog.OnListener {
                            override fun onResult() {
                                dismiss()
                            }
                        })

                    }
                    com.jalriza.business.R.drawable.ic_author_menu_block -> {
                        dialogHide()
                        // Un-shielding runs at once; shielding first asks for confirmation and
                        // runs only from onDefine.
                        if (isShield) {
                            requestShield()
                        } else {
                            showRemindDialog(
                                content = "\u786e\u5b9a\u5c4f\u853d\u8be5\u52a8\u6001\u5417\uff1f",
                                onDefine = {
                                    requestShield()
                                })
                        }
                    }
                    // Both collection icons lead to one request, since requestCollection toggles
                    // from noteItem's current state.
                    R.drawable.ic_video_play_un_collection_black, R.drawable.ic_video_play_collection -> {
                        requestCollection()
                    }
                }
            }
        }
        binding.rvMenu.adapter = noteMenuAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBarColor(com.jalriza.common.R.color.white)
    }

    private fun requestCollection() {
        // On success the flag flips and the count moves by one in the same direction. For example,
        // uncollected with count 5 becomes collected with 6, and the listener then gets the
        // mutated noteItem.
        viewmodel.collectionNote(mapOf("id" to noteItem.noteID.toString()), {
            noteItem.isCollection = !(noteItem.isCollection)
            noteItem.collectionCount =
                if (noteItem.isCollection) noteItem.collectionCount + 1 else noteItem.collectionCount - 1
            listener?.onCollectionChanged(noteItem)
            showAppToast(if (noteItem.isCollection) "\u5df2\u6536\u85cf" else "\u53d6\u6d88\u6536\u85cf")
            dismiss()
        })
    }

    fun requestShield() {
        // Sends the state from before the toggle. Only success flips isShield, notifies and
        // dismisses; failure just shows the message.
        viewmodel.shieldNote(
            isShield,
            mapOf("gid" to noteItem.noteID.toString()),
            {
                isShield = !isShield
                showAppToast(it)
                listener?.onShieldChanged(isShield)
                dismiss()
            }, {
                showAppToast(it)
            }
        )
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager, bundle: Bundle, listener: Listener): NoteOperateDialog {
            return NoteOperateDialog().apply {
                arguments = bundle
                setListener(listener)
            }.apply {
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(true)
                show(manager, NoteOperateDialog::class.java.simpleName)
            }
        }
    }
}
