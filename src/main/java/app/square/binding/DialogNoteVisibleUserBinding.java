/*
 * Declares typed handles for the views of the dialog_note_visible_user layout and the factories
 * that build a binding for it. The views include an EditText with its container, a TabLayout, a
 * ViewPager2, a Guideline, image views, a title TextView and a MaterialButton. Every inflate or
 * bind overload funnels into the data-binding runtime with this layout id. The runtime constructs
 * the concrete subclass and passes the views to this constructor. None of the fields is a nested
 * binding; each holds a single view.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class DialogNoteVisibleUserBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnFinish;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl1;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivSearchClose;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Fields are filled by position, not by parameter name. The view passed as root becomes
     * clParent, and glTop becomes gl1, so a subclass must keep this argument order.
     */
    public DialogNoteVisibleUserBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnFinish,
        androidx.constraintlayout.widget.ConstraintLayout root,
        androidx.constraintlayout.widget.ConstraintLayout clSearch,
        android.widget.EditText etSearch, androidx.constraintlayout.widget.Guideline glTop,
        android.widget.ImageView ivClose, android.widget.ImageView ivSearchClose,
        com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvTitle,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.clParent = root;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.gl1 = glTop;
        this.ivClose = ivClose;
        this.ivSearchClose = ivSearchClose;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogNoteVisibleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component. root and attachToRoot
        // keep their LayoutInflater meaning.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogNoteVisibleUserBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    @Nullable
    public static DialogNoteVisibleUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
                // With no parent, no layout params are applied from a container. The result comes
                // back as whatever binding the runtime registered for this layout.
                return (DialogNoteVisibleUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_note_visible_user, null, false, bindingComponent);
    }

    @NonNull
    public static DialogNoteVisibleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
          // Shared end point of the inflate overloads; the cast expects the registered binding for
          // dialog_note_visible_user.
          return (DialogNoteVisibleUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_note_visible_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNoteVisibleUserBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
      return bind(root, null);
    }

    @Nullable
    public static DialogNoteVisibleUserBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from dialog_note_visible_user.
        return (DialogNoteVisibleUserBinding)bind(bindingComponent, root, R.layout.dialog_note_visible_user);
    }

}
