// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

import android.content.Context;

public final class Recorder implements VideoOutput {
    boolean bound;

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, options);
    }

    public static final class Builder {
        public Builder setQualitySelector(QualitySelector selector) { return this; }
        public Recorder build() { return new Recorder(); }
    }
}
