package per.goweii.anylayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnyLayer's (com.github.goweii:AnyLayer, JitPack only) DialogLayer, over a plain
 * Dialog: a content layout, a dimmed background, its gravity, and views whose click dismisses it.
 * Swipe-to-dismiss is taken and left out.
 */
public class DialogLayer {
    private final Context context;
    private int layoutId;
    private boolean dim;
    private int gravity = android.view.Gravity.CENTER;
    private final List<Integer> dismissIds = new ArrayList<>();
    private Dialog dialog;
    private View content;

    public DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        dim = true;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer swipeDismiss(int direction) {
        return this;
    }

    public DialogLayer onClickToDismiss(int... viewIds) {
        for (int id : viewIds) dismissIds.add(id);
        return this;
    }

    public void show() {
        content = LayoutInflater.from(context).inflate(layoutId, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (!dim) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        for (int id : dismissIds) {
            View v = content.findViewById(id);
            if (v != null) v.setOnClickListener(view -> dismiss());
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public View getView(int viewId) {
        return content == null ? null : content.findViewById(viewId);
    }
}
