/*
 * Maps two layout resources to their generated binding classes, checked against the tag the root
 * view carries. getDataBinder turns a layout ID into a local constant, checks the root view's tag
 * and builds the binding; getLayoutId does the reverse lookup from tag to resource ID;
 * collectDependencies returns two further mappers.
 */
package com.jalriza.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.AppDialogLoadingBindingImpl;
import binding.PeerManager;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPDIALOGEMOTICON = 1;

  private static final int LAYOUT_APPDIALOGLOADING = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the lookups below treat only
   * values above 0 as known layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.app_dialog_emoticon, LAYOUT_APPDIALOGEMOTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.app_dialog_loading, LAYOUT_APPDIALOGLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPDIALOGEMOTICON: {
          // Only the tag ending in _0 is accepted; any other tag on this layout throws.
          if("layout/app_dialog_emoticon_0".equals(tag)) {
            return new PeerManager(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_emoticon is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGLOADING: {
          if("layout/app_dialog_loading_0".equals(tag)) {
            return new AppDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout ID.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // In the multi-root form no layout here yields a binding: a known layout only has its first
    // view's tag checked, and the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalriza.corelib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same value the other lookup uses for a missing key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/app_dialog_emoticon_0", R$layout.app_dialog_emoticon);
      sKeys.put("layout/app_dialog_loading_0", R$layout.app_dialog_loading);
    }
  }
}
