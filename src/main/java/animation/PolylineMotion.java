/*
 * Moves a target along a path of segment vectors. Each point given is an offset, not a position,
 * and its length adds to the motion length. applyRange maps the covered distance range onto
 * segments through locate, sums the matching part of each segment vector, then moves a Movable
 * target by that displacement and calls onMove.
 */
package animation;

import featurea.util.Vector;
import featurea.util.Movable;

import java.util.ArrayList;
import java.util.List;

public class PolylineMotion extends Motion {

    /**
     * Segment offset vectors, in path order.
     */
    private List points;
    private double[] segmentLengths;
    private double totalLength;

    /**
     * Hold mixed result: startIndex, endIndex, startPercentage, endPercentage
     */
    private final double[] locateResult = new double[4];

    /**
     * Walks cumulative segment lengths to find the segments holding start and end and how far into
     * each they lie; when the segments differ, start's part becomes the share left in its segment.
     * Lengths 3 and 4 with start 2 and end 5 give indexes 0 and 1 with parts 1/3 and 1/2. Each
     * call overwrites the same result array.
     */
    @SuppressWarnings("Duplicates")
    private double[] locate(double start, double end) {
        int startIndex = -1;
        int endIndex = -1;

        double startPercentage = 0;
        double endPercentage = 0;

        double sum = 0;
        for (int i = 0; i < segmentLengths.length; i++) {
            sum += segmentLengths[i];
            if (startIndex == -1 && sum >= start) {
                startPercentage = 1 - (sum - start) / segmentLengths[i];
                startIndex = i;
            }
            if (endIndex == -1 && sum >= end) {
                endPercentage = 1 - (sum - end) / segmentLengths[i];
                endIndex = i;
            }
            if (startIndex != -1 && endIndex != -1) {
                break;
            }
        }
        if (endIndex > startIndex) {
            startPercentage = 1 - startPercentage;
        } else {
            endPercentage = 1 - endPercentage;
        }

        locateResult[0] = startIndex;
        locateResult[1] = endIndex;
        locateResult[2] = startPercentage;
        locateResult[3] = endPercentage;

        return locateResult;
    }

    @Override
    public double getLength() {
        return totalLength;
    }

    public PolylineMotion setPoints(double... points) {
        if (this.points == null) {
            this.points = new ArrayList();
        }
        this.points.clear();
        totalLength = 0;
        // Three numbers per segment: x, y, z.
        segmentLengths = new double[points.length / 3];
        for (int i = 0; i < points.length; i += 3) {
            double x = points[i];
            double y = points[i + 1];
            double z = points[i + 2];

            Vector point = new Vector(x, y, z);
            this.points.add(point);
            double length = point.length();
            totalLength += length;
            segmentLengths[i / 3] = length;
        }
        return this;
    }

    /**
     * Moves the target by the part of the path covered between the given start and end distances.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void applyRange(double start, double end) {
        double[] location = locate(Math.min(start, end), Math.max(start, end));
        int startIndex = (int) location[0];
        int endIndex = (int) location[1];
        double startPercentage = location[2];
        double endPercentage = location[3];

        double x = 0, y = 0, z = 0;
        if (startIndex == endIndex) {
            // Within one segment the signed distance gives the share, so backward ranges move
            // backward by themselves.
            double fraction = (end - start) / segmentLengths[startIndex];
            Vector segment = (Vector) points.get(startIndex);
            x = fraction * segment.x;
            y = fraction * segment.y;
            z = fraction * segment.z;
        } else {
            // With the example in locate and vectors (3,0,0) and (0,4,0), this sums to (1,2,0).
            Vector segment = (Vector) points.get(startIndex);
            x += segment.x * startPercentage;
            y += segment.y * startPercentage;
            z += segment.z * startPercentage;

            for (int i = startIndex + 1; i <= endIndex - 1; i++) {
                segment = (Vector) points.get(i);
                x += segment.x;
                y += segment.y;
                z += segment.z;
            }

            try {
                segment = (Vector) points.get(endIndex);
                x += segment.x * endPercentage;
                y += segment.y * endPercentage;
                z += segment.z * endPercentage;
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // Across segments the sum is built forwards, so a backward range flips it.
            if (end < start) {
                x = -x;
                y = -y;
                z = -z;
            }
        }

        // A motion outside a group, or a target that is not Movable, gets no move and no onMove.
        if (group != null && group.target instanceof Movable) {
            ((Movable) group.target).move(x, y, z);
            onMove(x, y, z);
        }
    }

    protected void onMove(double x, double y, double z) {
        // Override me to observe movement.
    }
}
