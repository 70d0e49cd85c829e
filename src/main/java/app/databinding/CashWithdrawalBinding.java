/*
 * Declares a final field for each view of layout activity_cash_withdrawal and the static methods
 * that produce a binding for it. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a tree already built from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding. Because the class is abstract, a subclass resolves the views and passes them to
 * the constructor, which stores each one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;
import com.jalriza.store.widget.TitlebarView;
import com.xj.marqueeview.MarqueeView;

public abstract class CashWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final MarqueeView marqueeNotice;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The views must come in this order. Many arguments share a type, such as the thirteen
   * TextViews, so a subclass that swaps two of them still compiles and quietly puts each view in
   * the other's field.
   */
  public CashWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnWithdraw, ConstraintLayout clBalance, ConstraintLayout clBankCard,
      ConstraintLayout clAmount, EditText etAmount, ImageView ivIconOne, ImageView ivIconTwo,
      MarqueeView marqueeNotice, RecyclerView rvRecords, TextView tvBalance, TextView tvTip,
      TextView tvLabel, TitlebarView titleBar, TextView tvRule, TextView tvFee, TextView tvArrival,
      TextView tvRecord, TextView tvHelp, TextView tvConfirm) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.clBalance = clBalance;
    this.clBankCard = clBankCard;
    this.clAmount = clAmount;
    this.etAmount = etAmount;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.marqueeNotice = marqueeNotice;
    this.rvRecords = rvRecords;
    this.tvBalance = tvBalance;
    this.tvTip = tvTip;
    this.tvLabel = tvLabel;
    this.titleBar = titleBar;
    this.tvRule = tvRule;
    this.tvFee = tvFee;
    this.tvArrival = tvArrival;
    this.tvRecord = tvRecord;
    this.tvHelp = tvHelp;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the new view tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashWithdrawalBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static CashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the new root stays detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<CashWithdrawalBinding>inflateInternal(inflater, R.layout.activity_cash_withdrawal, null, false, component);
  }

  public static CashWithdrawalBinding bind(@NonNull View view) {
    // Use this for a view already built from activity_cash_withdrawal, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding with the layout id activity_cash_withdrawal, and its
    // general result is cast to this type.
    return (CashWithdrawalBinding)bind(component, view, R.layout.activity_cash_withdrawal);
  }
}
