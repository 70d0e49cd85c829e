/*
 * Wraps an activity so a progress dialog can be dismissed on that activity's UI thread. The first
 * helper built in the process also runs fixAllToasts() once. That check reads "enable_toast_fix"
 * from the default shared preferences and only logs: either that the fix is disabled, or that the
 * API level is unsupported. The progressDialog field must be assigned before
 * dismissProgressDialog() can do anything.
 */
package app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

public class ProgressDialogHelper {

    public Activity activity;
    /**
     * Set to true before fixAllToasts() runs, so later constructions skip the toast check.
     */
    public static volatile boolean fixed;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
        if (!fixed) {
            fixed = true;
            fixAllToasts();
        }
    }

    public final void fixAllToasts() {
        try {
            // Defaults to false when the preference is absent, so the check just logs and returns.
            boolean bln = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(activity.getApplicationContext()).getBoolean("enable_toast_fix", false);
            if (!bln) {
                TraceLogger.i("DialogHelper", "fixAllToasts but disabled");
                return;
            }
            TraceLogger.i("DialogHelper", "fixAllToasts begin");
            TraceLogger.i("DialogHelper", "fixAllToasts with unsupported apiLevel:" + Build.VERSION.SDK_INT);
            return;
        } catch (Throwable e) {
            TraceLogger.w("DialogHelper", e);
            return;
        }
    }

    public AlertDialog progressDialog;

    public void dismissProgressDialog() {
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                // If there is no dialog, it is not showing, or the activity is finishing, the
                // method returns and the field keeps its value.
                if (progressDialog == null || !progressDialog.isShowing() || activity.isFinishing()) {
                    return;
                }
                try {
                    progressDialog.dismiss();
                } catch (Throwable e) {
                    // If dismiss() throws, the error is logged and the field is still cleared;
                    // after a successful dismiss it is cleared below.
                    try {
                        TraceLogger.w("DialogHelper", "DialogHelper.dismissProgressDialog(): exception=" + e);
                    } finally {
                        progressDialog = null;
                    }
                }
                progressDialog = null;
                return;
            }
        });
    }
}
