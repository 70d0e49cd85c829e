package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Typed view holder for dialog_author_menu: five item TextViews and a ConstraintLayout clParent, each
 * set once.
 */
public abstract class AuthorMenuBinding extends ViewDataBinding {
   public final TextView btnSettingRemark;
   public final TextView btnBlockAuthor;
   public final TextView fourthItem;
   public final ConstraintLayout clParent;
   public final TextView secondItem;
   public final TextView btnComplaint;

   /**
    * Items come first and clParent last here, unlike the field declaration order. All five items are
    * TextViews, so a subclass passing them out of order would still compile.
    */
   public AuthorMenuBinding(Object bindingComponent, View view, int localFieldCount, TextView btnBlockAuthor, TextView secondItem, TextView btnComplaint, TextView fourthItem, TextView btnSettingRemark, ConstraintLayout clParent) {
      super(bindingComponent, view, localFieldCount);
      this.btnBlockAuthor = btnBlockAuthor;
      this.secondItem = secondItem;
      this.btnComplaint = btnComplaint;
      this.fourthItem = fourthItem;
      this.btnSettingRemark = btnSettingRemark;
      this.clParent = clParent;
   }

   public static AuthorMenuBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   public static AuthorMenuBinding bind(View view, Object component) {
      // Resolves the binding through the dialog_author_menu layout id. The cast holds only if that
      // id maps to a subclass of this type.
      return (AuthorMenuBinding)bind(component, view, R.layout.dialog_author_menu);
   }

   public static AuthorMenuBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static AuthorMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * When attachToParent is false, parent only supplies the clParent's layout params.
    */
   public static AuthorMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (AuthorMenuBinding)inflateInternal(inflater, R.layout.dialog_author_menu, parent, attachToParent, component);
   }

   public static AuthorMenuBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent, the clParent's XML layout params are not applied until the view is added
      // somewhere.
      return (AuthorMenuBinding)inflateInternal(inflater, R.layout.dialog_author_menu, null, false, component);
   }
}
