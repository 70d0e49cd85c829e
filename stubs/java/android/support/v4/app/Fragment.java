package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment, which ARouter 1.5.2 tests a routed fragment against
 * (a build with Jetifier points it at AndroidX's). The app's fragments are AndroidX's, never this.
 */
public class Fragment {
    public void setArguments(Bundle args) {
    }
}
