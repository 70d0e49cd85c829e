// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) { super(message, cause); }
}
