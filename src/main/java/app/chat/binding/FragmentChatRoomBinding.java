/*
 * Typed access to nine views of the fragment_chat_room layout: the refresh container, a list of
 * rooms, a search field with a close icon, a matching icon, a create section with its label, a
 * "more" label and the coordinator root. The factories inflate R.layout.fragment_chat_room or bind
 * an existing view, and those without a component pass null. FragmentChatRoomBindingImpl is the
 * concrete subclass, and it supplies all nine views from binding slots 0 to 8. In that subclass,
 * coordinatorRoot is the layout's root view.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.business.widget.RecycleViewWithEmpty;
import com.jalriza.chat.R;

public abstract class FragmentChatRoomBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMatching;

  /**
   * FragmentChatRoomBindingImpl fills this from slot 0, the layout root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * Uses the custom RecycleViewWithEmpty type from the widget package, not a plain RecyclerView.
   */
  @NonNull
  public final RecycleViewWithEmpty rvRoom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameter order does not follow slot order. FragmentChatRoomBindingImpl passes slots 3, 6, 7,
   * 2, 0, 8, 1, 4, 5 for these nine views, so a new view must be placed consistently in both
   * lists.
   */
  public FragmentChatRoomBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clCreate, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivMatching,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull RecycleViewWithEmpty rvRoom,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCreateRoom,
      @NonNull TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreate = clCreate;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivMatching = ivMatching;
    this.coordinatorRoot = coordinatorRoot;
    this.rvRoom = rvRoom;
    this.swipeRefresh = swipeRefresh;
    this.tvCreateRoom = tvCreateRoom;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used, and null goes on to the next overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When the parent is null, the inflater ignores attachToRoot.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The caller gets a detached tree and must add binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper building a FragmentChatRoomBinding for fragment_chat_room.
    return (FragmentChatRoomBinding)bind(bindingComponent, view, R.layout.fragment_chat_room);
  }
}
