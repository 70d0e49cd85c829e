/*
 * Gives typed access to the activity_user_trends layout: its title bar, content container and note
 * list frame, plus a card made of an image, a progress bar and a text button. The inflate
 * overloads create the layout and bind wraps an existing root. Overloads without a component pass
 * null, and every path selects the implementation by the activity_user_trends layout id.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class UserTrendsBinding extends ViewDataBinding {

    public final TextView btnJustSaw;

    public final ConstraintLayout clContent;

    public final MaterialCardView cvJustSaw;

    public final FrameLayout flNoteList;

    public final ImageView ivJustSaw;

    public final ProgressBar progressJustSaw;

    public final TitleBar titleBar;

    public static UserTrendsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static UserTrendsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Fields are assigned from the arguments of the same name, in the order the implementation
     * supplies them from its slot array.
     */
    public UserTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnJustSaw, ConstraintLayout clContent, MaterialCardView cvJustSaw,
            FrameLayout flNoteList, ImageView ivJustSaw, ProgressBar progressJustSaw,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJustSaw = btnJustSaw;
        this.clContent = clContent;
        this.cvJustSaw = cvJustSaw;
        this.flNoteList = flNoteList;
        this.ivJustSaw = ivJustSaw;
        this.progressJustSaw = progressJustSaw;
        this.titleBar = titleBar;
    }

    public static UserTrendsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of an activity_user_trends layout, because the lookup goes by that
     * layout id.
     */
    public static UserTrendsBinding bind(View view, Object _bindingComponent) {
        return (UserTrendsBinding)bind(_bindingComponent, view, R.layout.activity_user_trends);
    }

    /**
     * With attachToRoot true the layout is added to root and the binding comes from the added
     * view. With false, root only supplies layout parameters.
     */
    public static UserTrendsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (UserTrendsBinding)inflateInternal(inflater, R.layout.activity_user_trends, root, attachToRoot, _bindingComponent);
    }

    public static UserTrendsBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        return (UserTrendsBinding)inflateInternal(inflater, R.layout.activity_user_trends, null, false, _bindingComponent);
    }
}
