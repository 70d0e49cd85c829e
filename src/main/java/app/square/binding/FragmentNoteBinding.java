/*
 * Exposes the main parts of fragment_note as final fields: a MaterialButton, a ConstraintLayout, a
 * SwipeRefreshLayout, a RecyclerView, and the binding object of an included layout. The included
 * part is itself a binding, not a View. Static inflate and bind overloads without a component
 * argument pass null to the component-taking ones. Those call ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_note and cast the result. Every field is set once, by the
 * constructor that a concrete subclass calls.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.databinding.IncludeEmptyView1Binding;
import com.jalriza.square.R;

public abstract class FragmentNoteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenLocation;

  @NonNull
  public final ConstraintLayout clRequestLocation;

  /**
   * Holds a binding, not a View, so the included layout's views are reached through the fields of
   * IncludeEmptyView1Binding.
   */
  @NonNull
  public final IncludeEmptyView1Binding emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * button, container and recyclerView are stored as btnOpenLocation, clRequestLocation and
   * rvList. Position is the only link to the subclass's arguments.
   */
  public FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, IncludeEmptyView1Binding emptyView,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenLocation = button;
    this.clRequestLocation = container;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvList = recyclerView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View view) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding DataBindingUtil creates for R.layout.fragment_note
    // extends this class.
    return (FragmentNoteBinding)inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns the root detached, and its layout_ attributes produce no
    // LayoutParams until it is added somewhere.
    return (FragmentNoteBinding)inflateInternal(inflater, R.layout.fragment_note, null, false, component);
  }

  public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated: the layout id selects the binding that DataBindingUtil
    // returns, and the cast expects this type.
    return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
  }
}
