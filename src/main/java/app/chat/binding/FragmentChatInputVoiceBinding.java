/*
 * Gives the voice input screen typed access to the root layout, voice image and hint text of
 * fragment_chat_input_voice. A subclass receives the three views at construction. The static
 * factories either inflate that layout or wrap a root that is already inflated, and all of them
 * end in the base class's inflateInternal or bind with the same layout id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Typed view holder for R.layout.fragment_chat_input_voice. It exposes the root layout plus
 * ivVoice and hintText, each non-null once constructed.
 */
public abstract class FragmentChatInputVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView ivVoice;

  @NonNull
  public final TextView hintText;

  public FragmentChatInputVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageFilterView ivVoice, TextView hintText) {
    // _localFieldCount goes to the base class, which sizes its array of observed-field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivVoice = ivVoice;
    this.hintText = hintText;
  }

  @NonNull
  public static FragmentChatInputVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal resolves to the (inflater, component) overload, so the result has no
    // parent, is not attached and carries no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentChatInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Used when the fragment has a container: the container provides layout params, and
    // attachToRoot controls whether the view is added to it now.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChatInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates via the runtime, which creates the concrete binding for
    // R.layout.fragment_chat_input_voice and passes the component through.
    return ViewDataBinding.<FragmentChatInputVoiceBinding>inflateInternal(inflater, R.layout.fragment_chat_input_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentChatInputVoiceBinding>inflateInternal(inflater, R.layout.fragment_chat_input_voice, null, false, component);
  }

  public static FragmentChatInputVoiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view inflated elsewhere, and that view should be the root of this layout. The null
    // component picks the two-argument overload below.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChatInputVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's ViewDataBinding result to this layout's type.
    return (FragmentChatInputVoiceBinding)bind(component, view, R.layout.fragment_chat_input_voice);
  }
}
