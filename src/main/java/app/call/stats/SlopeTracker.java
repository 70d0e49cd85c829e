/*
 * Tracks the integer slope between successive points, ignoring any point that does not raise both
 * x and y.
 */
package app.call.stats;

public class SlopeTracker {

    public int lastX = 0;
    public int lastY = 0;

    public int slope = 0;

    public int updateSlope(int x, int y) {
        if (x > lastX && y > lastY) {
            slope = (y - lastY) / (x - lastX);
            lastX = x;
            lastY = y;
        }

        return slope;
    }
}
