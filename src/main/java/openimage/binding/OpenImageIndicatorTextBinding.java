/*
 * Binding for a layout made of a single TextView, which serves as both the root and the indicator
 * text, so both fields refer to one view.
 */
package openimage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyjingfish.openimagelib.R;

import androidx.viewbinding.ViewBinding;

public final class OpenImageIndicatorTextBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView indicatorText;

  public OpenImageIndicatorTextBinding(TextView rootView, TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
  }

  public static OpenImageIndicatorTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenImageIndicatorTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the TextView itself, which the cast
    // in bind needs.
    View root = inflater.inflate(R.layout.open_image_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenImageIndicatorTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a TextView fails with ClassCastException, and no child lookup happens.
    TextView textView = (TextView) rootView;
    return new OpenImageIndicatorTextBinding(textView, textView);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
