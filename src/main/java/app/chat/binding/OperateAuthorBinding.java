/*
 * Typed holder for dialog_operate_author: an author image, an operation list and a title, each set
 * once by the constructor. Every static bind or inflate overload lands in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result; the overloads without a component pass
 * null.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class OperateAuthorBinding extends ViewDataBinding {
   public final ImageView authorImage;
   public final RecyclerView operateList;
   public final TextView tvTitle;

   /**
    * Parameters match the field order and all three types differ, so a subclass cannot mix them up
    * and still compile.
    */
   public OperateAuthorBinding(Object bindingComponent, View view, int localFieldCount, ImageView authorImage, RecyclerView operateList, TextView tvTitle) {
      super(bindingComponent, view, localFieldCount);
      this.authorImage = authorImage;
      this.operateList = operateList;
      this.tvTitle = tvTitle;
   }

   public static OperateAuthorBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   /**
    * The view must be the root of an inflated dialog_operate_author layout for the cast to hold.
    */
   public static OperateAuthorBinding bind(View view, Object component) {
      return (OperateAuthorBinding)bind(component, view, R.layout.dialog_operate_author);
   }

   public static OperateAuthorBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static OperateAuthorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * With attachToParent false, a non-null parent only lends its layout params; with true, the
    * root is added to parent.
    */
   public static OperateAuthorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (OperateAuthorBinding)inflateInternal(inflater, R.layout.dialog_operate_author, parent, attachToParent, component);
   }

   /**
    * No parent: the root's XML layout params wait until the caller adds it to a container.
    */
   public static OperateAuthorBinding inflate(LayoutInflater inflater, Object component) {
      return (OperateAuthorBinding)inflateInternal(inflater, R.layout.dialog_operate_author, null, false, component);
   }
}
