/*
 * The provider's kind selects the result: kind 0 reads the remote int reviewIntervalDays and falls
 * back to 3, while any other kind returns AppThemeKt.lightColors without touching remote config.
 */
package app.remoteconfig;

import app.banner.AppThemeKt;

public final class ReviewIntervalDaysDefault implements nb.a_2 {
    public final int kind;

    public ReviewIntervalDaysDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                Integer num = RemoteConfig.getInt("reviewIntervalDays");
                return num != null ? num.intValue() : 3;
            }
            default:
                return AppThemeKt.lightColors;
        }
    }
}
