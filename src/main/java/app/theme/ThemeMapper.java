/*
 * Maps each AppTheme to a ThemeSpec holding a ThemeMode, an optional style resource, a name string
 * and a preview drawable, selecting by enum ordinal. The three base themes pass null for the style
 * and differ only in mode, while every other theme pairs a fixed Day or Night mode with its own
 * style. The static instance field is filled lazily by ShortBufferReader's constructor.
 */
package app.theme;

import appearance.ThemeMode;
import app.theme3.ThemeSpec;
import com.dranovel.nomadmusix.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.settings2.AppTheme;

public final class ThemeMapper {
    /**
     * Starts null; ShortBufferReader's constructor assigns a new ThemeMapper the first time it
     * sees null, and nothing in this class reads or replaces it.
     */
    public static ThemeMapper instance = null;

    /**
     * Because the switch uses ordinal, the AppTheme constants must stay in the order of these
     * cases: ordinals 0 to 23 map to the themes below, and a constant added past 23 throws
     * NoWhenBranchMatchedException rather than falling back to the default theme. A null argument
     * fails the Kotlin null check first.
     */
    public static final ThemeSpec themeResources(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "themeType");
        ThemeSpec resources;
        switch (appTheme.ordinal()) {
            case 0:
                // Ordinal 0 is the only entry built with ThemeMode.System and, like ordinals 1 and
                // 2, carries no style.
                resources = new ThemeSpec(ThemeMode.System, null, R.string.theme_name_default, R.drawable.theme_preview_default);
                break;
            case 1:
                resources = new ThemeSpec(ThemeMode.Day, null, R.string.theme_name_light, R.drawable.theme_preview_light);
                break;
            case 2:
                resources = new ThemeSpec(ThemeMode.Night, null, R.string.theme_name_dark, R.drawable.theme_preview_dark);
                break;
            case 3:
                // From here on each entry boxes its style resource as an Integer, since that
                // argument is null for the base themes; e.g. ordinal 3 yields Night mode with the
                // PureBlack style.
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_PureBlack), R.string.theme_name_pure_black, R.drawable.theme_preview_pure_black);
                break;
            case 4:
                // Styled entries never use System: ordinals 4, 6, 8, 12, 17, 18, 19, 20 and 21 use
                // Day, and the rest from 3 on use Night.
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_AppleRed), R.string.theme_name_apple_red, R.drawable.theme_preview_apple_red);
                break;
            case 5:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_DarkRed), R.string.theme_name_dark_red, R.drawable.theme_preview_dark_red);
                break;
            case 6:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_Forest), R.string.theme_name_forest, R.drawable.theme_preview_forest);
                break;
            case 7:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_Green), R.string.theme_name_green, R.drawable.theme_preview_green);
                break;
            case 8:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_Orange), R.string.theme_name_orange, R.drawable.theme_preview_orange);
                break;
            case 9:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_DarkOrange), R.string.theme_name_dark_orange, R.drawable.theme_preview_dark_orange);
                break;
            case 10:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_Monokai), R.string.theme_name_monokai, R.drawable.theme_preview_monokai);
                break;
            case 11:
                // Monokai and BlackMonokai share Night mode and differ only in style, name and
                // preview resources.
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_BlackMonokai), R.string.theme_name_black_monokai, R.drawable.theme_preview_black_monokai);
                break;
            case 12:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_Purple), R.string.theme_name_purple, R.drawable.theme_preview_purple);
                break;
            case 13:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_DeepPurple), R.string.theme_name_deep_purple, R.drawable.theme_preview_deep_purple);
                break;
            case 14:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_DarkPurple), R.string.theme_name_dark_purple, R.drawable.theme_preview_dark_purple);
                break;
            case 15:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_Cyan), R.string.theme_name_cyan, R.drawable.theme_preview_cyan);
                break;
            case 16:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_DarkCyan), R.string.theme_name_dark_cyan, R.drawable.theme_preview_dark_cyan);
                break;
            case 17:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_Eva), R.string.theme_name_eva, R.drawable.theme_preview_eva);
                break;
            case 18:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_Work), R.string.theme_name_work, R.drawable.theme_preview_work);
                break;
            case 19:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_FlatWhite), R.string.theme_name_flat_white, R.drawable.theme_preview_flat_white);
                break;
            case 20:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_Mac), R.string.theme_name_mac, R.drawable.theme_preview_mac);
                break;
            case 21:
                resources = new ThemeSpec(ThemeMode.Day, Integer.valueOf(R.style.Theme_NomadMusix_BlueSky), R.string.theme_name_blue_sky, R.drawable.theme_preview_blue_sky);
                break;
            case 22:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_WoodBrown), R.string.theme_name_wood_brown, R.drawable.theme_preview_wood_brown);
                break;
            case 23:
                resources = new ThemeSpec(ThemeMode.Night, Integer.valueOf(R.style.Theme_NomadMusix_Space), R.string.theme_name_space, R.drawable.theme_preview_space);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resources;
    }
}
