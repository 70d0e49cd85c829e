/*
 * Typed holder for the item_good_detail_carousel layout that exposes its single ImageView as
 * ivCarousel. The static inflate overloads each end in inflateInternal with
 * R.layout.item_good_detail_carousel, and the bind overloads end in bind(component, root,
 * layoutId). The versions without a component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ItemGoodDetailCarouselBinding extends ViewDataBinding {
    public final ImageView ivCarousel;

    /**
     * The subclass supplies the ImageView it pulled from slot 1 of its mapped views.
     */
    public ItemGoodDetailCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCarousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCarousel = ivCarousel;
    }

    public static ItemGoodDetailCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, keeping attachToParent as given.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemGoodDetailCarouselBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ItemGoodDetailCarouselBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static ItemGoodDetailCarouselBinding bind(View root, Object component) {
        // The cast assumes that the binding found for root is of this type.
        return (ItemGoodDetailCarouselBinding) bind(component, root, R.layout.item_good_detail_carousel);
    }

    public static ItemGoodDetailCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemGoodDetailCarouselBinding) inflateInternal(inflater, R.layout.item_good_detail_carousel, parent, attachToParent, component);
    }

    public static ItemGoodDetailCarouselBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller places the root itself.
        return (ItemGoodDetailCarouselBinding) inflateInternal(inflater, R.layout.item_good_detail_carousel, null, false, component);
    }
}
