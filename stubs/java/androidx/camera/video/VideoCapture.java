// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

import android.view.Surface;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCase.Binding;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;
    private VideoCapture(T output) { this.output = output; }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) { return new VideoCapture<>(output); }

    public T getOutput() {
        if (output instanceof Recorder) ((Recorder) output).bound = Binding.isBound(this);
        return output;
    }

    public int getTargetRotation() { return Surface.ROTATION_0; }
}
