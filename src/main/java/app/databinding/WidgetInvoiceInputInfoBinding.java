/*
 * Holds typed references to the five views of the widget_invoice_input_info layout: a
 * ConstraintLayout, an EditText, a Guideline, an ImageView and a TextView label. Static factories
 * inflate or bind that layout. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, passing DataBindingUtil's default component when none
 * is given. The mapper chooses the concrete subclass, which sets the final fields once through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class WidgetInvoiceInputInfoBinding extends ViewDataBinding {

  /**
   * clRoot is a field of its own, separate from the binding's root passed to the constructor, and
   * the code here does not tie the two together.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInvoiceInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvInvoiceLabel;

  /**
   * Each view parameter has a distinct type, so a misordered call fails to compile.
   * _localFieldCount sizes ViewDataBinding's observed-field table.
   */
  public WidgetInvoiceInputInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etInvoiceInput, Guideline guideline,
      ImageView ivClear, TextView tvInvoiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etInvoiceInput = etInvoiceInput;
    this.guideline = guideline;
    this.ivClear = ivClear;
    this.tvInvoiceLabel = tvInvoiceLabel;
  }

  @NonNull
  public static WidgetInvoiceInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetInvoiceInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the widget root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetInvoiceInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper for this layout id produces this type or one of its
    // subclasses.
    return ((WidgetInvoiceInputInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_invoice_input_info, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static WidgetInvoiceInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ((WidgetInvoiceInputInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_invoice_input_info, null, false, component));
  }

  public static WidgetInvoiceInputInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated widget_invoice_input_info layout, because the
    // binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetInvoiceInputInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of view under this layout id and casts it to this
    // type.
    return (WidgetInvoiceInputInfoBinding)bind(component, view, R.layout.widget_invoice_input_info);
  }
}
