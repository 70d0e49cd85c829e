/*
 * Concrete binding for ItemGoodDetailCarouselBinding over a two-slot view array. Slot 0 is the
 * FrameLayout root, kept here as rootLayout, and slot 1 is iv_carousel, passed to the parent as
 * ivCarousel. Its dirty flag is set by invalidateAll and cleared by executeBindings, and no view
 * is updated in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class ItemCarouselFrameBinding extends ItemGoodDetailCarouselBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    public long dirtyFlags;

    static {
        // Only iv_carousel is looked up by id; the root takes slot 0.
        sViewsWithIds.put(R.id.iv_carousel, 1);
    }

    public ItemCarouselFrameBinding(DataBindingComponent bindingComponent, View view) {
        // 2 is the slot count: the root plus iv_carousel.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ItemCarouselFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once it has been mapped into slot 0.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only; the image is not set through this binding.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
