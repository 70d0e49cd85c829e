/*
 * Abstract binding for the fragment_main_emoji layout, holding a backspace ImageButton, the root
 * ConstraintLayout, a TabLayout with three TabItems and a ViewPager2. The static bind methods
 * attach the binding to an existing view tree, and the inflate methods create the tree from the
 * layout. Each path ends in a ViewDataBinding call tied to R.layout.fragment_main_emoji, cast to
 * this type. The overloads without a component parameter forward null as the binding component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jalriza.chat.R;

public abstract class MainEmojiFragmentBinding
  extends ViewDataBinding
{
  public final ImageButton btnBackspace;
  public final ConstraintLayout rootLayout;
  public final TabItem tabFirst;
  public final TabLayout tabLayout;
  public final TabItem tabSecond;
  public final TabItem tabThird;
  public final ViewPager2 viewPager;
  
  /**
   * The parameter order differs from the field order: the three tab items come before tabLayout.
   * Subclasses must pass arguments by this list.
   */
  public MainEmojiFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnBackspace, ConstraintLayout rootLayout, TabItem tabFirst, TabItem tabSecond, TabItem tabThird, TabLayout tabLayout, ViewPager2 viewPager)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnBackspace = btnBackspace;
    this.rootLayout = rootLayout;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  
  public static MainEmojiFragmentBinding bind(View view)
  {
    DataBindingUtil.getDefaultComponent();
    return bindMainEmoji(view, null);
  }
  
  public static MainEmojiFragmentBinding bindMainEmoji(View view, Object bindingComponent)
  {
    // The three-argument bind here is the static one inherited from ViewDataBinding, so this call
    // does not recurse into this class's bind(View).
    return (MainEmojiFragmentBinding)bind(bindingComponent, view, R.layout.fragment_main_emoji);
  }
  
  public static MainEmojiFragmentBinding inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // The root is inflated without a parent and is not attached, so the caller must add it to a
    // hierarchy.
    return inflateMainEmojiDefault(inflater, null);
  }
  
  public static MainEmojiFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingUtil.getDefaultComponent();
    return inflateMainEmoji(inflater, parent, attachToParent, null);
  }
  
  public static MainEmojiFragmentBinding inflateMainEmoji(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // When parent is non-null it provides the root's layout params, and attachToParent decides
    // whether the root is also added to it.
    return (MainEmojiFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_emoji, parent, attachToParent, bindingComponent);
  }
  
  public static MainEmojiFragmentBinding inflateMainEmojiDefault(LayoutInflater inflater, Object bindingComponent)
  {
    return (MainEmojiFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_emoji, null, false, bindingComponent);
  }
}
