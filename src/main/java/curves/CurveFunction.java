package curves;

/** A transfer curve: one value mapped to another (the More screen's listeners double as these). */
public interface CurveFunction {
    double apply(double x);
}
