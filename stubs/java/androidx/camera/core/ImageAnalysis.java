// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.core;

import android.util.Size;

public final class ImageAnalysis extends UseCase {
    public static final class Builder {
        public Builder setOutputImageRotationEnabled(boolean enabled) { return this; }
        public Builder setTargetResolution(Size size) { return this; }
        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
