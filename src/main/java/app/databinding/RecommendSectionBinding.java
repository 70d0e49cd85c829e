/*
 * Concrete binding for WidgetRecommendGoodsBinding over a four-slot view array. Slot 0 is the
 * NestedScrollView root, slot 1 is contentLayout, slot 2 is the root of the included header and
 * slot 3 is rv_recommend. The header slot is wrapped in its own binding through
 * ItemGoodRecommendHeaderBinding.bind. The dirty flag cycle updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public class RecommendSectionBinding extends WidgetRecommendGoodsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout contentLayout;

    public long dirtyFlags;

    static {
        // Slot 2 holds the root view of the included header layout, not a binding. It is wrapped
        // in the constructor.
        sViewsWithIds.put(R.id.include_header, 2);
        sViewsWithIds.put(R.id.rv_recommend, 3);
    }

    public RecommendSectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public RecommendSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If the header view was not found, slot 2 is null and null is passed up instead of
        // calling bind on it. For example, a layout variant without include_header yields a null
        // header field.
        super(bindingComponent, view, 0, bindings[2] != null ? ItemGoodRecommendHeaderBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[3], (NestedScrollView) bindings[0]);
        this.dirtyFlags = -1L;
        // Slot 1 is not in the id table, so it is found by its layout tag.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Clears the tags on the two tag-mapped views, the content layout and the scroll root.
        this.svRecommend.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; the header binding has its own flag and is not executed from
            // here.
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
