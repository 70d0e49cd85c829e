/*
 * Gives typed access to the single RecyclerView, rvEmoji, in the fragment_emoji layout, plus
 * static factories that inflate that layout or bind an existing tree to it. The inflate overloads
 * converge on inflateInternal with R.layout.fragment_emoji, and the bind overloads on bind with
 * the same ID.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class FragmentEmojiBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvEmoji;

    /**
     * Stores the view found by FragmentEmojiBindingImpl, which reads it from slot 1 of its
     * bindings array.
     */
    public FragmentEmojiBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @Nullable androidx.recyclerview.widget.RecyclerView rvEmoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEmoji = rvEmoji;
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Nullable
    @Deprecated
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEmojiBinding)inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentEmojiBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static FragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
    }
}
