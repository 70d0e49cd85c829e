/*
 * Declares the binding for widget_voice_record, holding its root ConstraintLayout, an icon
 * ImageView and a TextView as public final fields. A subclass constructor supplies the views. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout and cast the result.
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

import com.jalriza.chat.R;

public abstract class VoiceRecordBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView recordIcon;

    public final ConstraintLayout root;

    public final TextView recordText;

    /**
     * The View root goes to ViewDataBinding while root2 fills the field named root, because inside
     * this constructor the parameter root shadows that field.
     */
    public VoiceRecordBinding(Object bindingComponent, View root, int localFieldCount,ConstraintLayout root2,  ImageView recordIcon, TextView recordText) {
        super(bindingComponent, root, localFieldCount);
        this.recordIcon = recordIcon;
        this.root = root2;
        this.recordText = recordText;
    }

    public static VoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static VoiceRecordBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static VoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the binding found for view is not a VoiceRecordBinding.
        return (VoiceRecordBinding)ViewDataBinding.bind(component, view, R.layout.widget_voice_record);
    }

    public static VoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    public static VoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VoiceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_voice_record, root, attachToRoot, component);
    }
}
