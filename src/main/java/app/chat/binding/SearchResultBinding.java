package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

/**
 * Typed view holder for the widget_item_global_search_result layout. A subclass sets every field
 * once in the constructor, and the fields are final, so they are never reassigned.
 */
public abstract class SearchResultBinding extends ViewDataBinding {
   public final View lineBottom;
   public final View lineTitle;
   public final RecyclerView rvResult;
   public final ConstraintLayout clParent;
   public final TextView tvMore;
   public final TextView tvTitle;

   /**
    * Parameter order differs from field order because clParent comes first here. Subclasses must pass
    * each view by position, since lineBottom and lineTitle share a type and a swap would still
    * compile.
    */
   public SearchResultBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clParent, View lineBottom, View lineTitle, RecyclerView rvResult, TextView tvMore, TextView tvTitle) {
      super(bindingComponent, view, localFieldCount);
      this.lineBottom = lineBottom;
      this.lineTitle = lineTitle;
      this.rvResult = rvResult;
      this.clParent = clParent;
      this.tvMore = tvMore;
      this.tvTitle = tvTitle;
   }

   public static SearchResultBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   public static SearchResultBinding bind(View view, Object component) {
      // Looks up the binding for this layout id through the library. The cast holds only if that
      // id maps to a SearchResultBinding subclass.
      return (SearchResultBinding)bind(component, view, R.layout.widget_item_global_search_result);
   }

   public static SearchResultBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (SearchResultBinding)inflateInternal(inflater, R.layout.widget_item_global_search_result, parent, attachToParent, component);
   }

   /**
    * With no parent, the clParent's XML layout params are not applied until the caller adds the view
    * somewhere.
    */
   public static SearchResultBinding inflate(LayoutInflater inflater, Object component) {
      return (SearchResultBinding)inflateInternal(inflater, R.layout.widget_item_global_search_result, null, false, component);
   }
}
