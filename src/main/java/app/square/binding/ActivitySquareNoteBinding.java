/*
 * Holds typed references to the views of the activity_square_note layout and offers static entry
 * points that build or look up such a binding. The short inflate and bind overloads pass a null
 * binding component to the full ones, which hand R.layout.activity_square_note to
 * ViewDataBinding's inflateInternal or bind. Because the class is abstract, any instance comes
 * from a subclass that calls the constructor, which stores each view it receives in a public final
 * field. After that, callers reach the title bar, the comment and photo RecyclerViews and the
 * action TextViews directly, with no further lookup.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivitySquareNoteBinding extends ViewDataBinding {

    /**
     * Inflates under parent with a null binding component; when attachToParent is false, the
     * parent only supplies layout params and the caller adds the root itself.
     */
    public static ActivitySquareNoteBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * With no parent, the root's layout_ attributes from the XML have no container to resolve
     * against, and LayoutInflater drops them.
     */
    public static ActivitySquareNoteBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Used for a view already inflated from this layout; it delegates to bind(view, null).
     */
    public static ActivitySquareNoteBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The three-argument inflate ends here; inflateInternal inflates R.layout.activity_square_note
     * and returns the binding the data binding runtime creates for it.
     */
    public static ActivitySquareNoteBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<ActivitySquareNoteBinding>inflateInternal(inflater, R.layout.activity_square_note, parent, attachToParent, bindingComponent);
    }

    /**
     * Works like the overload above, but the result is always detached from any parent.
     */
    public static ActivitySquareNoteBinding inflate(LayoutInflater inflater,
                                                    Object bindingComponent) {
        return ViewDataBinding.<ActivitySquareNoteBinding>inflateInternal(inflater, R.layout.activity_square_note, null, false, bindingComponent);
    }

    /**
     * The view must come from activity_square_note, because ViewDataBinding.bind looks the binding
     * up by that layout id before the cast.
     */
    public static ActivitySquareNoteBinding bind(View view,
                                                 Object bindingComponent) {
        return (ActivitySquareNoteBinding) bind(bindingComponent, view, R.layout.activity_square_note);
    }

    public final TextView tvContent2;

    public final MaterialButton btnConcern;

    public final TextView tvForwardContent;

    public final TextView tvForwardName;

    public final ConstraintLayout clItem;

    public final ConstraintLayout clInput;

    public final ConstraintLayout clLoading;

    public final ConstraintLayout clForward;

    public final ConstraintLayout clTop;

    public final ConstraintLayout clRoot;

    public final Guideline glStart;

    public final Guideline glEnd;

    public final Guideline glTop;

    public final ImageView ivVip;

    public final ImageView ivPhoto;

    public final ImageFilterView ivAvatar;

    public final ImageFilterView ivForwardAvatar;

    public final ImageView ivAuthenticated;

    public final RecyclerView rvComment;

    public final RecyclerView rvPhoto;

    public final View viewDivider;

    public final NestedScrollView nsvContent;

    public final TitleBar titleBar;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvContent;

    public final TextView btnLike;

    public final TextView btnComment;

    public final TextView btnForward;

    public final TextView tvLocation;

    public final TextView tvVip;

    /**
     * Fields receive the views by argument position, not by name. For example, the third view
     * argument, tvCount, lands in tvForwardContent, and the last, tvReport, lands in tvVip. A
     * subclass that reorders the arguments rewires the fields with no error unless a type differs.
     */
    public ActivitySquareNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvTitle, MaterialButton btnSubmit, TextView tvCount, TextView tvEmpty,
                                     ConstraintLayout clHeader, ConstraintLayout clInput, ConstraintLayout clBottom,
                                     ConstraintLayout clContent, ConstraintLayout clTop, ConstraintLayout clRoot,
                                     Guideline glStart, Guideline glEnd, Guideline glTop, ImageView ivBack, ImageView ivShare,
                                     ImageFilterView ivAvatar, ImageFilterView ivCover, ImageView ivMore, RecyclerView rvComments,
                                     RecyclerView rvImages, View viewDivider, NestedScrollView nsvContent, TitleBar titleBar,
                                     TextView tvName, TextView tvTime, TextView tvContent, TextView tvLike, TextView tvComment,
                                     TextView tvShare, TextView tvCollect, TextView tvReport) {
        // The base constructor takes the root and the count of observed local fields. The view
        // fields can only be filled after it returns, since the super call must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent2 = tvTitle;
        this.btnConcern = btnSubmit;
        this.tvForwardContent = tvCount;
        this.tvForwardName = tvEmpty;
        this.clItem = clHeader;
        this.clInput = clInput;
        this.clLoading = clBottom;
        this.clForward = clContent;
        this.clTop = clTop;
        this.clRoot = clRoot;
        this.glStart = glStart;
        this.glEnd = glEnd;
        this.glTop = glTop;
        this.ivVip = ivBack;
        this.ivPhoto = ivShare;
        this.ivAvatar = ivAvatar;
        this.ivForwardAvatar = ivCover;
        this.ivAuthenticated = ivMore;
        this.rvComment = rvComments;
        this.rvPhoto = rvImages;
        this.viewDivider = viewDivider;
        this.nsvContent = nsvContent;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.btnLike = tvLike;
        this.btnComment = tvComment;
        this.btnForward = tvShare;
        this.tvLocation = tvCollect;
        this.tvVip = tvReport;
    }
}
