package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalriza.square.R;

/**
 * This class holds all View objects for the corresponding layout resource file.
 * <p>
 * Layout source: activity_video_player
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    /**
     * Inflate and bind the activity_video_player layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Passes a null binding component on to inflateAttached, so this overload never supplies a
        // custom component.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container before returning. When it is
        // false, container only supplies layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the activity_video_player layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no container the root has no parent layout params and is never attached, so the
        // caller must add it to a view tree.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the activity_video_player layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static VideoPlayerBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on activity_video_player mapping to a VideoPlayerBinding. If the layout
        // maps to another binding class, this throws ClassCastException.
        return (VideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the activity_video_player layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static VideoPlayerBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // Null container and false are passed together, because attaching without a parent is
        // impossible.
        return (VideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, null, false, bindingComponent);
    }

    /**
     * Find and bind the activity_video_player layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the activity_video_player
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the activity_video_player layout.
     *
     * @param root The root View of the inflated activity_video_player.
     * @return the binding of the layout.
     */
    public static VideoPlayerBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from an activity_video_player inflation. Any other tree either fails
        // the cast in bindInternal or leaves fields pointing at the wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the activity_video_player layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the activity_video_player
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the activity_video_player layout.
     *
     * @param root The root View of the inflated activity_video_player.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static VideoPlayerBinding bindInternal(View root, Object bindingComponent) {
        return (VideoPlayerBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_video_player);
    }

    /**
     * Views arrive by position. VideoPlayerBindingImpl passes bindings[3], [2] and [1] in this
     * order, so reordering or retyping a parameter must be mirrored there. ivThumb2 is stored as
     * thumb.
     */
    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount
        , View bg, ImageFilterView ivThumb2, ViewPager2 vp2 
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.ivThumb2 = ivThumb2;
        this.vp2 = vp2;
    }

    /**
     * Set once in the constructor and final, so each field stays tied to the tree this binding was
     * created for.
     */
    public final View bg;
    public final ImageFilterView ivThumb2;
    public final ViewPager2 vp2;
}
