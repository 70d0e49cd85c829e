// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCase.Binding;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/** Binds use cases to the one camera: its zoom runs from 1 to 8, its torch and focus take any request. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public void unbindAll() {
        for (UseCase u : bound) Binding.attach(u, null);
        bound.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        MutableLiveData<ZoomState> zoom = new MutableLiveData<>(() -> 1f);
        CameraControl control = new CameraControl() {
            public ListenableFuture<Void> enableTorch(boolean torch) { return Futures.immediateFuture(null); }
            public ListenableFuture<Void> setZoomRatio(float ratio) {
                float r = Math.max(1f, Math.min(8f, ratio));
                zoom.setValue(() -> r);
                return Futures.immediateFuture(null);
            }
            public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) { return Futures.immediateFuture(null); }
        };
        CameraInfo info = () -> zoom;
        Camera camera = new Camera() {
            public CameraControl getCameraControl() { return control; }
            public CameraInfo getCameraInfo() { return info; }
        };
        for (UseCase u : useCases) {
            Binding.attach(u, camera);
            bound.add(u);
        }
        return camera;
    }
}
