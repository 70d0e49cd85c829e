// Stand-in for AndroidPicker's modal dialog base (com.github.gzuliyujiang.dialog.ModalDialog), under the
// package and member names that the tree's picker/ copies (picker.OptionPicker, picker.DatePicker) call:
// a bottom dialog with a cancel/OK bar over the body that createContentView makes (at construction);
// OK calls onSubmit and closes it.
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePicker {
    protected final Activity activity;
    protected final Dialog dialog;
    private final LinearLayout root;
    private final View bodyView;
    private int height;

    public BasePicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消"), ok = button("确定");
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyView = createContentView();
        root.addView(bodyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            onSubmit();
            dialog.dismiss();
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        int padding = dp(16);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    public abstract View createContentView();

    public abstract void onPrepare();

    public abstract void onSubmit();

    /** Called each time just before the dialog shows. */
    public void onShow() {
    }

    /** cornerStyle 1 rounds the top corners only, any other value all four; radius in dp. */
    public void setStyle(int cornerStyle, int radiusDp, int backgroundColor) {
        float r = dp(radiusDp);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadii(cornerStyle == 1 ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
        root.setBackground(background);
    }

    /** The height of the body in dp. */
    public void setBodyHeight(int heightDp) {
        bodyView.getLayoutParams().height = dp(heightDp);
        bodyView.requestLayout();
    }

    /** The height of the whole dialog in dp. */
    public void setHeight(int heightDp) {
        height = dp(heightDp);
    }

    public void show() {
        onPrepare();
        onShow();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
