package app.activity;

public abstract class ToastFixConfig {
    public static String[] uiBundles;
    public static boolean enabled;
    public static boolean initialized;

    public ToastFixConfig() {
    }

    static {
        // Only the bundle list gets a value here; both flags start false.
        String[] bundles = new String[]{"android-phone-mobilecommon-ui"};
        uiBundles = bundles;
        enabled = false;
        initialized = false;
    }
}
