/*
 * Keeps final references to the commit button, logo image, SessionFuncView, title bar and two text
 * views of the dialog_teenage_status layout, and provides static ways to obtain them. Inflation
 * goes through the four-argument inflate, which calls inflateInternal with
 * R.layout.dialog_teenage_status. Binding an existing tree goes through bind with the same ID. The
 * constructor receives views already found and only assigns them.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.business.R;
import com.jalriza.business.widget.SessionFuncView;

public abstract class DialogTeenageStatusBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnCommit;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final SessionFuncView sfVideo;
    @NonNull
    public final TitleBar toolbar;
    @NonNull
    public final TextView tvRange;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow the field order; DialogTeenageStatusBindingImpl passes slots 6, 2, 5,
     * 1, 4 and 3 in that order.
     */
    public DialogTeenageStatusBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.button.MaterialButton btnCommit
        , @Nullable android.widget.ImageView ivLogo
        , @Nullable com.jalriza.business.widget.SessionFuncView sfVideo
        , @Nullable com.hjq.bar.TitleBar toolbar
        , @Nullable android.widget.TextView tvRange
        , @Nullable android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.ivLogo = ivLogo;
        this.sfVideo = sfVideo;
        this.toolbar = toolbar;
        this.tvRange = tvRange;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTeenageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogTeenageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogTeenageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Nullable
    @Deprecated
    public static DialogTeenageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTeenageStatusBinding)inflateInternal(inflater, R.layout.dialog_teenage_status, root, attachToRoot, component);
    }

    @Nullable
    public static DialogTeenageStatusBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static DialogTeenageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTeenageStatusBinding)bind(component, view, R.layout.dialog_teenage_status);
    }
}
