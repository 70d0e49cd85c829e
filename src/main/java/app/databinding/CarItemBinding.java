/*
 * Holds the views of the list_item_car layout (a guideline, an image, a MaterialButton and three
 * TextViews) and provides static factories that inflate that layout or attach to an existing view
 * of it. Overloads without a component forward a null component. The overloads with a component
 * give the layout id to ViewDataBinding, which creates the concrete binding and fills these fields
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;

public abstract class CarItemBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final ImageFilterView imageFilter;
    public final MaterialButton tvComment;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView countText;

    /**
     * titleText, priceText and countText are all TextView, so swapping them in a call compiles but
     * puts their text in the wrong view.
     */
    public CarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageFilterView imageFilter, MaterialButton tvComment, TextView titleText, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageFilter = imageFilter;
        this.tvComment = tvComment;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public static CarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return CarItemBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result has no parent: it is inflated with a null root and attachToRoot false, so the
     * caller must attach the root view itself.
     */
    public static CarItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return CarItemBinding.inflate(inflater, null);
    }

    /**
     * Inflates R.layout.list_item_car into root and adds it there only when attachToRoot is true.
     */
    public static CarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_car, root, attachToRoot, component);
    }

    public static CarItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_car, null, false, component);
    }

    /**
     * For a view already inflated from list_item_car; forwards with a null component.
     */
    public static CarItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return CarItemBinding.bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from list_item_car.
     */
    public static CarItemBinding bind(View view, Object component) {
        return (CarItemBinding) bind(component, view, R.layout.list_item_car);
    }
}
