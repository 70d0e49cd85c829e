/*
 * Typed holder for the open-image fragment layout, whose FrameLayout root must contain a cover
 * PhotoView, a LoadingView and a main PhotoView. inflate always goes through bind. As a result,
 * every instance has all three children non-null, or building it throws.
 */
package openimage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyjingfish.openimagelib.R;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenImageFragmentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final PhotoView coverImage;

  public final LoadingView loadingView;

  public final PhotoView photoView;

  public OpenImageFragmentBinding(FrameLayout rootView, PhotoView coverImage,
      LoadingView loadingView, PhotoView photoView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.photoView = photoView;
  }

  public static OpenImageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenImageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens in the next step, so
    // this returns the fragment layout's root.
    View root = inflater.inflate(R.layout.open_image_fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenImageFragmentBinding bind(View rootView) {
    int id;
    // Any missing child breaks out of this labeled block, so one throw after the block serves all
    // three lookups.
    missingId: {
      id = R.id.iv_cover_fg;
      PhotoView coverImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails here with ClassCastException.
      return new OpenImageFragmentBinding((FrameLayout) rootView, coverImage, loadingView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
