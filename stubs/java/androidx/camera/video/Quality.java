// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

public class Quality {
    public static final Quality SD = new Quality(), HD = new Quality(), FHD = new Quality(), UHD = new Quality(),
            LOWEST = new Quality(), HIGHEST = new Quality();
}
