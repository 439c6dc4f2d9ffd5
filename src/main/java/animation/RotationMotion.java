/*
 * Rotates a target through a sequence of signed angle pieces in degrees. The motion length is the
 * sum of absolute angles, so distance measures degrees turned either way. applyRange finds the
 * pieces covering the distance range, sums their signed shares and rotates a Rotatable target by
 * the result.
 */
package animation;

import featurea.util.Angle;
import featurea.util.Rotatable;

public class RotationMotion extends Motion {

    private double[] angles;
    private double totalAngle;

    /**
     * One Angle is reused and handed to the target on every call.
     */
    private final Angle rotation = new Angle();

    @Override
    public double getLength() {
        return totalAngle;
    }

    public RotationMotion setAngles(double... angles) {
        this.angles = angles;
        totalAngle = 0;
        for (double angle : this.angles) {
            totalAngle += Math.abs(angle);
        }
        return this;
    }

    /**
     * Rotates the target by the angle covered between the given start and end positions.
     */
    @Override
    public void applyRange(double start, double end) {
        // Works on an ascending range and negates the result at the end.
        boolean backwards = end < start;
        if (backwards) {
            double swap = start;
            start = end;
            end = swap;
        }
        int startIndex = -1;
        int endIndex = -1;

        double startPercentage = 0;
        double endPercentage = 0;

        double sum = 0;
        for (int i = 0; i < angles.length; i++) {
            double angle = Math.abs(angles[i]);
            sum += angle;
            if (startIndex == -1 && sum >= start) {
                startPercentage = 1 - (sum - start) / angle;
                startIndex = i;
            }
            if (endIndex == -1 && sum >= end) {
                endPercentage = 1 - (sum - end) / angle;
                endIndex = i;
            }
            if (startIndex != -1 && endIndex != -1) {
                break;
            }
        }

        // Across pieces, start's share becomes what is left of its piece. With angles 90 and -30
        // and range 60 to 100, both shares are 1/3, giving 30 - 10 = 20.
        if (startIndex < endIndex) {
            startPercentage = 1 - startPercentage;
        } else {
            endPercentage = 1 - endPercentage;
        }

        double resultAngle = 0;
        if (startIndex == endIndex) {
            // Inside one piece, the share of its signed angle is the distance over its magnitude.
            double fraction = (end - start) / Math.abs(angles[startIndex]);
            resultAngle = fraction * angles[startIndex];
        } else {
            double currentAngle = startPercentage * angles[startIndex];
            resultAngle += currentAngle;

            for (int i = startIndex + 1; i <= endIndex - 1; i++) {
                resultAngle += angles[i];
            }

            currentAngle = angles[endIndex] * endPercentage;
            resultAngle += currentAngle;
        }

        rotation.setDegrees(backwards ? -resultAngle : resultAngle);

        if (group != null && group.target instanceof Rotatable) {
            ((Rotatable) group.target).rotate(rotation);
        }
    }
}
