/*
 * Base binding for the layout_voice_call_small layout, exposing its root ConstraintLayout, an
 * avatar image and a duration text. Every static inflate overload ends in inflateInternal and
 * every bind overload in the library's bind, always with that layout id. The shorter overloads
 * supply a null binding component and, when the caller gives none, no parent and no attach. The
 * constructor records the three views once for direct use.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceCallSmallBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView durationText;

    @NonNull
    public static VoiceCallSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VoiceCallSmallBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload, so the view is inflated unparented
        // and its root's layout_ attributes are not applied.
        return inflate(inflater, null);
    }

	@SuppressWarnings("unchecked")
    @NonNull
    public static VoiceCallSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the library's binding for this layout is not a
        // VoiceCallSmallBinding.
        return (VoiceCallSmallBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.layout_voice_call_small, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceCallSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VoiceCallSmallBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.layout_voice_call_small, null, false, bindingComponent);
    }

    public static VoiceCallSmallBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view should be the root of a layout_voice_call_small inflation, because the lookup is
        // keyed on that layout id.
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    public static VoiceCallSmallBinding bind(@NonNull View view, Object bindingComponent) {
        return (VoiceCallSmallBinding)bind(bindingComponent, view, com.jalriza.chat.R.layout.layout_voice_call_small);
    }

    public VoiceCallSmallBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView avatarImage, TextView durationText) {
        // localFieldCount is handed to the base class to size its observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.durationText = durationText;
    }

}
