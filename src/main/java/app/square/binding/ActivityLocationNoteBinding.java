/*
 * Holds twenty-two views of the activity_location_note layout as final typed fields, among them a
 * CoordinatorLayout with an AppBarLayout, a MapView, a RecyclerView, a TabLayout and a TitleBar.
 * It also supplies static inflate and bind methods that return it. The three overloads without a
 * component argument forward a null component to the component-taking overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_location_note and cast. Every
 * field is assigned once, in the constructor, which a concrete subclass calls with the views it
 * found.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivityLocationNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final ConstraintLayout containerFirst;

  @NonNull
  public final ConstraintLayout containerSecond;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final ConstraintLayout containerFourth;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final View viewThird;

  /**
   * Arguments are bound by position, so this parameter order is the contract with the subclass
   * that builds the argument list. Neighbours of the same type, such as the four ConstraintLayout
   * or the four TextView parameters, could be swapped without any compile error.
   */
  public ActivityLocationNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton buttonFirst,
      MaterialButton buttonSecond, ConstraintLayout containerFirst,
      ConstraintLayout containerSecond, ConstraintLayout containerThird,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, ImageView imageFirst,
      ImageView imageSecond, View viewFirst, ConstraintLayout containerFourth, MapView mapView,
      RecyclerView recyclerView, TabLayout tabLayout, TitleBar titleBar, View viewSecond,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      View viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    // clLocation takes the third ConstraintLayout argument, which is named containerThird here.
    // Field and parameter names differ, so trace the position, not the name.
    this.clLocation = containerThird;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.viewFirst = viewFirst;
    // containerFourth is the fourth ConstraintLayout argument. It comes after imageFirst,
    // imageSecond and viewFirst, not next to the other containers.
    this.containerFourth = containerFourth;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewSecond = viewSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    // tvName receives the third TextView argument, named textThird. Its neighbours keep their
    // parameter names.
    this.tvName = textThird;
    this.textFourth = textFourth;
    this.viewThird = viewThird;
  }

  @NonNull
  public static ActivityLocationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLocationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityLocationNoteBinding bind(@NonNull View view) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityLocationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding that DataBindingUtil creates. The cast holds only if that
    // binding extends this class.
    return (ActivityLocationNoteBinding)inflateInternal(inflater, R.layout.activity_location_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and its layout_ attributes yield no
    // LayoutParams until it is added to a container.
    return (ActivityLocationNoteBinding)inflateInternal(inflater, R.layout.activity_location_note, null, false, component);
  }

  public static ActivityLocationNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. DataBindingUtil resolves the
    // binding from the layout id before the cast.
    return (ActivityLocationNoteBinding)bind(component, view, R.layout.activity_location_note);
  }
}
