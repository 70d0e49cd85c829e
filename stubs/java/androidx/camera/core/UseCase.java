// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.core;

/** One thing a bound camera does: preview, still capture, analysis or video. */
public abstract class UseCase {
    Camera camera;

    /** The provider's hook: ties a use case to its camera (null unbinds it). */
    public static final class Binding {
        public static void attach(UseCase useCase, Camera camera) { useCase.camera = camera; }
        public static boolean isBound(UseCase useCase) { return useCase.camera != null; }
    }
}
