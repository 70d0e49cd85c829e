/*
 * Abstract binding for the dialog_read_users layout, holding a close ImageButton, header and
 * content ConstraintLayouts, a Guideline, a TabLayout, a title TextView and a ViewPager2. Static
 * bind wraps an already inflated view, and static inflate builds the views from
 * R.layout.dialog_read_users. Both go through ViewDataBinding and cast the result to this type.
 * The overloads that take no component parameter delegate with a null binding component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriza.chat.R;

public abstract class ReadUsersDialogBinding
  extends ViewDataBinding
{
  public final ImageButton closeButton;
  public final ConstraintLayout contentLayout;
  public final Guideline guideline;
  public final ConstraintLayout headerLayout;
  public final TabLayout tlRead;
  public final TextView titleText;
  public final ViewPager2 vpReadUser;
  
  /**
   * Parameters arrive as close button, header, content, guideline, tabs, title, pager, which does
   * not follow the field declaration order. Subclasses must follow this list.
   */
  public ReadUsersDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, Guideline guideline, TabLayout tlRead, TextView titleText, ViewPager2 vpReadUser)
  {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.tlRead = tlRead;
    this.titleText = titleText;
    this.vpReadUser = vpReadUser;
  }
  
  public static ReadUsersDialogBinding bind(View view)
  {
    // Passing null selects no custom binding component for this bind.
    DataBindingUtil.getDefaultComponent();
    return bindReadUsers(view, null);
  }
  
  public static ReadUsersDialogBinding bindReadUsers(View view, Object bindingComponent)
  {
    // Resolves to the inherited static ViewDataBinding.bind, because this class declares bind only
    // with a single View parameter.
    return (ReadUsersDialogBinding)bind(bindingComponent, view, R.layout.dialog_read_users);
  }
  
  public static ReadUsersDialogBinding inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null parent and attachToParent false, so the returned root is not in any
    // hierarchy yet.
    return inflateReadUsersDefault(inflater, null);
  }
  
  public static ReadUsersDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    // With attachToParent true, the inflated root is added to parent. The parent's layout params
    // apply either way when parent is non-null.
    return inflateReadUsers(inflater, parent, attachToParent, null);
  }
  
  public static ReadUsersDialogBinding inflateReadUsers(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // All four factory methods end here or in the null-parent variant below, always with
    // R.layout.dialog_read_users.
    return (ReadUsersDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_read_users, parent, attachToParent, bindingComponent);
  }
  
  public static ReadUsersDialogBinding inflateReadUsersDefault(LayoutInflater inflater, Object bindingComponent)
  {
    return (ReadUsersDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_read_users, null, false, bindingComponent);
  }
}
