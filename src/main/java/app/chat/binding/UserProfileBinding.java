/*
 * Binds the user profile page layout (header, info, trends, impression, personal info, failure
 * view, bottom buttons and title bar) to the fields of FriendHomePageBinding. The two-argument
 * constructor collects 55 views through mapBindings, and the second casts them into the
 * superclass. It then clears the tags of four views and schedules the first pass. The only work
 * executeBindings does is setting transition names on three views when the dirty bit is set and
 * the build SDK is at least 21.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalriza.business.widget.CustomSwipeRefreshLayout;
import com.jalriza.chat.R;

public class UserProfileBinding
  extends FriendHomePageBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Indices start at 4. Slots 0 to 3 are not looked up by id, and mapBindings fills them from
   * views tagged for binding in the layout.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * All bits start set, so the first executeBindings sees bit 1 even before invalidateAll stores
   * 1.
   */
  public long dirtyFlags = -1L;
  
  // View ids of the layout mapped to their index in the bindings array
  static
  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_bg, 4);
    viewIdMap.put(R.id.swipe_refresh, 5);
    viewIdMap.put(R.id.col_body, 6);
    viewIdMap.put(R.id.appbar, 7);
    viewIdMap.put(R.id.status_bar, 8);
    viewIdMap.put(R.id.cl_header, 9);
    viewIdMap.put(R.id.gl_1, 10);
    viewIdMap.put(R.id.toolbar, 11);
    viewIdMap.put(R.id.cl_info, 12);
    viewIdMap.put(R.id.iv_avatar, 13);
    viewIdMap.put(R.id.cl_name, 14);
    viewIdMap.put(R.id.tv_name_desc, 15);
    viewIdMap.put(R.id.tv_id, 16);
    viewIdMap.put(R.id.cl_other, 17);
    viewIdMap.put(R.id.tv_career_title, 18);
    viewIdMap.put(R.id.tv_career, 19);
    viewIdMap.put(R.id.cl_trends, 20);
    viewIdMap.put(R.id.iv_trends_line, 21);
    viewIdMap.put(R.id.tv_trends, 22);
    viewIdMap.put(R.id.ll_trends, 23);
    viewIdMap.put(R.id.rv_trends, 24);
    viewIdMap.put(R.id.tv_empty_trends, 25);
    viewIdMap.put(R.id.line_trends, 26);
    viewIdMap.put(R.id.cl_impression, 27);
    viewIdMap.put(R.id.iv_impression_line, 28);
    viewIdMap.put(R.id.tv_impression, 29);
    viewIdMap.put(R.id.ll_impression, 30);
    viewIdMap.put(R.id.rv_impression, 31);
    viewIdMap.put(R.id.tv_empty_impression, 32);
    viewIdMap.put(R.id.line_impression, 33);
    viewIdMap.put(R.id.cl_base_info, 34);
    viewIdMap.put(R.id.iv_personal_line, 35);
    viewIdMap.put(R.id.tv_personal_info, 36);
    viewIdMap.put(R.id.tv_sex, 37);
    viewIdMap.put(R.id.tv_other, 38);
    viewIdMap.put(R.id.cl_failure, 39);
    viewIdMap.put(R.id.iv_failure, 40);
    viewIdMap.put(R.id.cl_bottom_btn, 41);
    viewIdMap.put(R.id.cl_friend_btn, 42);
    viewIdMap.put(R.id.gl_btn_1, 43);
    viewIdMap.put(R.id.btn_gift, 44);
    viewIdMap.put(R.id.btn_session, 45);
    viewIdMap.put(R.id.cl_not_friend, 46);
    viewIdMap.put(R.id.tv_add_friend, 47);
    viewIdMap.put(R.id.cl_title, 48);
    viewIdMap.put(R.id.status_bar2, 49);
    viewIdMap.put(R.id.bg_title, 50);
    viewIdMap.put(R.id.iv_back_light, 51);
    viewIdMap.put(R.id.iv_back_dark, 52);
    viewIdMap.put(R.id.iv_more_light, 53);
    viewIdMap.put(R.id.iv_more_dark, 54);
  }
  
  public UserProfileBinding(DataBindingComponent bindingComponent, View root)
  {
    // 55 slots cover indices 0 to 54, the highest index in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, includes, viewIdMap));
  }
  
  public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 0, cast to ConstraintLayout, is the root. Slots 1, 2 and 3 are the tagged TextViews and
    // ImageView that have no viewIdMap entry. The argument order follows the superclass parameter
    // list, and each cast must match the layout's view class or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[7], (TextView)bindings[50], (TextView)bindings[44], (TextView)bindings[45], (ConstraintLayout)bindings[34], (ConstraintLayout)bindings[41], (ConstraintLayout)bindings[39], (ConstraintLayout)bindings[42], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[27], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[46], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[48], (ConstraintLayout)bindings[20], (CoordinatorLayout)bindings[6], (View)bindings[10], (Guideline)bindings[43], (ImageView)bindings[13], (ImageView)bindings[52], (ImageView)bindings[51], (ImageView)bindings[4], (ImageView)bindings[40], (ImageView)bindings[28], (ImageView)bindings[54], (ImageView)bindings[53], (ImageView)bindings[35], (ImageView)bindings[21], (ImageView)bindings[3], (View)bindings[33], (View)bindings[26], (LinearLayout)bindings[30], (LinearLayout)bindings[23], (RecyclerView)bindings[31], (RecyclerView)bindings[24], (View)bindings[8], (View)bindings[49], (CustomSwipeRefreshLayout)bindings[5], (Toolbar)bindings[11], (TextView)bindings[47], (TextView)bindings[19], (TextView)bindings[18], (TextView)bindings[32], (TextView)bindings[25], (TextView)bindings[16], (TextView)bindings[29], (TextView)bindings[1], (TextView)bindings[15], (TextView)bindings[38], (TextView)bindings[36], (TextView)bindings[37], (TextView)bindings[22], (TextView)bindings[2]);
    // Once mapping is done, the tags on these four views are reset to null so no binding tag
    // remains on them.
    this.messageLayout.setTag(null);
    this.messageIcon.setTag(null);
    this.locationText.setTag(null);
    this.messageText.setTag(null);
    // Attaches this binding to the root view so that it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a concurrent invalidateAll after this
      // point schedules another pass instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Transition names are only applied on the first binding pass
    if ((flags & 1L) != 0L && getBuildSdkInt() >= 21)
    {
      // setTransitionName exists from API 21, which is why the SDK check guards these calls.
      this.messageIcon.setTransitionName("vip");
      this.locationText.setTransitionName("name");
      this.messageText.setTransitionName("tv_vip");
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the bit executeBindings tests, so every invalidateAll makes the next pass reapply
      // the transition names.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable field is registered, so this never reports a change.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // The value is ignored and true is returned for every variable id.
    return true;
  }
}
