package per.goweii.anylayer;

import android.content.Context;

import per.goweii.anylayer.dialog.DialogLayer;

/**
 * Stand-in for AnyLayer's (com.github.goweii:AnyLayer, JitPack only) factory of layers.
 */
public class AnyLayer {
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
