// Stand-in for Compose UI's VelocityTracker1D: keeps the latest positions on one axis with their
// times and gives the velocity (units per second) as the slope of a least-squares line through the
// samples of the last 100 ms.
package unnamed;

public class AxisVelocityTracker {
    private static final int SIZE = 20;
    private static final long HORIZON_MILLIS = 100L;

    private final float[] positions = new float[SIZE];
    private final long[] times = new long[SIZE];
    private int index = -1;
    private int count;

    public void addDataPoint(float position, long timeMillis) {
        index = (index + 1) % SIZE;
        positions[index] = position;
        times[index] = timeMillis;
        count = Math.min(count + 1, SIZE);
    }

    public float calculateVelocity() {
        if (count < 2) {
            return 0.0f;
        }
        long newest = times[index];
        double sumT = 0, sumP = 0, sumTT = 0, sumTP = 0;
        int n = 0;
        for (int i = 0; i < count; i++) {
            int at = (index - i + SIZE) % SIZE;
            long age = newest - times[at];
            if (age > HORIZON_MILLIS) {
                break;
            }
            double t = -age / 1000.0;
            sumT += t;
            sumP += positions[at];
            sumTT += t * t;
            sumTP += t * positions[at];
            n++;
        }
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0.0f;
        }
        return (float) ((n * sumTP - sumT * sumP) / denominator);
    }

    public void resetTracking() {
        index = -1;
        count = 0;
    }
}
