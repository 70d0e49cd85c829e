/*
 * Typed holder for the widget_star_rating_progress layout. It exposes a root ConstraintLayout, a
 * Guideline, a rating LinearLayout and a ProgressBar. The static factories pass
 * R.layout.widget_star_rating_progress to inflateInternal or bind and cast the result. The
 * overloads without a component forward to the ones with one, using null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class StarRatingProgressBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final LinearLayout ratingContainer;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Each view type appears once, so a subclass that passes views in the wrong order fails at its
     * cast rather than silently filling the wrong field.
     */
    public StarRatingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline, LinearLayout ratingContainer, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.ratingContainer = ratingContainer;
        this.progressBar = progressBar;
    }

    public static StarRatingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Attaches to parent only if attachToParent is true; this is the usual form when adding
        // the widget to a container.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static StarRatingProgressBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static StarRatingProgressBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view tree that already holds this layout, such as one placed in a parent layout
        // by an include.
        return bind(root, null);
    }

    public static StarRatingProgressBinding bind(View root, Object component) {
        return (StarRatingProgressBinding) bind(component, root, R.layout.widget_star_rating_progress);
    }

    public static StarRatingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // All overloads with a parent end here with the fixed layout id.
        return (StarRatingProgressBinding) inflateInternal(inflater, R.layout.widget_star_rating_progress, parent, attachToParent, component);
    }

    public static StarRatingProgressBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflate; the caller adds the returned root where it is needed.
        return (StarRatingProgressBinding) inflateInternal(inflater, R.layout.widget_star_rating_progress, null, false, component);
    }
}
