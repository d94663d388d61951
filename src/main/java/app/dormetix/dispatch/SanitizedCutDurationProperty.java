package app.dormetix.dispatch;

/**
 * Exposes the cut duration of DormeTixState under the getter signature given in the constructor
 * call below.
 */
public final class SanitizedCutDurationProperty extends ob.r_2 {
    public static final SanitizedCutDurationProperty property = new SanitizedCutDurationProperty(DormeTixState.class, "sanitizedCutDurationDeciSec", "getSanitizedCutDurationDeciSec()J");

    @Override
    public Object get(Object obj) {
        // Reads the lazily held value and boxes it again as a Long, to match the long return type
        // in that signature.
        return Long.valueOf(((Number) ((DormeTixState) obj).sanitizedCutDurationLazy.getValue()).longValue());
    }

    public SanitizedCutDurationProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
