/*
 * Holds an ordered, growable array of child widgets and runs layout work over them. addWidget
 * appends to the array and advances count, and every other method reads only the first count
 * slots. n rebuilds the list from another group through an old-to-new widget map. applyChildren
 * passes the members to a callback and then to LayoutHelper, and findAnchor scans them in
 * insertion order.
 */
package layout.group;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.d_2;

import grouping.LayoutCallback;
import grouping.LayoutHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements ChildContainer {
    public int count;
    public ConstraintWidget[] widgets;

    public WidgetGroup() {
        ConstraintWidget[] constraintWidgetArr = new ConstraintWidget[4];
        this.widgets = constraintWidgetArr;
        this.count = 0;
    }

    @Override
    public void addWidget(ConstraintWidget constraintWidget) {
        // Adding this group itself or null is ignored, so the list never holds a null entry or
        // this group.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int i = this.count + 1;
        ConstraintWidget[] constraintWidgetArr = this.widgets;
        // Capacity doubles when the array is full, so the fifth add on the initial 4 slots grows
        // the array to 8.
        if (i > constraintWidgetArr.length) {
            this.widgets = Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.widgets;
        int i2 = this.count;
        constraintWidgetArr2[i2] = constraintWidget;
        this.count = i2 + 1;
    }

    @Override
    public void clear() {
        this.count = 0;
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public void visit(d_2 visitor) {
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void n(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.n(src, map);
        // A src that is not a WidgetGroup throws ClassCastException. A member with no entry in map
        // comes back null and addWidget skips it, so the copy can be shorter than src.
        WidgetGroup widgetGroup = (WidgetGroup) src;
        this.count = 0;
        int i = widgetGroup.count;
        for (int i2 = 0; i2 < i; i2++) {
            addWidget(map.get(widgetGroup.widgets[i2]));
        }
    }

    public void applyChildren(ArrayList children, int dimensionBehavior, LayoutCallback layoutCallback) {
        int i = 0;
        // Every member goes to the callback before any member is laid out.
        for (int i2 = 0; i2 < this.count; i2++) {
            layoutCallback.accept(this.widgets[i2]);
        }
        while (i < this.count) {
            LayoutHelper.layoutChild(this.widgets[i], dimensionBehavior, children, layoutCallback);
            i++;
        }
    }

    public int findAnchor(int side) {
        int anchor;
        for (int i = 0; i < this.count; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            // Side 0 reads S0 and side 1 reads T0, and the first member whose value is not -1
            // wins. Any other side value returns -1.
            if (side == 0 && (anchor = constraintWidget.S0) != -1) {
                return anchor;
            }
            if (side == 1 && (anchor = constraintWidget.T0) != -1) {
                return anchor;
            }
        }
        return -1;
    }
}
