/*
 * Holds typed views for list_header_video_comment: an ImageFilterView avatar, two
 * ConstraintLayouts and six TextViews. Static inflate and bind overloads route to ViewDataBinding
 * with that layout id. The constructor then stores the views, taking them by argument position
 * rather than by parameter name.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

/**
 * 视频评论头部
 */
public abstract class ListHeaderVideoCommentBinding extends ViewDataBinding {

    /**
     * Keeps the caller's parent and attach flag and passes a null binding component.
     */
    public static ListHeaderVideoCommentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates detached with a null component.
     */
    public static ListHeaderVideoCommentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Binds a view that was already inflated from list_header_video_comment.
     */
    public static ListHeaderVideoCommentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflate paths meet here or in the next overload, both of which pass
     * R.layout.list_header_video_comment to inflateInternal.
     */
    public static ListHeaderVideoCommentBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<ListHeaderVideoCommentBinding>inflateInternal(inflater, R.layout.list_header_video_comment, parent, attachToParent, bindingComponent);
    }

    public static ListHeaderVideoCommentBinding inflate(LayoutInflater inflater,
                                                        Object bindingComponent) {
        return ViewDataBinding.<ListHeaderVideoCommentBinding>inflateInternal(inflater, R.layout.list_header_video_comment, null, false, bindingComponent);
    }

    /**
     * Looks the binding up by the list_header_video_comment id, so the view must come from that
     * layout.
     */
    public static ListHeaderVideoCommentBinding bind(View view,
                                                     Object bindingComponent) {
        return (ListHeaderVideoCommentBinding) bind(bindingComponent, view, R.layout.list_header_video_comment);
    }

    public final ConstraintLayout clRoot;

    public final ConstraintLayout clParentComment;

    public final ImageFilterView ivAvatar;

    public final TextView tvContent;

    public final TextView tvExpand;

    public final TextView tvIp;

    public final TextView tvName;

    public final TextView tvNameTag;

    public final TextView tvTime;

    /**
     * Positions, not names, decide the fields. clBody goes to clParentComment, and the fourth view
     * argument, tvName, goes to tvContent. tvLike, tvComment and tvShare go to tvName, tvNameTag
     * and tvTime. A caller must order the views by the field each one should reach.
     */
    public ListHeaderVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clRoot, ConstraintLayout clBody, ImageFilterView ivAvatar,
                                         TextView tvName, TextView tvTime, TextView tvContent, TextView tvLike,
                                         TextView tvComment, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clParentComment = clBody;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvName;
        this.tvExpand = tvTime;
        this.tvIp = tvContent;
        this.tvName = tvLike;
        this.tvNameTag = tvComment;
        this.tvTime = tvShare;
    }
}
