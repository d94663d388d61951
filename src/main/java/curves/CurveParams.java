package curves;

/**
 * The parameters of a piecewise transfer curve: a line (linearScale, linearOffset) below threshold
 * and a power curve ((scale * x + offset) ^ gamma + curveOffset) from it on.
 */
public final class CurveParams {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double linearScale;
    public final double threshold;
    public final double curveOffset;
    public final double linearOffset;

    public CurveParams(double gamma, double scale, double offset, double linearScale, double threshold,
            double curveOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearScale = linearScale;
        this.threshold = threshold;
        this.curveOffset = curveOffset;
        this.linearOffset = linearOffset;
    }
}
