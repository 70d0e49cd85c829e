package android.support.v4.app;

/**
 * Stand-in for the support library's ActivityCompat, through which ARouter 1.5.2 starts activities
 * (a build with Jetifier points it at AndroidX's): it is AndroidX's.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
