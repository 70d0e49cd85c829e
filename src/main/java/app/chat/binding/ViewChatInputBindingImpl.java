/*
 * Maps the chat input layout into a nine-slot array and passes every slot, root included, to
 * ViewChatInputBinding, whose rootLayout field then holds the root LinearLayout. A single dirty
 * bit under the lock on this is the only state. invalidateAll sets it, hasPendingBindings tests
 * it, and executeBindings clears it, as there are no variables to bind.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.chat_keyboard.MsgEditText;

public class ViewChatInputBindingImpl extends ViewChatInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 8 and the root takes slot 0, so mapBindings is asked for 9 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_bottom, 1);
    sViewsWithIds.put(R.id.btn_talk, 2);
    sViewsWithIds.put(R.id.et_text, 3);
    sViewsWithIds.put(R.id.tv_talk, 4);
    sViewsWithIds.put(R.id.btn_emoji, 5);
    sViewsWithIds.put(R.id.btn_add, 6);
    sViewsWithIds.put(R.id.btn_send_content, 7);
    sViewsWithIds.put(R.id.flayout_emoji, 8);
  }

  public ViewChatInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ViewChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes in as the rootLayout argument, eighth of nine; the buttons come out of slot
    // order, with add from slot 6 first and emoji from slot 5 second.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[5]
        , (Button) bindings[7]
        , (ImageButton) bindings[2]
        , (LinearLayoutCompat) bindings[1]
        , (MsgEditText) bindings[3]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // rootLayout is the superclass field set just above, so its tag is cleared before setRootTag
    // stores this binding on the root.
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
