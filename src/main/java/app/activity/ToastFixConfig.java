/*
 * Holds static toast-fix settings: one UI bundle name, plus enabled and initialized flags that
 * both start false.
 */
package app.activity;

public abstract class ToastFixConfig {
    public static String[] uiBundles;
    public static boolean enabled;
    public static boolean initialized;

    public ToastFixConfig() {
    }

    static {
        uiBundles = new String[]{"android-phone-mobilecommon-ui"};
        enabled = false;
        initialized = false;
    }
}
