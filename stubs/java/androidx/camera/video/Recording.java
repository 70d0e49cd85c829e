// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

import android.net.Uri;
import androidx.core.util.Consumer;
import java.io.File;
import java.util.concurrent.Executor;

/** A recording of the grey scene: the file is written when it stops (empty: the scene has no frames to encode). */
public final class Recording implements AutoCloseable {
    private final FileOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final boolean bound;
    private boolean finished;

    Recording(boolean bound, FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.bound = bound;
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
    }

    public void stop() {
        if (finished) return;
        finished = true;
        File file = options.getFile();
        Throwable cause = null;
        try {
            if (!bound) throw new IllegalStateException("The recorder is not bound to a camera");
            if (!file.exists() && !file.createNewFile()) throw new java.io.IOException("Can't create " + file);
        } catch (Exception e) {
            cause = e;
        }
        VideoRecordEvent.Finalize event = new VideoRecordEvent.Finalize(Uri.fromFile(file), cause);
        executor.execute(() -> listener.accept(event));
    }

    @Override public void close() { stop(); }
}
