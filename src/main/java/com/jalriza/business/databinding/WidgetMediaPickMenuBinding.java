/*
 * Declares the binding type for the media pick menu layout and exposes its bg view and its rvMenu
 * list. Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with widget_media_pick_menu and casts the result to this type. The overloads without a component
 * argument pass null as the component. A concrete subclass supplies the views through the
 * constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class WidgetMediaPickMenuBinding extends ViewDataBinding {
    public final View bg;
    public final RecyclerView rvMenu;

    public static WidgetMediaPickMenuBinding bind(View root) {
        // The default component returned here is discarded, and null is passed below instead.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static WidgetMediaPickMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static WidgetMediaPickMenuBinding bind(View root, Object component) {
        // The data binding library returns the binding registered for this layout id. The cast
        // fails if that binding does not extend this type.
        return (WidgetMediaPickMenuBinding) bind(component, root, R.layout.widget_media_pick_menu);
    }

    @Deprecated
    public static WidgetMediaPickMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (WidgetMediaPickMenuBinding) inflateInternal(inflater, R.layout.widget_media_pick_menu, parent, attachToParent, component);
    }

    public static WidgetMediaPickMenuBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    public static WidgetMediaPickMenuBinding inflate(LayoutInflater inflater, Object component) {
        return (WidgetMediaPickMenuBinding) inflateInternal(inflater, R.layout.widget_media_pick_menu, null, false, component);
    }

    /**
     * yesView is forwarded unchanged to the ViewDataBinding constructor; the Impl passes 0.
     */
    public WidgetMediaPickMenuBinding(Object component, View root, int yesView, View bg, RecyclerView rvMenu) {
        super(component, root, yesView);
        this.bg = bg;
        this.rvMenu = rvMenu;
    }
}
