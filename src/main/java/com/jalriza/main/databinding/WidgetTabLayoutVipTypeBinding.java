/*
 * Binds the widget_tab_layout_vip_type layout: a ConstraintLayout root holding a logo ImageView
 * and a TextView with the framework id android.R.id.text1. inflate always inflates without
 * attaching and then adds the root itself when asked. Both inflate paths end in bind, which looks
 * up each child by id and builds the holder only when every child is found.
 */
package com.jalriza.main.databinding;

import com.jalriza.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTabLayoutVipTypeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLogo;

    @androidx.annotation.NonNull
    public final android.widget.TextView text1;

    private WidgetTabLayoutVipTypeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                          @androidx.annotation.NonNull android.widget.ImageView ivLogo,
                                          @androidx.annotation.NonNull android.widget.TextView text1) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.text1 = text1;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WidgetTabLayoutVipTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WidgetTabLayoutVipTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps attachment under this method's
        // control; parent only supplies layout params during inflation.
        android.view.View root = inflater.inflate(R.layout.widget_tab_layout_vip_type, parent, false);
        // parent is marked nullable, but a true attachToParent with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WidgetTabLayoutVipTypeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id always holds the last id looked up, so when the labeled block is left, the exception
        // names the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_logo;
            android.widget.ImageView ivLogo = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo != null) {
                // This lookup uses the platform id rather than an app resource, so the layout must
                // declare @android:id/text1.
                id = android.R.id.text1;
                android.widget.TextView text1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                if (text1 != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new WidgetTabLayoutVipTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivLogo, text1);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if iv_logo is absent, text1 is never looked up and the message carries the
        // resource name of iv_logo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
