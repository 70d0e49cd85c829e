/*
 * Finds the nine views of a goods-footprint row in one pass, hands eight to
 * ListItemGoodsFootprintBinding and keeps the root ConstraintLayout itself. With no variables or
 * observed fields, a single dirty bit guarded by the lock on this is the only state. invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public class ListItemGoodsFootprintBindingImpl extends ListItemGoodsFootprintBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_1, 1);
    sViewsWithIds.put(R.id.iv_goods, 2);
    sViewsWithIds.put(R.id.iv_delisted, 3);
    sViewsWithIds.put(R.id.tv_goods_name, 4);
    sViewsWithIds.put(R.id.tv_goods_price, 5);
    sViewsWithIds.put(R.id.tv_goods_spec, 6);
    sViewsWithIds.put(R.id.tv_goods_num, 7);
    sViewsWithIds.put(R.id.btn_send_goods, 8);
  }

  public ListItemGoodsFootprintBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ListItemGoodsFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order, not slot order: tv_goods_num in slot 7 is the sixth
    // view passed, ahead of price (slot 5) and spec (slot 6).
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (Guideline) bindings[1]
        , (ImageView) bindings[3]
        , (ImageFilterView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then setRootTag stores this binding on the root so a
    // later bind of that view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
