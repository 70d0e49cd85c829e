/*
 * Abstract widget container that keeps its children in an ArrayList and moves widgets between
 * containers of this type. reset empties the child list, while resetSolverVariables is passed on
 * to every child after this widget's own call.
 */
package layout.group;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import androidx.constraintlayout.core.Cache;

import java.util.ArrayList;

public abstract class WidgetList extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    /**
     * The old parent must be a WidgetList or the cast throws. setParent runs last, after the old parent's
     * removeChild has run reset.
     */
    public void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        if (widget.getParent() != null) {
            ((WidgetList) widget.getParent()).removeChild(widget);
        }
        widget.setParent(this);
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void reset() {
        this.children.clear();
        super.reset();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public abstract void layoutChildren();

    public void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        // The removed widget is reset as well as dropped from the list.
        widget.reset();
    }

    public void removeAllChildren() {
        // Unlike removeChild, this resets no child, and each child's parent link is left as it
        // was.
        this.children.clear();
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void resetSolverVariables(Cache visitor) {
        super.resetSolverVariables(visitor);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(visitor);
        }
    }
}
