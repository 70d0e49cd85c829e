// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.core;

public final class FocusMeteringAction {
    final MeteringPoint point;
    FocusMeteringAction(MeteringPoint point) { this.point = point; }

    public static final class Builder {
        private final MeteringPoint point;
        public Builder(MeteringPoint point) { this.point = point; }
        public FocusMeteringAction build() { return new FocusMeteringAction(point); }
    }
}
