/*
 * One shared property object for the sanitized end time of DormeTixState; get calls
 * getSanitizedEndTimeDeciSec and boxes the long, which the J in the descriptor marks.
 */
package app.dormetix.dispatch;

public final class SanitizedEndTimeProperty extends ob.r_2 {
    public static final SanitizedEndTimeProperty property = new SanitizedEndTimeProperty(DormeTixState.class, "sanitizedEndTimeDeciSec", "getSanitizedEndTimeDeciSec()J");

    @Override
    public Object get(Object obj) {
        return Long.valueOf(((DormeTixState) obj).getSanitizedEndTimeDeciSec());
    }

    public SanitizedEndTimeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
