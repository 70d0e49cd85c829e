/*
 * Exposes the RecyclerView of the dialog_gift_page layout and creates bindings for it through the
 * data-binding library. The inflate overloads inflate R.layout.dialog_gift_page and hand the
 * result to ViewDataBinding. The bind overloads attach to a view tree already inflated from that
 * layout. Both routes end in a concrete subclass whose constructor fills rvGift.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class DialogGiftPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding and keeps the
   * RecyclerView located by the subclass.
   */
  public DialogGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGift = rvGift;
  }

  /**
   * Delegates with a null component, so only parent and attachToParent affect the result.
   */
  public static DialogGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DialogGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftPageBinding>inflateInternal(inflater, R.layout.dialog_gift_page, parent, attachToParent, component);
  }

  public static DialogGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftPageBinding>inflateInternal(inflater, R.layout.dialog_gift_page, null, false, component);
  }

  /**
   * Works on a view inflated from dialog_gift_page, and the returned binding is cast to this type.
   */
  public static DialogGiftPageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogGiftPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiftPageBinding)bind(component, view, R.layout.dialog_gift_page);
  }
}
