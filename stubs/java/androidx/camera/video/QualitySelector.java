// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

public final class QualitySelector {
    final Quality quality;
    private QualitySelector(Quality quality) { this.quality = quality; }
    public static QualitySelector from(Quality quality) { return new QualitySelector(quality); }
}
