package app.theme;

import appearance.ThemeMode;
import app.theme3.ThemeSpec;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.settings2.AppTheme;

/**
 * Maps each AppTheme to a fixed ThemeSpec.
 */
public final class ThemeMapper {
    /**
     * Set by the ShortBufferReader constructor the first time one is built.
     */
    public static ThemeMapper instance = null;

    /**
     * Selection is by enum position, so reordering or inserting AppTheme constants silently gives
     * a theme the wrong spec. Each row's four arguments belong together and must move as a unit.
     */
    public static final ThemeSpec themeResources(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "themeType");
        ThemeSpec resources;
        switch (appTheme.ordinal()) {
            case 0:
                // Only ordinals 0 to 2 pass null as the second argument. They use System, Day and
                // Night modes in that order.
                resources = new ThemeSpec(ThemeMode.System, null, 2131821404, 2131231527);
                break;
            case 1:
                resources = new ThemeSpec(ThemeMode.Day, null, 2131821409, 2131231532);
                break;
            case 2:
                resources = new ThemeSpec(ThemeMode.Night, null, 2131821398, 2131231521);
                break;
            case 3:
                // From ordinal 3 on, every entry has a non-null second value, and its mode is
                // either Day or Night, never System.
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886105), 2131821413, 2131231536);
                break;
            case 4:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886089), 2131821394, 2131231517);
                break;
            case 5:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886096), 2131821402, 2131231525);
                break;
            case 6:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886100), 2131821407, 2131231530);
                break;
            case 7:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886101), 2131821408, 2131231531);
                break;
            case 8:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886104), 2131821412, 2131231535);
                break;
            case 9:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886094), 2131821400, 2131231523);
                break;
            case 10:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886103), 2131821411, 2131231534);
                break;
            case 11:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886090), 2131821395, 2131231518);
                break;
            case 12:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886106), 2131821414, 2131231537);
                break;
            case 13:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886097), 2131821403, 2131231526);
                break;
            case 14:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886095), 2131821401, 2131231524);
                break;
            case 15:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886092), 2131821397, 2131231520);
                break;
            case 16:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886093), 2131821399, 2131231522);
                break;
            case 17:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886098), 2131821405, 2131231528);
                break;
            case 18:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886110), 2131821417, 2131231540);
                break;
            case 19:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886099), 2131821406, 2131231529);
                break;
            case 20:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886102), 2131821410, 2131231533);
                break;
            case 21:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(2131886091), 2131821396, 2131231519);
                break;
            case 22:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886109), 2131821416, 2131231539);
                break;
            case 23:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(2131886107), 2131821415, 2131231538);
                break;
            default:
                // Only ordinals 0 to 23 are mapped, and any other ordinal throws.
                throw new NoWhenBranchMatchedException();
        }
        return resources;
    }
}
