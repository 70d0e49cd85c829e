/*
 * Animates a ConstraintLayout from its current constraints to edited ones. The constructor
 * snapshots the layout into startSet. beginTransition starts a delayed framework transition, then
 * beginConnections copies the layout's live constraints into endSet. The returned builder edits
 * endSet through chained connect calls, and apply pushes endSet onto the layout so the pending
 * transition animates the change. One builder is created lazily and reused, and each begin call
 * re-clones endSet, discarding edits that were not applied.
 */
package app.util;

import android.transition.TransitionManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintAnimator {
    public final ConstraintLayout layout;
    public final ConstraintSet endSet = new ConstraintSet();
    public final ConstraintSet startSet = new ConstraintSet();
    public ConnectionBuilder connectionBuilder;

    public ConstraintAnimator(ConstraintLayout layout) {
        this.layout = layout;
        startSet.clone(layout);
    }

    public ConnectionBuilder beginConnections() {
        // The lock is the builder's class object, so it is shared by every animator, though each
        // animator still keeps its own builder.
        synchronized (ConnectionBuilder.class) {
            if (null == connectionBuilder) {
                connectionBuilder = new ConnectionBuilder();
            }
        }
        endSet.clone(layout);
        return connectionBuilder;
    }

    public ConnectionBuilder beginTransition() {
        // Must come before apply: beginDelayedTransition records the layout's current state and
        // animates the changes made after it.
        TransitionManager.beginDelayedTransition(layout);
        return beginConnections();
    }

    public class ConnectionBuilder {

        /**
         * Despite the name, this ties the view's END edge to the target's START edge.
         */
        public ConnectionBuilder rightToEnd(int view, int to) {
            endSet.connect(view, ConstraintSet.END, to, ConstraintSet.START);
            return this;
        }

        public ConnectionBuilder topToTop(int view, int to) {
            endSet.connect(view, ConstraintSet.TOP, to, ConstraintSet.TOP);
            return this;
        }

        public ConnectionBuilder topToBottom(int view, int to) {
            endSet.connect(view, ConstraintSet.TOP, to, ConstraintSet.BOTTOM);
            return this;
        }

        public ConnectionBuilder bottomToBottom(int view, int to) {
            endSet.connect(view, ConstraintSet.BOTTOM, to, ConstraintSet.BOTTOM);
            return this;
        }

        public void apply() {
            endSet.applyTo(layout);
        }
    }
}
