/*
 * Turns successive (time, distance) readings into an integer rate. The first call, or any call
 * while the stored distance is zero or less, only records the reading and returns 0.
 */
package app.call.stats;

public class SpeedEstimator {

    public double lastDistance = 0;
    public long lastTime;
    public int speed;

    public int estimateSpeed(long currentTime, double distance) {
        if (Double.compare(lastDistance, 0) <= 0) {
            lastDistance = distance;
            lastTime = currentTime;
            return 0;
        }

        final double dDistance = Math.abs(distance - lastDistance);
        final long dTime = Math.abs(currentTime - lastTime);
        lastDistance = distance;
        lastTime = currentTime;

        // A change of 500 or less keeps the previous speed.
        if (Double.compare(dDistance, 500) > 0) {
            speed = (int) (dTime * 8000 / dDistance);
        }

        return speed;
    }
}
