package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Abstract base for layout_video_call_small. It holds a background view, the root, two frame
 * containers and a status text.
 */
public abstract class VideoCallSmallBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * videoFrame and previewFrame are both FrameLayouts. Only their order in the constructor tells
     * them apart.
     */
    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final FrameLayout previewFrame;

    @NonNull
    public final TextView statusText;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated VideoCallSmallBinding root.
     */
    @NonNull
    public static VideoCallSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent() and then passes a null component. The component overloads do not make that
        // call.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @param component The binding component, may be null
     * @return The inflated VideoCallSmallBinding root.
     */
    @NonNull
    public static VideoCallSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a parent, the root takes its LayoutParams even when attachToParent is false.
        return (VideoCallSmallBinding)inflateInternal(inflater, R.layout.layout_video_call_small, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated VideoCallSmallBinding root.
     */
    @NonNull
    public static VideoCallSmallBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component; the root is inflated with no parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated VideoCallSmallBinding root.
     */
    @NonNull
    public static VideoCallSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the root gets no parent LayoutParams.
        return (VideoCallSmallBinding)inflateInternal(inflater, R.layout.layout_video_call_small, null, false, component);
    }

    /**
     * Fields are assigned one to one in parameter order. Swapping videoFrame and previewFrame
     * would still compile but exchange the two containers.
     */
    public VideoCallSmallBinding(Object bindingComponent, View root_, int localFieldCount
        , View backgroundView
        , ConstraintLayout rootLayout
        , FrameLayout videoFrame
        , FrameLayout previewFrame
        , TextView statusText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
        this.videoFrame = videoFrame;
        this.previewFrame = previewFrame;
        this.statusText = statusText;
    }
    @NonNull
    public static VideoCallSmallBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an inflated view with a null component. The view must be the root of
        // layout_video_call_small.
        return bindInternal(view, null);
    }
    @NonNull
    public static VideoCallSmallBinding bindInternal(@NonNull View view, @Nullable Object component) {
        return (VideoCallSmallBinding)ViewDataBinding.bind(component, view, R.layout.layout_video_call_small);
    }
}
