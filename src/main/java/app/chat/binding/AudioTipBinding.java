/*
 * Binds a three-view layout (root ConstraintLayout, one ImageView, one TextView) to the fields
 * declared by VoiceRecordBinding, and it has no data variables. The first constructor walks the
 * root with mapBindings to fill a three-slot array. It then hands that array to the second
 * constructor, which casts each slot into the superclass. Nothing is observed, so executeBindings
 * only clears the dirty flag that invalidateAll raises.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class AudioTipBinding
  extends VoiceRecordBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;
  
  // View ids of the layout mapped to their index in the bindings array
  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_talk, 1);
    viewIdMap.put(R.id.tv_audio_tip, 2);
  }
  
  public AudioTipBinding(DataBindingComponent bindingComponent, View root)
  {
    // Slot 0 receives the root view, and slots 1 and 2 receive the views found through viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  
  public AudioTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[2]);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // The value is ignored and true is returned for every variable id.
    return true;
  }
}
