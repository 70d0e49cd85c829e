/*
 * Abstract binding for the item_impression layout, exposing its root ConstraintLayout, an icon
 * ImageView and a content TextView. The bind methods wrap an existing view and the inflate methods
 * create the views from the layout. Every path ends in a static ViewDataBinding call keyed by
 * R.layout.item_impression, and the result is cast to this type. The plain overloads pass a null
 * binding component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ImpressionItemBinding
  extends ViewDataBinding
{
  public final TextView contentText;
  public final ImageView iconImage;
  public final ConstraintLayout rootLayout;
  
  /**
   * The views arrive as root, icon, content, and subclasses must keep that order when calling this
   * constructor.
   */
  public ImpressionItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView contentText)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentText = contentText;
  }
  
  public static ImpressionItemBinding bind(View view)
  {
    DataBindingUtil.getDefaultComponent();
    return bindImpression(view, null);
  }
  
  public static ImpressionItemBinding bindImpression(View view, Object bindingComponent)
  {
    // The unqualified three-argument bind resolves to the static ViewDataBinding.bind inherited
    // here, not to this class's one-argument bind.
    return (ImpressionItemBinding)bind(bindingComponent, view, R.layout.item_impression);
  }
  
  public static ImpressionItemBinding inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // Creates a detached root: no parent and attachToParent false.
    return inflateImpressionDefault(inflater, null);
  }
  
  public static ImpressionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    return inflateImpression(inflater, parent, attachToParent, null);
  }
  
  public static ImpressionItemBinding inflateImpression(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    return (ImpressionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_impression, parent, attachToParent, bindingComponent);
  }
  
  public static ImpressionItemBinding inflateImpressionDefault(LayoutInflater inflater, Object bindingComponent)
  {
    return (ImpressionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_impression, null, false, bindingComponent);
  }
}
