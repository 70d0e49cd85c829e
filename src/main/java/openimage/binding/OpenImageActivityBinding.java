/*
 * Typed holder for the open-image activity layout. inflate builds the layout, and bind looks up
 * three required children: a touch container, a background view and a ViewPager2. If any of them
 * is absent, bind throws with that view's resource name. The root must be a TouchCloseLayout,
 * which getRoot returns.
 */
package openimage.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.R;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenImageActivityBinding implements ViewBinding {
  public final TouchCloseLayout rootView;

  public final FrameLayout touchViewContainer;

  public final View background;

  public final ViewPager2 viewPager;

  public OpenImageActivityBinding(TouchCloseLayout rootView,
      FrameLayout touchViewContainer, View background, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.touchViewContainer = touchViewContainer;
    this.background = background;
    this.viewPager = viewPager;
  }

  public static OpenImageActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenImageActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and adds the view by hand below, so bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.open_image_activity_viewpager, parent, false);
    if (attachToParent) {
      // This is reached only when attaching, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenImageActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so after a break it still names the view not found, e.g.
      // R.id.v_bg when only the background is missing.
      id = R.id.fl_touch_view;
      FrameLayout touchViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (touchViewContainer == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that isn't a TouchCloseLayout fails this cast with ClassCastException.
      return new OpenImageActivityBinding((TouchCloseLayout) rootView, touchViewContainer,
          background, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public TouchCloseLayout getRoot() {
    return rootView;
  }
}
