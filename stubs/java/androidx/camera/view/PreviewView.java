// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/** Shows what the camera sees: its grey scene. */
public final class PreviewView extends FrameLayout {
    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();

    public PreviewView(Context context) { this(context, null); }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public Preview.SurfaceProvider getSurfaceProvider() { return new Preview.SurfaceProvider() {}; }

    public MeteringPointFactory getMeteringPointFactory() { return meteringPointFactory; }
}
