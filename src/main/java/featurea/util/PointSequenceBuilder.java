package featurea.util;

/**
 * Points of an arc of the ellipse inside the bounds, from the start angle to the end angle
 * (degrees, clockwise on screen from the +x axis), split into segments. points holds the
 * segments + 1 arc points as flat x,y pairs.
 */
public class PointSequenceBuilder {

    public double[] points = new double[0];

    private int segments;
    private double start;
    private double end = 360;
    private double x1;
    private double y1;
    private double x2;
    private double y2;

    public PointSequenceBuilder computePoints() {
        double centerX = (x1 + x2) / 2;
        double centerY = (y1 + y2) / 2;
        double radiusX = (x2 - x1) / 2;
        double radiusY = (y2 - y1) / 2;
        points = new double[(segments + 1) * 2];
        for (int i = 0; i <= segments; i++) {
            double angle = start + (end - start) * i / Math.max(segments, 1);
            points[i * 2] = centerX + radiusX * MathUtil.cosDegrees(angle);
            points[i * 2 + 1] = centerY + radiusY * MathUtil.sinDegrees(angle);
        }
        return this;
    }

    public int getSegments() {
        return segments;
    }

    public PointSequenceBuilder setSegments(int segments) {
        this.segments = segments;
        return this;
    }

    public PointSequenceBuilder setBounds(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        return computePoints();
    }

    public PointSequenceBuilder setStart(double start) {
        this.start = start;
        return this;
    }

    public PointSequenceBuilder setEnd(double end) {
        this.end = end;
        return this;
    }
}
