/*
 * Exposes seven views of dialog_comment3 as final fields: an ImageButton, two ConstraintLayouts, a
 * RecyclerView, two TextViews and a plain View. It also supplies static inflate and bind methods
 * that return the binding for that layout. The convenience overloads forward a null component to
 * the two component-taking inflate methods or to bind(view, component). These delegate to
 * ViewDataBinding and cast the result. The root view is held as rootLayout, so a subclass needs no
 * separate root field.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.square.R;

public abstract class DialogComment3Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vLine;

  /**
   * Parameters bind by position. The parameter containerBody is stored in clBody, and rootLayout
   * is expected to be the inflated root, which is what the subclass passes from slot 0.
   */
  public DialogComment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ConstraintLayout containerBody, ConstraintLayout rootLayout,
      RecyclerView rvList, TextView tvCount, TextView tvText, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clBody = containerBody;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvText = tvText;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogComment3Binding inflate(@NonNull LayoutInflater inflater) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogComment3Binding bind(@NonNull View view) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static DialogComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding DataBindingUtil builds for R.layout.dialog_comment3
    // extends this class.
    return (DialogComment3Binding)inflateInternal(inflater, R.layout.dialog_comment3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and gives it no
    // LayoutParams from its layout_ attributes.
    return (DialogComment3Binding)inflateInternal(inflater, R.layout.dialog_comment3, null, false, component);
  }

  public static DialogComment3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding before the cast.
    return (DialogComment3Binding)bind(component, view, R.layout.dialog_comment3);
  }
}
