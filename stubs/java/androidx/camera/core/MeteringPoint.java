// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.core;

public class MeteringPoint {
    final float x, y;
    MeteringPoint(float x, float y) { this.x = x; this.y = y; }
}
