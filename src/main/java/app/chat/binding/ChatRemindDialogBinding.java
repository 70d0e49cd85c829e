/*
 * Abstract binding for the dialog_chat_remind layout, holding its root ConstraintLayout, a
 * RecyclerView, a TitleBar and a cancel TextView. The static bind methods wrap a view that is
 * already inflated, and the inflate methods build one from the layout. Both kinds delegate to
 * ViewDataBinding, which returns the binding for that layout, cast here to this type. The
 * overloads without a component route through the variants that take an explicit binding component
 * and pass null.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class ChatRemindDialogBinding
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  public final RecyclerView remindList;
  public final TextView tvCancel;
  public final TitleBar toolbar;
  
  /**
   * The toolbar parameter comes before tvCancel, which differs from the field order, so subclasses
   * must pass views in this parameter order.
   */
  public ChatRemindDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView remindList, TitleBar toolbar, TextView tvCancel)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.remindList = remindList;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }
  
  public static ChatRemindDialogBinding bind(View view)
  {
    DataBindingUtil.getDefaultComponent();
    return bindChatRemind(view, null);
  }
  
  public static ChatRemindDialogBinding bindChatRemind(View view, Object bindingComponent)
  {
    return (ChatRemindDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_chat_remind);
  }
  
  public static ChatRemindDialogBinding inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy itself.
    return inflateChatRemindDefault(inflater, null);
  }
  
  public static ChatRemindDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    return inflateChatRemind(inflater, parent, attachToParent, null);
  }
  
  public static ChatRemindDialogBinding inflateChatRemind(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // Even when attachToParent is false, a non-null parent still supplies the layout params for
    // the inflated root.
    return (ChatRemindDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_remind, parent, attachToParent, bindingComponent);
  }
  
  public static ChatRemindDialogBinding inflateChatRemindDefault(LayoutInflater inflater, Object bindingComponent)
  {
    return (ChatRemindDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_remind, null, false, bindingComponent);
  }
}
