/*
 * Binds top-level comments into rows and nests each comment's replies in a child list. That child
 * list is driven by a reply adapter cached per comment id in childAdapters. A full bind fills in
 * several parts of the row: the author (a friend remark wins over the nickname), emoji-rendered
 * content, date, like state, city and a tappable reply span. It then reattaches the cached reply
 * adapter and submits either the first reply or all loaded replies, depending on the comment's
 * isShowMore flag. Tapping the expand/collapse text flips that flag on the bean itself, so the
 * choice survives rebinds. A payload bind with "notify_like" redraws only the like widget.
 */
package drafts

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.square.binding.TreeGroupBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.R
import com.jalriza.business.ext.getVipCommentColor
import com.jalriza.business.ext.getVipNickColor
import com.jalriza.business.help.EmojiHelp
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.util.SelectUtils
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R as CommonR
import com.jalriza.square.R as SquareR
import com.jalriza.square.data.CommentBean
import app.util4.formatLongCount
import app.util.DateFormats
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.SpannableBuilder

/**
 * showSelfUser enables the author tag here and is passed on to every reply adapter; padding is
 * applied to each row only when it is positive.
 */
class CommentAdapter2(private val showSelfUser: Boolean = true, private val padding: Int = 0) :
    BaseQuickAdapter<CommentBean, CommentAdapter2.CommentViewHolder>() {
    /**
     * Read once when the adapter is built and passed to the emoji replacement on every bind.
     */
    private val emojiMap = EmojiHelp.allEmoji
    /**
     * One reply adapter per comment id. It is created the first time that comment binds, and
     * the stored one is reused on later binds.
     */
    val childAdapters = LinkedHashMap<Long, CommentAdapter>()

    // Friend remarks keyed by user id, shown instead of the nickname when present
    val friendsMap: Map<Long, String> by lazy {
        // The lazy delegate runs this only on first access, which is the first bind, so the map is
        // not refetched afterwards.
        ARouteManager.friendInfoInstance.getFriendsInfo()
    }
    /**
     * Preferred over the holder context for emoji replacement, and handed to every reply adapter
     * on each bind, so it should be set before rows bind.
     */
    var activity: Activity? = null
    /**
     * Reply listeners read this property at tap time, so assigning it after rows have bound still
     * takes effect.
     */
    var itemChildClickListener: CommentItemClickListener? = null

    /**
     * onItemClick receives the parent comment's id as its Long argument, plus the tapped reply;
     * onChildLikeClick receives the outer row position, the reply position, the parent comment and
     * the reply.
     */
    interface CommentItemClickListener {
        fun onItemClick(view: View, postition: Long, item: CommentBean?)
        fun onChildLikeClick(
            postitionA: Int,
            postitionB: Int,
            parentComment: CommentBean,
            item: CommentBean?
        )
    }

    init {
        childAdapters.clear()
    }


    override fun onBindViewHolder(
        holder: CommentViewHolder,
        position: Int,
        item: CommentBean?
    ) {
        // A null item leaves the holder showing whatever it was last bound to.
        item?.let { bean ->
            with(holder.binding) {
                // The bottom padding is set to 0; when padding is 0 the layout's own padding is
                // kept.
                if (padding > 0) rootLayout.setPadding(padding, padding, padding, 0)
                ImageLoader.loadCircleImage(context, bean.avatar, ivAvatar)
                // The tag shows only when the comment's author is the note's author and
                // showSelfUser is true.
                tvNameTag.visibility =
                    if (bean.userId == bean.noteUserId && showSelfUser) View.VISIBLE else View.GONE
                ipReply.setTextColor(
                    getVipNickColor(
                        bean.isNickVip,
                        CommonR.color.level_5
                    )
                )
                val remark = friendsMap[bean.userId]
                // A non-empty remark wins; an empty remark or a missing entry both fall back to
                // the nickname.
                ipReply.text = remark?.ifEmpty { bean.nickname } ?: bean.nickname
                title.setTextColor(getVipCommentColor(bean.isCommentVip))
                val builderAlert = SpannableStringBuilder(bean.content)
                // The title's text and highlight colour are assigned inside the callback, not
                // after this call returns.
                SelectUtils.replaceText2Emoji(
                    activity ?: context,
                    emojiMap,
                    builderAlert,
                    bean.content,
                    55
                ) {
                    // A transparent highlight stops the tapped span from being painted with a
                    // selection background.
                    title.highlightColor = Color.TRANSPARENT
                    title.text = builderAlert
                }
                // createTime is treated as seconds; multiplying by 1000 gives the milliseconds the
                // formatter takes, and the view named name receives the date.
                name.text = DateFormats.format(bean.createTime * 1000, DateFormats.MINUTE_DATE_TIME)
                time.text = bean.likeCount.formatLongCount()
                val isLike = bean.isLike
                val drawable = ResourceUtils.getDrawable(
                    context,
                    if (isLike) R.drawable.ic_global_like_select else R.drawable.ic_global_like_un_select
                )
                time.setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                // Liked icons keep their own colours (tint cleared), while unliked ones are tinted
                // level_3; the payload bind below must stay in step with this.
                time.compoundDrawableTintList = if (isLike) null else ResourceUtils.getColorStateList(
                    context,
                    CommonR.color.level_3
                )
                time.setTextColor(ResourceUtils.getColor(context, if (isLike) CommonR.color.red else CommonR.color.text))


                // The city has every "市" and "省" removed, so "杭州市" shows as "杭州", and it is
                // followed by the level_2 reply span.
                subtitle.text = SpannableBuilder().append(
                    bean.cityName.replace("市", "").replace("省", ""),
                    ForegroundColorSpan(ResourceUtils.getColor(context, CommonR.color.level_3))
                )
                    .append("  回复", object : ClickableSpan() {
                        // replies to the comment, as its reply icon does (where the host gives the icon no listener, as a tap on the row)
                        override fun onClick(widget: View) {
                            ivComment.performClick() || root.performClick()
                        }

                        // This overrides the default link look: the level_2 colour with no
                        // underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(context, CommonR.color.level_2)
                            ds.isUnderlineText = false
                        }
                    }).text
                // Without a link movement method the ClickableSpan would never receive the tap.
                subtitle.movementMethod = LinkMovementMethod.getInstance()
                // the replies' count (those loaded and those added since), which the host opens; the icon replies
                tvCount.isVisible = bean.child.size + bean.newChild > 0
                tvCount.text = "${bean.child.size + bean.newChild}条回复"
                // The list is shown only for replies already loaded; newChild raises the count
                // text but does not reveal the list.
                rvChild.isVisible = bean.child.isNotEmpty()
                // The more/less control appears only with two or more loaded replies, since the
                // collapsed view already shows one.
                clMore.isVisible = bean.child.size > 1
                content.text =
                    if (bean.isShowMore) "收起" else "展开更多回复"
                // The reply list's layout is set up once per holder, and a reply adapter once per
                // comment id. On rebinds the adapter stored under this comment id is reattached.
                if (childAdapters[bean.id] == null) {
                    // A holder with no adapter yet is a fresh one; configuring only then keeps
                    // recycled holders from stacking another item decoration on each bind.
                    if (rvChild.adapter == null) {
                        rvChild.layoutManager = LinearLayoutManager(context)
                        rvChild.addItemDecoration(
                            LinearItemDecoration(
                                ResourceUtils.getDimensionSize(
                                    context,
                                    CommonR.dimen.dp_10
                                )
                            )
                        )
                    }
                    // The reply adapter gets the same friend remarks, the note author's id and
                    // showSelfUser, so replies render names and the author tag the same way.
                    CommentAdapter(
                        friendsMap,
                        bean.noteUserId,
                        showSelfUser
                    ).apply {
                        setActivity(this@CommentAdapter2.activity)
                        rvChild.adapter = QuickAdapterHelper.Builder(this).build().adapter
                        // Expanded shows all loaded replies and collapsed shows only the first;
                        // with no replies nothing is submitted.
                        if (bean.isShowMore) {
                            submitList(bean.child)
                        } else if (bean.child.isNotEmpty()) {
                            submitList(listOf(bean.child.first()))
                        }
                        // The host receives the parent comment's id rather than a row position, so
                        // the call stays valid after the outer list shifts.
                        setOnItemClickListener { adapter, view, position ->
                            adapter.getItem(position).let {
                                itemChildClickListener?.onItemClick(view, bean.id, it)
                            }
                        }
                        addOnItemChildClickListener(
                            SquareR.id.tv_like
                        ) { adapter, _, position1 ->
                            adapter.getItem(position1)
                                .let {
                                    // The outer position and parent comment are looked up by id
                                    // at tap time; position1 is the reply's position.
                                    val outer = this@CommentAdapter2.items.indexOfFirst { c -> c.id == bean.id }
                                    // If the parent is no longer in the list (index -1), the
                                    // position and bean captured at this adapter's first bind are
                                    // passed instead.
                                    itemChildClickListener?.onChildLikeClick(
                                        outer.takeIf { o -> o >= 0 } ?: position,
                                        position1,
                                        this@CommentAdapter2.items.getOrNull(outer) ?: bean,
                                        it
                                    )
                                }
                        }
                    }.also {
                        // Caching by id lets a later bind of the same comment on any holder reuse
                        // this adapter and its listeners.
                        childAdapters[bean.id] = it
                    }
                } else {
                    // This is the same attach-and-submit as the creation branch, so the replies
                    // follow the comment's current isShowMore.
                    childAdapters[bean.id]?.run {
                        setActivity(this@CommentAdapter2.activity)
                        rvChild.adapter = QuickAdapterHelper.Builder(this).build().adapter
                        if (bean.isShowMore) {
                            submitList(bean.child)
                        } else if (bean.child.isNotEmpty()) {
                            submitList(listOf(bean.child.first()))
                        }
                    }
                }
                // The flag lives on the bean, so a later rebind of this comment shows the same
                // expanded or collapsed state.
                content.setOnClickListener {
                    bean.isShowMore = !bean.isShowMore
                    childAdapters[bean.id]?.run {
                        rvChild.adapter = QuickAdapterHelper.Builder(this).build().adapter
                        submitList(if (bean.isShowMore) bean.child else listOf(bean.child.first()))
                    }
                    content.text = if (bean.isShowMore) "收起" else "展开更多回复"
                }
                // The divider is hidden only on the last row when that row has no replies. For
                // example, with itemCount 5, position 4 with no replies hides it, while position 4
                // with replies, or any earlier position, shows it.
                lineBottom.isVisible =
                    !(position >= itemCount - 1 && !(position == itemCount - 1 && bean.child.isNotEmpty()))
            }
        }
    }


    /**
     * When the payloads contain "notify_like", only the like count, icon, tint and text colour of
     * time are rewritten, and every other view keeps its bound content.
     */
    override fun onBindViewHolder(
        holder: CommentViewHolder,
        position: Int,
        item: CommentBean?,
        payloads: List<Any>
    ) {
        @Suppress("NAME_SHADOWING")
        item?.let { item ->
            // Partial refresh of the like state only
            if (payloads.isNotEmpty() && payloads.contains("notify_like")) {
                with(holder.binding.time) {
                    // The count is written with formatLongCount, as in the full bind.
                    text = item.likeCount.formatLongCount()
                    val isLike = item.isLike

                    setCompoundDrawables(
                        ResourceUtils.getDrawable(
                            context,
                            if (isLike) R.drawable.ic_global_like_select else R.drawable.ic_global_like_un_select
                        ),
                        null,
                        null,
                        null
                    )
                    compoundDrawableTintList =
                        if (isLike) null else ResourceUtils.getColorStateList(
                            context,
                            CommonR.color.level_3
                        )
                    setTextColor(
                        ResourceUtils.getColor(
                            context,
                            if (isLike) CommonR.color.red else CommonR.color.text
                        )
                    )
                }
            }


        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CommentViewHolder {
        // The holder inflates its own binding from the parent's context.
        return CommentViewHolder(parent)
    }


    /**
     * The binding is inflated without attaching to the parent, since RecyclerView adds the item
     * view itself.
     */
    class CommentViewHolder(
        parent: ViewGroup,
        val binding: TreeGroupBinding = TreeGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
