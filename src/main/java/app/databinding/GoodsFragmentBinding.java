package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

/**
 * The fragment layout exposes one view, the goods list; no other view in it is reachable from this
 * class.
 */
public abstract class GoodsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    public GoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGoods
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoods = rvGoods;
    }

    @NonNull
    public static GoodsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static GoodsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }



    @NonNull
    public static GoodsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is only the parent that supplies layout params and, when attachToRoot is true, the
        // place to attach.
        return ViewDataBinding.<GoodsFragmentBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoodsFragmentBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
    }


    /**
     * bind works on a view that is already inflated; it must come from R.layout.fragment_goods, or
     * the cast fails.
     */
    public static GoodsFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static GoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsFragmentBinding)bind(component, view, R.layout.fragment_goods);
    }
}
