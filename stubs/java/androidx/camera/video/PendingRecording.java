// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Recorder recorder;
    private final FileOutputOptions options;
    PendingRecording(Recorder recorder, FileOutputOptions options) { this.recorder = recorder; this.options = options; }

    public PendingRecording withAudioEnabled() { return this; }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        return new Recording(recorder.bound, options, executor, listener);
    }
}
