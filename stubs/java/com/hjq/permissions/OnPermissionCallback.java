// Stand-in for the XXPermissions library (com.hjq.permissions): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted ones; allGranted tells whether every requested permission is among them. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied ones; doNotAskAgain when the system will no longer show its prompt for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
