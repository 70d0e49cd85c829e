// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib): a row whose content (the first child)
// slides left to reveal the menu children laid out on its right; the sliding is the SwipeRevealLayout
// stand-in's.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class SwipeMenuLayout extends SwipeRevealLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int mainIndex() {
        return 0;
    }
}
