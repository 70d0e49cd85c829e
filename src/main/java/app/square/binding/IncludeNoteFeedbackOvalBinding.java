/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root, no child views.
 * Inflation always ends in bind, which checks the root and wraps it.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.square.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeNoteFeedbackOvalBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;


    public IncludeNoteFeedbackOvalBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeNoteFeedbackOvalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNoteFeedbackOvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.include_note_feedback_oval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNoteFeedbackOvalBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name when given a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new IncludeNoteFeedbackOvalBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
