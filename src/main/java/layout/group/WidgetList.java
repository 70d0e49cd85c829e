package layout.group;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import app.pool2.PoolVisitor;

import java.util.ArrayList;

public abstract class WidgetList extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    /**
     * The old parent must be a WidgetList or the cast throws. g1 runs last, after the old parent's
     * removeChild has run v0.
     */
    public void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        if (widget.M() != null) {
            ((WidgetList) widget.M()).removeChild(widget);
        }
        widget.g1(this);
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void v0() {
        this.children.clear();
        super.v0();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public abstract void layoutChildren();

    public void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.v0();
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void z0(PoolVisitor visitor) {
        super.z0(visitor);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).z0(visitor);
        }
    }
}
