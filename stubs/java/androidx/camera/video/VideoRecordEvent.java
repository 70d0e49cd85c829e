// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    public static final class Start extends VideoRecordEvent {}

    public static final class Finalize extends VideoRecordEvent {
        private final OutputResults results;
        private final Throwable cause;
        Finalize(Uri uri, Throwable cause) { this.results = new OutputResults(uri); this.cause = cause; }
        public boolean hasError() { return cause != null; }
        public Throwable getCause() { return cause; }
        public OutputResults getOutputResults() { return results; }
    }

    public static final class OutputResults {
        private final Uri outputUri;
        OutputResults(Uri outputUri) { this.outputUri = outputUri; }
        public Uri getOutputUri() { return outputUri; }
    }
}
