package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;
import com.jalriza.store.widget.TitlebarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for coupon_list (the older coupon list, CouponListAct): its title bar and its list.
 */
public final class CouponListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rv;

  public final TitlebarView titleBar;

  private CouponListBinding(LinearLayout rootView, RecyclerView rv, TitlebarView titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CouponListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitlebarView titleBar = (TitlebarView) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CouponListBinding((LinearLayout) rootView, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
