package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Size;

import androidx.camera.view.b_2;

import mapping.PointMapper;

import util.PermissionChecker;

/**
 * Maps view coordinates through a transform matrix computed for the current view size.
 */
public class ViewPointMapper extends PointMapper {

    public final static PointF fallbackPoint = new PointF(2f, 2f);
    public final b_2 matrixProvider;

    public Matrix matrix;

    public ViewPointMapper(b_2 matrixProvider) {
        this.matrixProvider = matrixProvider;
    }

    /**
     * Maps a point with the current matrix.
     *
     * @param x The x coordinate of a point to map.
     * @param y The y coordinate of a point to map.
     * @return the mapped point, or the fallback point when no matrix is set
     */
    @Override
    public PointF mapPoint(float x, float y) {
        // mapPoints writes its result back into this array, so each call maps into its own buffer
        // rather than into shared state.
        float[] points = new float[]{x, y};
        // Reads the matrix under the same lock updateMatrix writes it with, so a point is never
        // mapped while the matrix is being replaced.
        synchronized (this) {
            if (matrix == null) {
                // This is one shared static instance, so callers must not modify the returned
                // point.
                return fallbackPoint;
            }
            matrix.mapPoints(points);
        }
        return new PointF(points[0], points[1]);
    }

    /**
     * Recomputes the transform matrix; an empty size clears it.
     *
     * @param size     Incoming view size in pixels.
     * @param rotation Value passed on to the matrix provider.
     */
    public void updateMatrix(Size size, int rotation) {
        PermissionChecker.checkMainThread();

        synchronized (this) {
            // A zero width or height clears the matrix, after which mapPoint returns the fallback
            // point.
            if (size.getWidth() == 0 || size.getHeight() == 0) {
                matrix = null;
                return;
            }

            matrix = matrixProvider.c(size, rotation);
        }
    }
}
