/*
 * Holds final references to fifteen views of the dialog_bug_or_add_car layout: a confirm button,
 * two ConstraintLayout sections, five ImageViews, a LinearLayout, a RecyclerView and five
 * TextViews. It also provides static entry points that inflate that layout or attach to a view
 * already inflated from it. The three short overloads pass a null component to the longer ones.
 * Those give R.layout.dialog_bug_or_add_car to ViewDataBinding.inflateInternal or bind, which
 * return the binding the library resolves for that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;

public abstract class DialogBugOrAddCarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clAddCar;

  @NonNull
  public final ConstraintLayout clBug;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBugIcon;

  @NonNull
  public final ImageView ivCarIcon;

  /**
   * buyBg is one of the five ImageViews passed to the constructor, second after btnConfirm.
   */
  @NonNull
  public final ImageView buyBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional. The five ImageViews arrive as buyBg, ivBugIcon, ivCarIcon, ivTop,
   * ivBottom, and the five TextViews as tvTitle, tvContent, tvCancel, tvOk, tvHint. A subclass
   * that passes them in any other order still compiles but binds the wrong views, for example
   * tvCancel and tvOk swapped.
   */
  public DialogBugOrAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ImageView buyBg, LinearLayout llContent,
      ConstraintLayout clBug, ConstraintLayout clAddCar, ImageView ivBugIcon, ImageView ivCarIcon,
      ImageView ivTop, ImageView ivBottom, RecyclerView rvItems, TextView tvTitle,
      TextView tvContent, TextView tvCancel, TextView tvOk, TextView tvHint) {
    // _localFieldCount is forwarded to ViewDataBinding to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.buyBg = buyBg;
    this.llContent = llContent;
    this.clBug = clBug;
    this.clAddCar = clAddCar;
    this.ivBugIcon = ivBugIcon;
    this.ivCarIcon = ivCarIcon;
    this.ivTop = ivTop;
    this.ivBottom = ivBottom;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogBugOrAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no caller-supplied DataBindingComponent on this path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBugOrAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogBugOrAddCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static DialogBugOrAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBugOrAddCarBinding>inflateInternal(inflater, R.layout.dialog_bug_or_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBugOrAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller adds
    // it, for example as a dialog's content.
    return ViewDataBinding.<DialogBugOrAddCarBinding>inflateInternal(inflater, R.layout.dialog_bug_or_add_car, null, false, component);
  }

  @NonNull
  public static DialogBugOrAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_bug_or_add_car layout for the cast to hold.
    return (DialogBugOrAddCarBinding)bind(component, view, R.layout.dialog_bug_or_add_car);
  }
}
