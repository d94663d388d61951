package curves;

/**
 * The transfer curves over CurveParams that the listeners' curve halves hand on to: transfer and its
 * inverse, and their extended forms, which mirror negative values (-f(-x)).
 */
public final class CurveMath {
    private CurveMath() {
    }

    public static double transfer(CurveParams p, double x) {
        return x >= p.threshold ? Math.pow(p.scale * x + p.offset, p.gamma) + p.curveOffset : p.linearScale * x + p.linearOffset;
    }

    public static double inverseTransfer(CurveParams p, double y) {
        return y >= p.threshold * p.linearScale + p.linearOffset
                ? (Math.pow(y - p.curveOffset, 1.0 / p.gamma) - p.offset) / p.scale
                : (y - p.linearOffset) / p.linearScale;
    }

    public static double extendedTransfer(CurveParams p, double x) {
        return x < 0 ? -transfer(p, -x) : transfer(p, x);
    }

    public static double extendedInverseTransfer(CurveParams p, double y) {
        return y < 0 ? -inverseTransfer(p, -y) : inverseTransfer(p, y);
    }
}
