/*
 * Gives typed access to the ConstraintLayout root of the main tab layout and to six of its child
 * views. inflate builds the view tree from widget_main_tab_layout and passes it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all six are found.
 * If any lookup fails, bind throws a NullPointerException that names the id that failed. Every
 * field is set once in the private constructor and is never reassigned.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetMainTabLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout clCount;
    public final ImageView ivIcon;
    public final ImageView ivMorePoint;
    public final ImageView ivRedPoint;
    public final TextView text1;
    public final TextView tvCount;

    public static WidgetMainTabLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static WidgetMainTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterward, so the root joins parent only when
        // attachToParent is true. A true flag with a null parent fails when addView is called.
        View root = inflater.inflate(R.layout.widget_main_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private WidgetMainTabLayoutBinding(ConstraintLayout rootView, ConstraintLayout clCount, ImageView ivIcon, ImageView ivMorePoint, ImageView ivRedPoint, TextView text1, TextView tvCount) {
        this.rootView = rootView;
        this.clCount = clCount;
        this.ivIcon = ivIcon;
        this.ivMorePoint = ivMorePoint;
        this.ivRedPoint = ivRedPoint;
        this.text1 = text1;
        this.tvCount = tvCount;
    }

    /**
     * rootView must itself be a ConstraintLayout, because it is cast to one for the root field.
     * Each lookup runs only if the previous one succeeded. For example, if iv_icon is found and
     * iv_more_point is not, id is left at iv_more_point and the remaining lookups are skipped.
     */
    public static WidgetMainTabLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so the error names the missing view
        int id = R.id.cl_count;
        ConstraintLayout clCount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCount != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.iv_more_point;
                ImageView ivMorePoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivMorePoint != null) {
                    id = R.id.iv_red_point;
                    ImageView ivRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivRedPoint != null) {
                        // Uses the platform's text1 id instead of one from the app's own
                        // resources.
                        id = android.R.id.text1;
                        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (text1 != null) {
                            id = R.id.tv_count;
                            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCount != null) {
                                return new WidgetMainTabLayoutBinding((ConstraintLayout) rootView, clCount, ivIcon, ivMorePoint, ivRedPoint, text1, tvCount);
                            }
                        }
                    }
                }
            }
        }

        // Converts the last id tried into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
