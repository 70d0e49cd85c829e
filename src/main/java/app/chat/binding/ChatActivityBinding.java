/*
 * Gives the activity_chat layout a typed holder of 26 public final view references, each set once
 * in the constructor by a concrete subclass such as ChatActivityBindingImpl. Every static bind or
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_chat and
 * casts the result to this type, so callers reach views through fields instead of id lookups. The
 * overloads without a component argument pass null down the chain.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.CExpressionPanel;
import com.jalriza.chat.widget.CInputPanel;
import com.jalriza.chat.widget.CMorePanel;
import com.jalriza.chat.widget.CVoicePanel;

public abstract class ChatActivityBinding extends ViewDataBinding {
   /**
    * bgPlaceholder and viewTarget are typed only as View, so any view placed in their slots passes
    * the subclass's cast.
    */
   public final View bgPlaceholder;
   public final CInputPanel chatInputPanel;
   public final ConstraintLayout clMsgBody;
   public final ConstraintLayout clOnline;
   /**
    * ChatActivityBindingImpl fills clRoot from slot 0 of the mapped array, which is the layout's
    * root view.
    */
   public final ConstraintLayout clRoot;
   public final ConstraintLayout clTitle;
   public final ConstraintLayout clUserInfo;
   public final CExpressionPanel expressionPanel;
   public final Guideline gl1;
   public final ImageFilterView ivMine;
   public final ImageView ivMore;
   public final ImageFilterView ivOther;
   public final CMorePanel morePanel;
   public final ProgressBar progressBar;
   public final RecyclerView rvList;
   public final TitleBar titleBar;
   public final TextView tvDesc;
   public final TextView tvFriendOnline;
   public final TextView tvInputting;
   public final TextView tvOnline;
   public final TextView tvServiceWorkTime;
   public final TextView tvSliderBottom;
   public final TextView tvSliderToTarget;
   public final TextView tvTitle;
   public final View viewTarget;
   public final CVoicePanel voicePanel;

   /**
    * Parameters follow the alphabetical field order and are assigned one to one. Eight TextViews,
    * five ConstraintLayouts, two ImageFilterViews and two plain Views sit side by side, so passing
    * two of the same type in swapped order still compiles and silently crosses the fields.
    * localFieldCount goes straight to ViewDataBinding.
    */
   public ChatActivityBinding(Object bindingComponent, View view, int localFieldCount, View bgPlaceholder, CInputPanel chatInputPanel, ConstraintLayout clMsgBody, ConstraintLayout clOnline, ConstraintLayout clRoot, ConstraintLayout clTitle, ConstraintLayout clUserInfo, CExpressionPanel expressionPanel, Guideline gl1, ImageFilterView ivMine, ImageView ivMore, ImageFilterView ivOther, CMorePanel morePanel, ProgressBar progressBar, RecyclerView rvList, TitleBar titleBar, TextView tvDesc, TextView tvFriendOnline, TextView tvInputting, TextView tvOnline, TextView tvServiceWorkTime, TextView tvSliderBottom, TextView tvSliderToTarget, TextView tvTitle, View viewTarget, CVoicePanel voicePanel) {
      super(bindingComponent, view, localFieldCount);
      this.bgPlaceholder = bgPlaceholder;
      this.chatInputPanel = chatInputPanel;
      this.clMsgBody = clMsgBody;
      this.clOnline = clOnline;
      this.clRoot = clRoot;
      this.clTitle = clTitle;
      this.clUserInfo = clUserInfo;
      this.expressionPanel = expressionPanel;
      this.gl1 = gl1;
      this.ivMine = ivMine;
      this.ivMore = ivMore;
      this.ivOther = ivOther;
      this.morePanel = morePanel;
      this.progressBar = progressBar;
      this.rvList = rvList;
      this.titleBar = titleBar;
      this.tvDesc = tvDesc;
      this.tvFriendOnline = tvFriendOnline;
      this.tvInputting = tvInputting;
      this.tvOnline = tvOnline;
      this.tvServiceWorkTime = tvServiceWorkTime;
      this.tvSliderBottom = tvSliderBottom;
      this.tvSliderToTarget = tvSliderToTarget;
      this.tvTitle = tvTitle;
      this.viewTarget = viewTarget;
      this.voicePanel = voicePanel;
   }

   /**
    * Shorthand for bind(view, null). The view must be the root of an inflated activity_chat layout
    * for the cast to hold.
    */
   public static ChatActivityBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   /**
    * Hands the view and layout id to ViewDataBinding.bind and casts the returned binding without a
    * check, so the view must come from activity_chat.
    */
   public static ChatActivityBinding bind(View view, Object component) {
      return (ChatActivityBinding)bind(component, view, R.layout.activity_chat);
   }

   public static ChatActivityBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   /**
    * If attachToParent is true the inflated root is added to parent; if false, a non-null parent
    * only lends its layout params.
    */
   public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (ChatActivityBinding)inflateInternal(inflater, R.layout.activity_chat, parent, attachToParent, component);
   }

   /**
    * Inflates with no parent and no attach, so the root's layout params from XML take effect only
    * once the caller adds it to a container.
    */
   public static ChatActivityBinding inflate(LayoutInflater inflater, Object component) {
      return (ChatActivityBinding)inflateInternal(inflater, R.layout.activity_chat, null, false, component);
   }
}
