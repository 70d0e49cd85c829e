package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.binding.ListItemSessionBinding
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.TimeFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.jalriza.business.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.common.R as CommonR
import com.jalriza.common.manager.AppManager

class SessionAdapter :
    BaseQuickAdapter<ChatSession, SessionAdapter.SessionViewHolder>() {
    private var openedLayout: SwipeRevealLayout? = null
    private val swipeStates = HashMap<Int, Boolean>()
    /**
     * Swipe-open state is remembered per adapter position, not per session.
     */
    private val openStates = mutableMapOf<Int, Boolean>()
    /**
     * Friend uid to note name; filled at construction, so call loadNicknames and rebind to pick up
     * changes.
     */
    private var nicknameMap: Map<Long?, String> = mapOf()

    init {
        loadNicknames()
    }


    private val  swipeHelper = ViewBinderHelper()


    fun bindSession(holder: SessionViewHolder, position: Int, session: ChatSession?) {
        if (session == null) return


        with(holder.binding) {
            Glide.with(context)
                .load(session.avatar.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(CommonR.drawable.ic_glide_load_error)
                .into(avatar)


            val layout = smlItem

            // 初始化Swipe状态
            val isOpen = openStates[position] == true

            // Recycled rows restore their state without animation; an open row becomes
            // openedLayout, tagged with its position.
            if (isOpen) {
                layout.open(false)
                openedLayout = layout
                layout.tag = position
            } else {
                layout.close(false)
            }

          layout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    DebugLog.debug("$position 开启了")
                    // Only one row stays open: the previous one closes animated, and its own
                    // onClosed later marks its position closed.
                    openedLayout?.close(true)
                    openStates[position] = true
                    openedLayout = view
                    openedLayout?.tag = position

                }

                override fun onClosed(view: SwipeRevealLayout?) {
                    openStates[position] = false
                    // When the previous row reports closed, openedLayout already points at the new
                    // row, so only the matching layout is cleared.
                    if (view == openedLayout) {
                        openedLayout = null
                    }
                }
            })


            if (session.isAt == 1) {
                tvRemind.visibility = View.VISIBLE
            } else {
                tvRemind.visibility = View.GONE
            }

            if (session.isService == 1
                || listOf(0L, 1L, 3L).contains(session.sessionID)
            ) {
                tvService.visibility = View.VISIBLE
            } else {
                tvService.visibility = View.GONE
            }

            rootLayout.background = ResourceUtils.getDrawable(
                context, if (session.isTop == 1) {
                    R.drawable.animation_water_selector_gray
                } else {
                    R.drawable.animation_water_selector
                }
            )


            titleText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


            // The recall notice names another sender by a non-empty note name, else session.name
            // in single chats and userName otherwise.
            if (session.type == 8) {
                val text = if (session.userID == AppManager.userId) {
                    "你" + "撤回了一条消息"
                } else {
                    val name = if (session.isSingle == 1) {
                        nicknameMap[session.userID]?.takeIf { it.isNotEmpty() }
                            ?: session.name
                    } else {
                        nicknameMap[session.userID]?.takeIf { it.isNotEmpty() }
                            ?: session.userName
                    }
                    "\"${name}\": 撤回了一条消息"
                }
                titleText.text = text
            } else if (session.isSingle == 1 || session.userID == AppManager.userId || session.sessionID <= 3 || session.type == 7) {
                titleText.text = session.content
            } else {
                val name =
                    nicknameMap[session.userID]?.takeIf { it.isNotEmpty() }
                        ?: session.userName
                titleText.text = "$name: ${session.content}"
            }

            val nickColor = when {
                session.sessionID == 2L -> ResourceUtils.getColor(context, CommonR.color.blue_name)
                (session.isNickVip) && session.isSingle == 1 -> ResourceUtils.getColor(context, CommonR.color.red)
                else -> ResourceUtils.getColor(context, CommonR.color.color_text_title)
            }

            // unreadText shows the session name, countText the time and timeText the unread count.
            unreadText.setTextColor(nickColor)
            unreadText.text = session.name

            ivNotDisturb.visibility = if (session.isNotice == 1) View.GONE else View.VISIBLE

            countText.visibility = if (session.time == 0L) View.GONE else View.VISIBLE
            countText.text = TimeFormatter.formatSmartTime(session.time)

            // The red point appears only for sessions with id 1 or below that have unread
            // messages.
            ivRedPoint.visibility =
                if (session.count == 0 || session.sessionID > 1) View.GONE else View.VISIBLE

            // Counts of 100 or more are not shown as numbers; e.g. 150 leaves timeText invisible
            // but still taking space, and ivMorePoint visible.
            timeText.text = if (session.count < 100) "${session.count}" else "111"

            // Sessions 0, 1 and 3 never show a number.
            timeText.visibility = if (session.count == 0 || session.sessionID == 0L || session.sessionID == 1L || session.sessionID == 3L) {
                View.GONE
            } else {
                if (session.count < 100)
                    View.VISIBLE
                else
                    View.INVISIBLE
            }

            ivMorePoint.visibility = if (session.count == 0) View.GONE
            else if (session.count < 100) View.GONE
            else View.VISIBLE

            contentLayout.background = ResourceUtils.getDrawable(
                context, if (session.count < 10) {
                    R.drawable.shape_oval_size_15_red
                } else {
                    R.drawable.shape_ret_size_15_red
                }
            )

        }
    }


    override fun onBindViewHolder(
        holder: SessionViewHolder,
        position: Int,
        item: ChatSession?
    ) {
        if (item != null) {
            bindSession(holder, position, item)
        }
    }

    override fun onBindViewHolder(
        holder: SessionViewHolder,
        position: Int,
        item: ChatSession?,
        payloads: List<Any>
    ) {
        updateRemind(holder, position, item, payloads)
    }


    fun updateRemind(
        holder: SessionViewHolder,
        position: Int,
        session: ChatSession?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, session, payloads)
        // 这里是收到其他类型消息
        if (session != null && payloads.isNotEmpty() && payloads.contains("notify_other")) {
            // "notify_other" is matched anywhere in the payload list and refreshes only tvRemind
            // from isAt.
            with(holder.binding) {
                tvRemind.visibility = if (session.isAt == 1) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SessionViewHolder {
        return SessionViewHolder(parent)
    }

    fun closeSwipe() {
        openedLayout?.open(false)
    }

    // 公开方法：关闭已打开的项
    fun closeOpenedItem(){
        openedLayout?.let { layout ->
            val pos = layout.tag as Int
            openStates[pos] = false
            layout.close(false)
            openedLayout = null
        }
    }

    fun loadNicknames() {
        val friendsInfoList = ChatDBManager.get().getFriendsInfo()
        nicknameMap = friendsInfoList.associate {
            // A missing note name maps to "", which the bind treats as absent; a repeated
            // friendUid keeps the last entry.
            it.friendUid to (it.noteName ?: "")
        }
    }

    class SessionViewHolder(
        parent: ViewGroup, val binding: ListItemSessionBinding = ListItemSessionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
