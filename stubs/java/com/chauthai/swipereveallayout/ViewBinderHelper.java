// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout), which keeps the
// open state of recycled rows; the tree's adapter keeps those states itself and only creates it.
package com.chauthai.swipereveallayout;

public class ViewBinderHelper {
}
