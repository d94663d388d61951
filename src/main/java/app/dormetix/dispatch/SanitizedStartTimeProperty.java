/*
 * One shared property object for the sanitized start time of DormeTixState; get calls
 * getSanitizedStartTimeDeciSec and boxes the long result, which the J in the descriptor marks.
 */
package app.dormetix.dispatch;

public final class SanitizedStartTimeProperty extends ob.r_2 {
    public static final SanitizedStartTimeProperty property = new SanitizedStartTimeProperty(DormeTixState.class, "sanitizedStartTimeDeciSec", "getSanitizedStartTimeDeciSec()J");

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((DormeTixState) obj).getSanitizedStartTimeDeciSec());
    }

    public SanitizedStartTimeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
