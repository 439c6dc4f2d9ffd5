/*
 * Scales a target through a sequence of factors applied one after another. Each piece's magnitude
 * adds to the motion length, and a negative sign marks a shrinking piece. applyRange locates the
 * distance range in the pieces, grows each covered piece exponentially within it and multiplies
 * the results, then applies the same factor on both axes of a Scalable target.
 */
package animation;

import featurea.util.Scalable;

public class ScaleMotion extends Motion {

    private double[] scales;
    private double totalScale;

    /**
     * Hold mixed result: startIndex, endIndex, startPercentage, endPercentage, startCovered, endCovered
     */
    private final double[] locateResult = new double[6];

    /**
     * Finds the pieces holding start and end and the distance covered into each; scales 2 and 4
     * with start 1 and end 5 give indexes 0 and 1, covered 1 and 3.
     */
    @SuppressWarnings("Duplicates")
    private double[] locate(double start, double end) {
        int startIndex = -1;
        int endIndex = -1;

        double startPercentage = 0;
        double endPercentage = 0;

        double endCovered = 0;
        double startCovered = 0;

        double sum = 0;
        for (int i = 0; i < scales.length; i++) {
            double scale = Math.abs(scales[i]);

            sum += scale;
            if (startIndex == -1 && sum >= start) {
                startCovered = scale - (sum - start);
                startPercentage = startCovered / scale;
                startIndex = i;
            }
            if (endIndex == -1 && sum >= end) {
                endCovered = scale - (sum - end);
                endPercentage = endCovered / scale;
                endIndex = i;
            }
            if (startIndex != -1 && endIndex != -1) {
                if (endIndex > startIndex) {
                    startPercentage = 1 - startPercentage;
                } else {
                    endPercentage = 1 - endPercentage;
                }
            }
        }

        locateResult[0] = startIndex;
        locateResult[1] = endIndex;
        locateResult[2] = startPercentage;
        locateResult[3] = endPercentage;
        locateResult[4] = startCovered;
        locateResult[5] = endCovered;

        return locateResult;
    }

    @Override
    public double getLength() {
        return totalScale;
    }

    /**
     * Each call replaces the factors and the length.
     */
    public ScaleMotion setScales(double... scales) {
        this.scales = new double[scales.length];
        totalScale = 0;
        for (int i = 0; i < scales.length; i++) {
            double scale = scales[i];
            // factors below 1 are stored as negative reciprocals
            if (scale < 1) {
                // For example, 0.5 becomes -2: a length of 2, shrinking by half over it.
                scale = -(1 / scale);
            }
            this.scales[i] = scale;
            totalScale += Math.abs(scale);
        }
        return this;
    }

    /**
     * Scales the target by the factor accumulated between the given start and end positions.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void applyRange(double start, double end) {
        double[] locationResult = locate(Math.min(start, end), Math.max(start, end));
        int startIndex = (int) locationResult[0];
        int endIndex = (int) locationResult[1];
        double startPercentage = locationResult[2];
        double endPercentage = locationResult[3];
        double startCovered = locationResult[4];
        double endCovered = locationResult[5];

        double scale = 1;
        // Within a piece of magnitude a, covering c gives a^(c/a), so the range yields
        // a^((endCovered - startCovered)/a), inverted for a shrinking piece.
        if (startIndex == endIndex) {
            double value = scales[startIndex];
            double abs = Math.abs(value);
            double startScale = abs;
            double endScale = Math.pow(abs, endCovered / abs);

            double result = endScale / Math.pow(startScale, startCovered / abs);

            if (value < 0) {
                result = 1 / result;
            }
            scale *= result;
        } else {
            double currentScale, lastScale;

            // The first piece gives what is left of it, a / a^(startCovered/a); in the locate
            // example, 2/√2 = √2.
            double value = scales[startIndex];
            double abs = Math.abs(value);
            currentScale = Math.pow(abs, 1) / Math.pow(abs, startCovered / abs);
            if (value < 0) {
                currentScale = 1 / currentScale;
            }
            scale *= currentScale;

            // Pieces fully inside the range give their full factor, since a^1 / a^0 = a.
            for (int i = startIndex + 1; i <= endIndex - 1; i++) {
                double middleScale = scales[i];
                double middleAbs = Math.abs(middleScale);
                double middleStartScale = Math.pow(middleAbs, 1);
                double middleEndScale = Math.pow(middleAbs, 0);
                double result = middleStartScale / middleEndScale;
                if (middleScale < 0) {
                    result = 1 / result;
                }
                scale *= result;
            }

            // The last piece gives a^(endCovered/a); in the example, 4^(3/4) = 2√2, so the total
            // is 4.
            try {
                double lastScaleValue = scales[endIndex];
                double lastScaleAbs = Math.abs(lastScaleValue);
                lastScale = Math.pow(lastScaleAbs, endCovered / lastScaleAbs) / Math.pow(lastScaleAbs, 0);
                if (lastScaleValue < 0) {
                    lastScale = 1 / lastScale;
                }
                scale *= lastScale;
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // A backward range undoes the same growth with the reciprocal.
        if (end < start) scale = 1 / scale;

        // Only a Scalable target in a group is scaled, equally on x and y.
        if (group != null && group.target instanceof Scalable) {
            ((Scalable) group.target).scaleX(scale);
            ((Scalable) group.target).scaleY(scale);
        }
    }
}
