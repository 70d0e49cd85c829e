/*
 * Binding for a one-view layout whose root is itself the indicator ImageView, so rootView and
 * indicatorImage hold the same object.
 */
package openimage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.flyjingfish.openimagelib.R;

import androidx.viewbinding.ViewBinding;

public final class OpenImageIndicatorImageBinding implements ViewBinding {
  public final ImageView rootView;

  public final ImageView indicatorImage;

  public OpenImageIndicatorImageBinding(ImageView rootView, ImageView indicatorImage) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
  }

  public static OpenImageIndicatorImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenImageIndicatorImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.open_image_indicator_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenImageIndicatorImageBinding bind(View rootView) {
    // There are no children to look up, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;
    return new OpenImageIndicatorImageBinding(imageView, imageView);
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
