/*
 * Gives typed access to rvContent, the one RecyclerView in fragment_gif_emoji, plus static
 * factories to inflate that layout or bind an existing tree. The three-argument and one-argument
 * inflate both end in the four-argument one, which calls inflateInternal with
 * R.layout.fragment_gif_emoji. The bind overloads end in bind with the same ID.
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

public abstract class FragmentGifEmojiBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Assigns the view passed in; FragmentGifEmojiBindingImpl supplies it from slot 1 of its
     * bindings array.
     */
    public FragmentGifEmojiBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @Nullable androidx.recyclerview.widget.RecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    @NonNull
    public static FragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Nullable
    @Deprecated
    public static FragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGifEmojiBinding)inflateInternal(inflater, R.layout.fragment_gif_emoji, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentGifEmojiBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static FragmentGifEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGifEmojiBinding)bind(component, view, R.layout.fragment_gif_emoji);
    }
}
