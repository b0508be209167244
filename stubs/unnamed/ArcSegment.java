// Stand-in for one arc of Compose animation's ArcSpline: between two (x, y) points from startTime
// to endTime (seconds), either a straight line (linear; offsetX and offsetY then hold its rates)
// or a quarter ellipse. On the ellipse, after setTime(t), the point is
// (offsetX + radiusX * factorX, offsetY + radiusY * factorY), and slopeX/slopeY are its rates.
package unnamed;

public final class ArcSegment {
    /** The arc modes of the spline: a straight line, or an arc starting vertically or horizontally. */
    public static final int LINEAR = 0;
    public static final int START_VERTICAL = 1;
    public static final int START_HORIZONTAL = 2;

    public final float startTime;
    public final float endTime;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float timeScale;
    public final boolean linear;
    public final boolean vertical;
    public float offsetX;
    public float offsetY;
    public float radiusX;
    public float radiusY;
    public float factorX;
    public float factorY;
    private float angle;

    public ArcSegment(int mode, float startTime, float endTime, float startX, float startY, float endX, float endY) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.timeScale = 1.0F / (endTime - startTime);
        this.linear = mode == LINEAR || startX == endX || startY == endY;
        this.vertical = mode == START_VERTICAL;
        if (linear) {
            offsetX = (endX - startX) * timeScale;
            offsetY = (endY - startY) * timeScale;
        } else if (vertical) {
            // x = endX + (startX - endX) cos a, y = startY + (endY - startY) sin a
            offsetX = endX;
            radiusX = startX - endX;
            offsetY = startY;
            radiusY = endY - startY;
        } else {
            // x = startX + (endX - startX) sin a, y = endY + (startY - endY) cos a
            offsetX = startX;
            radiusX = endX - startX;
            offsetY = endY;
            radiusY = startY - endY;
        }
    }

    /** Moves to time t (seconds) on the arc: a quarter turn from startTime to endTime. */
    public void setTime(float t) {
        angle = (float) ((t - startTime) * timeScale * (Math.PI / 2));
        float sin = (float) Math.sin(angle);
        float cos = (float) Math.cos(angle);
        factorX = vertical ? cos : sin;
        factorY = vertical ? sin : cos;
    }

    private float angleRate() {
        return (float) (timeScale * (Math.PI / 2));
    }

    /** The x rate at the time last set. */
    public float slopeX() {
        float d = vertical ? -(float) Math.sin(angle) : (float) Math.cos(angle);
        return radiusX * d * angleRate();
    }

    /** The y rate at the time last set. */
    public float slopeY() {
        float d = vertical ? (float) Math.cos(angle) : -(float) Math.sin(angle);
        return radiusY * d * angleRate();
    }
}
