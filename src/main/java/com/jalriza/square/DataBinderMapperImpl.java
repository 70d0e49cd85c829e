/*
 * Maps this module's layout resources to their data binding classes and back again. The static
 * layoutIds table turns each R.layout id into a local number from 1 to 58. getDataBinder reads
 * that number, checks the root view's tag, picks one of two switch methods by blocks of 50, and
 * builds the binding that matches the tag. getLayoutId runs the other way, from a tag string to an
 * R.layout id, through the map in the nested InnerLayoutIdLookup class. collectDependencies
 * returns the mappers of the modules this one relies on. The layoutIds table, the switch cases and
 * the sKeys map must all list the same 58 layouts, under the same tag strings.
 */
package com.jalriza.square;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.square.binding.ActivityFanFollowBindingImpl;
import app.square.binding.ActivityNoteBrowseHistoryBindingImpl;
import app.square.binding.ActivityNoteDraftsBindingImpl;
import app.square.binding.ActivityPositionListBindingImpl;
import app.square.binding.ActivityReleaseBindingImpl;
import app.square.binding.PageLoadingBinding;
import app.square.binding.ActivitySquareNoteBinding2;
import app.square.binding.ActivityTopicNoteBindingImpl;
import app.square.binding.BlockAuthorBindingImpl;
import app.square.binding.CollectionBindingImpl;
import app.square.binding.CommentDialogBindingImpl;
import app.square.binding.CommentInputBindingImpl;
import app.square.binding.CommentItemBindingImpl;
import app.square.binding.CommentLikeBindingImpl;
import app.square.binding.ConcernMenuDialogBindingImpl;
import app.square.binding.DialogComment3BindingImpl;
import app.square.binding.DialogNoteVisibleUserBindingImpl;
import app.square.binding.DialogOperateNoteBindingImpl;
import app.square.binding.DialogTeenageBindingImpl;
import app.square.binding.DialogVideoMenuBindingImpl;
import app.square.binding.DialogViewRealNameBindingImpl;
import app.square.binding.FanFollowFragmentBindingImpl;
import app.square.binding.FeedItemBindingImpl;
import app.square.binding.FeedbackChildBindingImpl;
import app.square.binding.ItemBlockAuthorBindingImpl;
import app.square.binding.ItemNoteCommentBindingImpl;
import app.square.binding.ItemNoteVisibleUserBindingImpl;
import app.square.binding.LikeCommentItemBindingImpl;
import app.square.binding.ListItemCommentBinding;
import app.square.binding.ListItemFeedbackHeaderBindingImpl;
import app.square.binding.ListItemNoteHeartBindingImpl;
import app.square.binding.ListItemPositionBindingImpl;
import app.square.binding.ListItemPositionQuickChooseBindingImpl;
import app.square.binding.ListPullBindingImpl;
import app.square.binding.MainHeartBindingImpl;
import app.square.binding.MapMarkerItemBindingImpl;
import app.square.binding.NearbyUserItemBindingImpl;
import app.square.binding.NoteDetailBindingImpl;
import app.square.binding.NoteImageGridBindingImpl;
import app.square.binding.NoteItemBindingImpl;
import app.square.binding.NoteItemBindingImpl2;
import app.square.binding.NoteItemWrapperBindingImpl;
import app.square.binding.NoteVisibleUserFragmentBindingImpl;
import app.square.binding.ParentCommentItemBindingImpl;
import app.square.binding.PlaceDetailBindingImpl;
import app.square.binding.ProfileHeaderBindingImpl;
import app.square.binding.RecycleWithEmptyBindingImpl;
import app.square.binding.ReleaseTabBindingImpl;
import app.square.binding.ReleaseVisibleUserItemBindingImpl;
import app.square.binding.RequestLocationBindingImpl;
import app.square.binding.SaveCancelBarBindingImpl;
import app.square.binding.SquareVideoItemBinding;
import app.square.binding.TreeChildItemBindingImpl;
import app.square.binding.UserHomeBinding;
import app.square.binding.UserTrendsBindingImpl;
import app.square.binding.VideoItemBindingImpl;
import app.square.binding.VideoPlayerBindingImpl;
import app.square.binding.VisibleUserListBindingImpl;

/**
 * All lookup state lives in static tables, so instances hold no fields of their own and any number
 * of them share the same mappings; each overridden method only reads those tables or builds new
 * objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local numbers. The numbers start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". They run without gaps to 58, which is also the initial capacity given here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(58);

  static {
    // The order of the puts does not matter to the array, but each number must be unique and must
    // have its own case in one of the internalGetViewDataBinding methods. For example,
    // activity_author gets 1, so case 1 of internalGetViewDataBinding0 builds its binding. The
    // number also picks the method: 1 to 50 go to the first, 51 to 58 to the second.
    layoutIds.put(R.layout.activity_author, 1);
    layoutIds.put(R.layout.activity_block_author, 2);
    layoutIds.put(R.layout.activity_collection, 3);
    layoutIds.put(R.layout.activity_fan_follow, 4);
    layoutIds.put(R.layout.activity_location_note, 5);
    layoutIds.put(R.layout.activity_my_home_page, 6);
    layoutIds.put(R.layout.activity_my_note, 7);
    layoutIds.put(R.layout.activity_note_browse_history, 8);
    layoutIds.put(R.layout.activity_note_drafts, 9);
    layoutIds.put(R.layout.activity_position_list, 10);
    layoutIds.put(R.layout.activity_release, 11);
    layoutIds.put(R.layout.activity_shield_note_2, 12);
    layoutIds.put(R.layout.activity_square_note, 13);
    layoutIds.put(R.layout.activity_topic_note, 14);
    layoutIds.put(R.layout.activity_user_trends, 15);
    layoutIds.put(R.layout.activity_video_player, 16);
    layoutIds.put(R.layout.dialog_comment, 17);
    layoutIds.put(R.layout.dialog_comment2, 18);
    layoutIds.put(R.layout.dialog_comment3, 19);
    layoutIds.put(R.layout.dialog_concern_menu, 20);
    layoutIds.put(R.layout.dialog_note_visible_user, 21);
    layoutIds.put(R.layout.dialog_operate_note, 22);
    layoutIds.put(R.layout.dialog_post_menu, 23);
    layoutIds.put(R.layout.dialog_save_drafts, 24);
    layoutIds.put(R.layout.dialog_teenage, 25);
    layoutIds.put(R.layout.dialog_video_menu, 26);
    layoutIds.put(R.layout.dialog_view_real_name, 27);
    layoutIds.put(R.layout.fragment_fan_follow, 28);
    layoutIds.put(R.layout.fragment_main_heart, 29);
    layoutIds.put(R.layout.fragment_main_square, 30);
    layoutIds.put(R.layout.fragment_note, 31);
    layoutIds.put(R.layout.fragment_note_visible_user, 32);
    layoutIds.put(R.layout.fragment_note_visible_user_all, 33);
    layoutIds.put(R.layout.include_note_item, 34);
    layoutIds.put(R.layout.item_block_author, 35);
    layoutIds.put(R.layout.item_map_marker, 36);
    layoutIds.put(R.layout.item_note_visible_user, 37);
    layoutIds.put(R.layout.list_header_note_comment, 38);
    layoutIds.put(R.layout.list_header_video_comment, 39);
    layoutIds.put(R.layout.list_item_browse_history, 40);
    layoutIds.put(R.layout.list_item_collection, 41);
    layoutIds.put(R.layout.list_item_feedback_child, 42);
    layoutIds.put(R.layout.list_item_feedback_header, 43);
    layoutIds.put(R.layout.list_item_like_comment, 44);
    layoutIds.put(R.layout.list_item_nearby_user, 45);
    layoutIds.put(R.layout.list_item_note, 46);
    layoutIds.put(R.layout.list_item_note_comment, 47);
    layoutIds.put(R.layout.list_item_note_heart, 48);
    layoutIds.put(R.layout.list_item_note_square, 49);
    layoutIds.put(R.layout.list_item_note_user_homepage, 50);
    // From here on the numbers fall in the second block: (51 - 1) / 50 = 1. These layouts are
    // therefore served by internalGetViewDataBinding1, not by the first switch method.
    layoutIds.put(R.layout.list_item_position, 51);
    layoutIds.put(R.layout.list_item_position_quick_choose, 52);
    layoutIds.put(R.layout.list_item_release_visible_user, 53);
    layoutIds.put(R.layout.list_item_tree_child, 54);
    layoutIds.put(R.layout.list_item_tree_group, 55);
    layoutIds.put(R.layout.widget_note_image, 56);
    layoutIds.put(R.layout.widget_note_more, 57);
    // A layout added after this one would take 59. It would also need an sKeys entry with its
    // exact tag and a case in internalGetViewDataBinding1. A number of 101 or higher would give a
    // block index of 2, which neither getDataBinder switch handles, so the lookup would end at
    // null.
    layoutIds.put(R.layout.widget_recycle_with_empty, 58);
  }

  /**
   * Resolves the binding for a single inflated root view. A layout id missing from layoutIds
   * yields 0 and goes straight to the null return without reading the tag. For a known layout the
   * tag is required and decides whether a binding is built or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Worked example: widget_recycle_with_empty maps to 58, and (58 - 1) / 50 = 1, so the second
    // method handles it. activity_author maps to 1, and (1 - 1) / 50 = 0. Subtracting 1 first is
    // what keeps number 50 in block 0; without it, 50 / 50 would send it to block 1, which has no
    // case for it.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods compare it without
      // calling getTag again. The null check comes before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // lookups are split into groups of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in layoutIds. It would also be reached for a block index with no
    // case, but the numbers 1 to 58 only ever give block 0 or block 1.
    return null;
  }

  /**
   * Overload for a layout that binds several root views at once. It uses the same layoutIds lookup
   * and the same tag rule as the single-view form, but its switch has no blocks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of failing on
    // the index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout whose first view carries a tag, the method
      // therefore ends at the null return below. The only other outcome for a known layout is the
      // exception thrown when that first view has no tag.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, the reverse of the tag check in the switch
   * methods. For example, "layout/dialog_teenage_0" gives R.layout.dialog_teenage. The result is
   * the resource id, not the local number kept in layoutIds, and it is 0 for a null or unknown
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the map is never consulted for a null tag, so the nested
    // lookup class is not touched for it.
    if (tag == null) {
      return 0;
    }
    // In the shown code this is the first read of sKeys. The first call that gets here with a
    // non-null tag triggers InnerLayoutIdLookup's static initializer, which fills the map before
    // the lookup runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Testing for null before unboxing avoids a
    // NullPointerException and turns that case into the 0 result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The square's layouts bind no variables, so no variable id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Its only caller is getDataBinder, which sends
   * only numbers in that range here. Each case accepts one exact tag string. String.equals returns
   * false for any tag that is not a String, so a tag of another type also ends in the
   * IllegalArgumentException, whose message names the layout and the tag that was received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // The binding class is fixed by this case and does not follow the layout's name:
      // activity_author yields UserHomeBinding. To change which class a layout uses, edit its
      // case.
      case 1: {
        if ("layout/activity_author_0".equals(tag)) {
          return new UserHomeBinding(component, view);
        }
        // Each case leaves either by return or by throw, so no break is needed and control never
        // falls into the next case.
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_block_author_0".equals(tag)) {
          return new BlockAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_author is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new CollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_fan_follow_0".equals(tag)) {
          return new ActivityFanFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_follow is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_location_note_0".equals(tag)) {
          return new PlaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_note is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_my_home_page_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home_page is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_my_note_0".equals(tag)) {
          return new NoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_note is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_note_browse_history_0".equals(tag)) {
          return new ActivityNoteBrowseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_browse_history is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_note_drafts_0".equals(tag)) {
          return new ActivityNoteDraftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_drafts is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_position_list_0".equals(tag)) {
          return new ActivityPositionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      // Same pattern: the tag must name activity_shield_note_2, and the class built is
      // PageLoadingBinding. The tag string and the class are checked and chosen independently of
      // each other.
      case 12: {
        if ("layout/activity_shield_note_2_0".equals(tag)) {
          return new PageLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shield_note_2 is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_square_note_0".equals(tag)) {
          return new ActivitySquareNoteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_note is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_topic_note_0".equals(tag)) {
          return new ActivityTopicNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_note is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_user_trends_0".equals(tag)) {
          return new UserTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_trends is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new CommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_comment2_0".equals(tag)) {
          return new CommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment2 is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dialog_comment3_0".equals(tag)) {
          return new DialogComment3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment3 is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dialog_concern_menu_0".equals(tag)) {
          return new ConcernMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_concern_menu is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_note_visible_user_0".equals(tag)) {
          return new DialogNoteVisibleUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_visible_user is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_operate_note_0".equals(tag)) {
          return new DialogOperateNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operate_note is invalid. Received: " + tag);
      }
      // dialog_post_menu is bound with ListPullBindingImpl. As elsewhere, only this case links the
      // layout to that class; nothing checks that the names match.
      case 23: {
        if ("layout/dialog_post_menu_0".equals(tag)) {
          return new ListPullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_menu is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_save_drafts_0".equals(tag)) {
          return new SaveCancelBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_drafts is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_teenage_0".equals(tag)) {
          return new DialogTeenageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenage is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_video_menu_0".equals(tag)) {
          return new DialogVideoMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_menu is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_view_real_name_0".equals(tag)) {
          return new DialogViewRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_real_name is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_fan_follow_0".equals(tag)) {
          return new FanFollowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fan_follow is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_main_heart_0".equals(tag)) {
          return new MainHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_heart is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_main_square_0".equals(tag)) {
          return new ReleaseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_square is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_note_0".equals(tag)) {
          return new RequestLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_note_visible_user_0".equals(tag)) {
          return new NoteVisibleUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_visible_user is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_note_visible_user_all_0".equals(tag)) {
          return new VisibleUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_visible_user_all is invalid. Received: " + tag);
      }
      // include_note_item and list_item_note_square, case 49, build different classes whose names
      // differ only in a trailing 2. The local number decides which one is built.
      case 34: {
        if ("layout/include_note_item_0".equals(tag)) {
          return new NoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_note_item is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/item_block_author_0".equals(tag)) {
          return new ItemBlockAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_author is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/item_map_marker_0".equals(tag)) {
          return new MapMarkerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_marker is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_note_visible_user_0".equals(tag)) {
          return new ItemNoteVisibleUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_visible_user is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/list_header_note_comment_0".equals(tag)) {
          return new ListItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_note_comment is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/list_header_video_comment_0".equals(tag)) {
          return new ParentCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_video_comment is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/list_item_browse_history_0".equals(tag)) {
          return new FeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_browse_history is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/list_item_collection_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collection is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/list_item_feedback_child_0".equals(tag)) {
          return new FeedbackChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feedback_child is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/list_item_feedback_header_0".equals(tag)) {
          return new ListItemFeedbackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feedback_header is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/list_item_like_comment_0".equals(tag)) {
          return new LikeCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_like_comment is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/list_item_nearby_user_0".equals(tag)) {
          return new NearbyUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nearby_user is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/list_item_note_0".equals(tag)) {
          return new NoteItemWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_note is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/list_item_note_comment_0".equals(tag)) {
          return new ItemNoteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_note_comment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/list_item_note_heart_0".equals(tag)) {
          return new ListItemNoteHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_note_heart is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/list_item_note_square_0".equals(tag)) {
          return new NoteItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_note_square is invalid. Received: " + tag);
      }
      // Number 50 is the last one handled here, since (50 - 1) / 50 = 0 in getDataBinder. Moving
      // it to the other method would make getDataBinder reach the null at the end of this one
      // instead.
      case 50: {
        if ("layout/list_item_note_user_homepage_0".equals(tag)) {
          return new SquareVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_note_user_homepage is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above. Calls from getDataBinder therefore return a
    // binding or throw, and never reach this line.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 58. getDataBinder sends any number from 51 to 100
   * here, but layoutIds only holds numbers up to 58. Each case follows the same exact-tag rule as
   * the first method and throws IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      case 51: {
        if ("layout/list_item_position_0".equals(tag)) {
          return new ListItemPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_position is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/list_item_position_quick_choose_0".equals(tag)) {
          return new ListItemPositionQuickChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_position_quick_choose is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/list_item_release_visible_user_0".equals(tag)) {
          return new ReleaseVisibleUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_release_visible_user is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/list_item_tree_child_0".equals(tag)) {
          return new TreeChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tree_child is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/list_item_tree_group_0".equals(tag)) {
          // list_item_tree_group is bound with CommentItemBindingImpl, while list_item_tree_child
          // in case 54 gets TreeChildItemBindingImpl. The pair uses unrelated classes even though
          // the layouts share a prefix.
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tree_group is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/widget_note_image_0".equals(tag)) {
          return new NoteImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_note_image is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/widget_note_more_0".equals(tag)) {
          return new CommentLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_note_more is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/widget_recycle_with_empty_0".equals(tag)) {
          return new RecycleWithEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_recycle_with_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 59 to 100. No such number exists while layoutIds stops at 58.
    return null;
  }

  /**
   * Returns the mappers of the modules this mapper relies on. Besides the list, each call also
   * builds new mapper instances; none are cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so callers may keep or change it without affecting later
    // calls. The capacity of 3 matches the three mappers added.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalriza.business.DataBinderMapperImpl());
    // com.jalriza.common's mapper is merged by the app's root mapper (androidx.databinding.DataBinderMapperImpl).
    result.add(new com.jalriza.corelib.DataBinderMapperImpl());
    // The list holds the base adapters mapper, the business mapper and the corelib mapper, in that
    // order.
    return result;
  }

  /**
   * A static holder for the tag-to-layout map. It is declared abstract and has no members other
   * than the map, so it is never instantiated. Its static initializer runs on first access to
   * sKeys, so the map is built only when a tag lookup actually happens.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch methods compare against, and values are
     * R.layout ids. With a requested capacity of 58, HashMap starts with a table of 64 and a
     * resize threshold of 64 × 0.75 = 48. The 58 entries below therefore cause one resize while
     * the map is being filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);
    static {
      // Each key must match, character for character, the string tested in the matching switch
      // case. If one side is edited and the other is not, getLayoutId and getDataBinder will
      // disagree about that layout.
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_block_author_0", R.layout.activity_block_author);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_fan_follow_0", R.layout.activity_fan_follow);
      sKeys.put("layout/activity_location_note_0", R.layout.activity_location_note);
      sKeys.put("layout/activity_my_home_page_0", R.layout.activity_my_home_page);
      sKeys.put("layout/activity_my_note_0", R.layout.activity_my_note);
      sKeys.put("layout/activity_note_browse_history_0", R.layout.activity_note_browse_history);
      sKeys.put("layout/activity_note_drafts_0", R.layout.activity_note_drafts);
      sKeys.put("layout/activity_position_list_0", R.layout.activity_position_list);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_shield_note_2_0", R.layout.activity_shield_note_2);
      sKeys.put("layout/activity_square_note_0", R.layout.activity_square_note);
      sKeys.put("layout/activity_topic_note_0", R.layout.activity_topic_note);
      sKeys.put("layout/activity_user_trends_0", R.layout.activity_user_trends);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment2_0", R.layout.dialog_comment2);
      sKeys.put("layout/dialog_comment3_0", R.layout.dialog_comment3);
      sKeys.put("layout/dialog_concern_menu_0", R.layout.dialog_concern_menu);
      sKeys.put("layout/dialog_note_visible_user_0", R.layout.dialog_note_visible_user);
      sKeys.put("layout/dialog_operate_note_0", R.layout.dialog_operate_note);
      sKeys.put("layout/dialog_post_menu_0", R.layout.dialog_post_menu);
      sKeys.put("layout/dialog_save_drafts_0", R.layout.dialog_save_drafts);
      sKeys.put("layout/dialog_teenage_0", R.layout.dialog_teenage);
      sKeys.put("layout/dialog_video_menu_0", R.layout.dialog_video_menu);
      sKeys.put("layout/dialog_view_real_name_0", R.layout.dialog_view_real_name);
      sKeys.put("layout/fragment_fan_follow_0", R.layout.fragment_fan_follow);
      sKeys.put("layout/fragment_main_heart_0", R.layout.fragment_main_heart);
      sKeys.put("layout/fragment_main_square_0", R.layout.fragment_main_square);
      sKeys.put("layout/fragment_note_0", R.layout.fragment_note);
      sKeys.put("layout/fragment_note_visible_user_0", R.layout.fragment_note_visible_user);
      sKeys.put("layout/fragment_note_visible_user_all_0", R.layout.fragment_note_visible_user_all);
      sKeys.put("layout/include_note_item_0", R.layout.include_note_item);
      sKeys.put("layout/item_block_author_0", R.layout.item_block_author);
      sKeys.put("layout/item_map_marker_0", R.layout.item_map_marker);
      sKeys.put("layout/item_note_visible_user_0", R.layout.item_note_visible_user);
      sKeys.put("layout/list_header_note_comment_0", R.layout.list_header_note_comment);
      sKeys.put("layout/list_header_video_comment_0", R.layout.list_header_video_comment);
      sKeys.put("layout/list_item_browse_history_0", R.layout.list_item_browse_history);
      sKeys.put("layout/list_item_collection_0", R.layout.list_item_collection);
      sKeys.put("layout/list_item_feedback_child_0", R.layout.list_item_feedback_child);
      sKeys.put("layout/list_item_feedback_header_0", R.layout.list_item_feedback_header);
      sKeys.put("layout/list_item_like_comment_0", R.layout.list_item_like_comment);
      sKeys.put("layout/list_item_nearby_user_0", R.layout.list_item_nearby_user);
      sKeys.put("layout/list_item_note_0", R.layout.list_item_note);
      sKeys.put("layout/list_item_note_comment_0", R.layout.list_item_note_comment);
      sKeys.put("layout/list_item_note_heart_0", R.layout.list_item_note_heart);
      sKeys.put("layout/list_item_note_square_0", R.layout.list_item_note_square);
      sKeys.put("layout/list_item_note_user_homepage_0", R.layout.list_item_note_user_homepage);
      sKeys.put("layout/list_item_position_0", R.layout.list_item_position);
      sKeys.put("layout/list_item_position_quick_choose_0", R.layout.list_item_position_quick_choose);
      sKeys.put("layout/list_item_release_visible_user_0", R.layout.list_item_release_visible_user);
      sKeys.put("layout/list_item_tree_child_0", R.layout.list_item_tree_child);
      sKeys.put("layout/list_item_tree_group_0", R.layout.list_item_tree_group);
      sKeys.put("layout/widget_note_image_0", R.layout.widget_note_image);
      sKeys.put("layout/widget_note_more_0", R.layout.widget_note_more);
      // This is the 58th key, matching layoutIds' number 58. Both tables must grow together
      // whenever a layout is added.
      sKeys.put("layout/widget_recycle_with_empty_0", R.layout.widget_recycle_with_empty);
    }
  }
}
