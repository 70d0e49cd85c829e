/*
 * Gives typed access to the 26 views of dialog_order_invoice: two MaterialButtons, four
 * ConstraintLayouts, ten InvoiceInputInfo inputs, an ImageView, two plain Views and seven
 * TextViews. The constructor takes the views in a fixed parameter order and stores them. The
 * static inflate and bind overloads obtain an instance from ViewDataBinding for
 * R.layout.dialog_order_invoice and cast it to this abstract type. The class sets no text,
 * visibility or listener on any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;
import com.jalriza.store.widget.InvoiceInputInfo;

public abstract class DialogOrderInvoiceBinding extends ViewDataBinding {
  /**
   * Both buttons are exposed without listeners, so clicks must be wired by whoever holds the
   * binding.
   */
  @NonNull
  public final MaterialButton btnInvoice;

  @NonNull
  public final MaterialButton btnNoInvoice;

  /**
   * clBaseInfo, clPersonal and clUnitInfo are separate containers. Nothing here shows or hides
   * them, so any switching between them happens outside this class.
   */
  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clUnitInfo;

  /**
   * Ten fields share the InvoiceInputInfo type and differ only in which view they were given. The
   * constructor's argument order alone decides which input each name refers to.
   */
  @NonNull
  public final InvoiceInputInfo invoiceInfoAddress;

  @NonNull
  public final InvoiceInputInfo invoiceInfoBank;

  @NonNull
  public final InvoiceInputInfo invoiceInfoBankNum;

  @NonNull
  public final InvoiceInputInfo invoiceInfoCode;

  @NonNull
  public final InvoiceInputInfo invoiceInfoPersonalCode;

  @NonNull
  public final InvoiceInputInfo invoiceInfoPersonalName;

  @NonNull
  public final InvoiceInputInfo invoiceInfoPhone;

  @NonNull
  public final InvoiceInputInfo invoiceInfoUnitName;

  @NonNull
  public final InvoiceInputInfo invoicePayeeEmail;

  @NonNull
  public final InvoiceInputInfo invoicePayeeMobile;

  @NonNull
  public final ImageView ivClose;

  /**
   * line and line2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvElectronicInvoice;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceIndividual;

  @NonNull
  public final TextView tvInvoicePayee;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceUnit;

  /**
   * Each argument is stored as given, with no null check. DialogOrderInvoiceBindingImpl passes
   * slot 25 as btnInvoice and slot 24 as btnNoInvoice, so the parameter order here must match its
   * call.
   */
  public DialogOrderInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInvoice, MaterialButton btnNoInvoice, ConstraintLayout clBaseInfo,
      ConstraintLayout rootLayout, ConstraintLayout clPersonal, ConstraintLayout clUnitInfo,
      InvoiceInputInfo invoiceInfoAddress, InvoiceInputInfo invoiceInfoBank,
      InvoiceInputInfo invoiceInfoBankNum, InvoiceInputInfo invoiceInfoCode,
      InvoiceInputInfo invoiceInfoPersonalCode, InvoiceInputInfo invoiceInfoPersonalName,
      InvoiceInputInfo invoiceInfoPhone, InvoiceInputInfo invoiceInfoUnitName,
      InvoiceInputInfo invoicePayeeEmail, InvoiceInputInfo invoicePayeeMobile, ImageView ivClose,
      View line, View line2, TextView tvElectronicInvoice, TextView tvInvoice,
      TextView tvInvoiceIndividual, TextView tvInvoicePayee, TextView tvInvoiceTitle,
      TextView tvInvoiceType, TextView tvInvoiceUnit) {
    // _localFieldCount goes to the base unchanged; DialogOrderInvoiceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvoice = btnInvoice;
    this.btnNoInvoice = btnNoInvoice;
    this.clBaseInfo = clBaseInfo;
    this.rootLayout = rootLayout;
    this.clPersonal = clPersonal;
    this.clUnitInfo = clUnitInfo;
    this.invoiceInfoAddress = invoiceInfoAddress;
    this.invoiceInfoBank = invoiceInfoBank;
    this.invoiceInfoBankNum = invoiceInfoBankNum;
    this.invoiceInfoCode = invoiceInfoCode;
    this.invoiceInfoPersonalCode = invoiceInfoPersonalCode;
    this.invoiceInfoPersonalName = invoiceInfoPersonalName;
    this.invoiceInfoPhone = invoiceInfoPhone;
    this.invoiceInfoUnitName = invoiceInfoUnitName;
    this.invoicePayeeEmail = invoicePayeeEmail;
    this.invoicePayeeMobile = invoicePayeeMobile;
    this.ivClose = ivClose;
    this.line = line;
    this.line2 = line2;
    this.tvElectronicInvoice = tvElectronicInvoice;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceIndividual = tvInvoiceIndividual;
    this.tvInvoicePayee = tvInvoicePayee;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceUnit = tvInvoiceUnit;
  }

  @NonNull
  public static DialogOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated root
    // is added to root.
    return (DialogOrderInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not applied
    // until it is added to one.
    return (DialogOrderInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_invoice, null, false, component);
  }

  public static DialogOrderInvoiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogOrderInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_order_invoice.
    return (DialogOrderInvoiceBinding)bind(component, view, R.layout.dialog_order_invoice);
  }
}
