/*
 * Picks a light or dark fifteen-colour PurchasingColors palette and hands it to a content lambda
 * through the LocalAppColors composition local. AppTheme reads the current Configuration and
 * chooses darkColors when the night bits are set, lightColors otherwise. It then composes content,
 * wrapped in a remembered ThemePreview, under that provider. SettingsListKt and ThemeSettingsKt
 * read the palette back with consume(LocalAppColors).
 */
package app.banner;

import android.content.res.Configuration;

import ui.common.AndroidCompositionLocals_androidKt;

import composable.ComposableFunction;
import lambdas.ComposableLambdas;

import palette.ColorValues;

import app.remoteconfig.ReviewIntervalDaysDefault;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKt;
import runtime.RecomposeScopeImpl;
import runtime.StaticProvidableCompositionLocal;

public final class AppThemeKt {
    public static final PurchasingColors lightColors = new PurchasingColors(ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4285231744L), ColorValues.fromArgb(4280232247L),
            ColorValues.fromArgb(4288455599L), ColorValues.fromArgb(4294572795L), ColorValues.fromArgb(4282090230L), ColorValues.fromArgb(4280232247L),
            ColorValues.fromArgb(4285231744L), ColorValues.fromArgb(4280211850L), ColorValues.fromArgb(4282216180L), ColorValues.fromArgb(4284072151L),
            ColorValues.fromArgb(4281558783L), ColorValues.fromArgb(4294952448L), ColorValues.fromArgb(4285231744L), ColorValues.fromArgb(4285231744L));
    public static final PurchasingColors darkColors = new PurchasingColors(ColorValues.fromArgb(4279310375L), ColorValues.fromArgb(4291941851L), ColorValues.fromArgb(4294967295L),
            ColorValues.fromArgb(4288455599L), ColorValues.fromArgb(4280232247L), ColorValues.fromArgb(4284524026L), ColorValues.fromArgb(4294967295L),
            ColorValues.fromArgb(4291941851L), ColorValues.fromArgb(4281652121L), ColorValues.fromArgb(4278255554L), ColorValues.fromArgb(4294967295L),
            ColorValues.fromArgb(4283399679L), ColorValues.fromArgb(4294956367L), ColorValues.fromArgb(4288455599L), ColorValues.fromArgb(4285231744L));
    /**
     * Static local that holds the active palette; a ReviewIntervalDaysDefault(1) factory supplies
     * the value when no provider sits above the reader.
     */
    public static final StaticProvidableCompositionLocal LocalAppColors;

    static {
        ReviewIntervalDaysDefault defaultValueFactory = new ReviewIntervalDaysDefault(1);
        LocalAppColors = new StaticProvidableCompositionLocal<>(defaultValueFactory);
    }

    public static final void AppTheme(boolean z, ComposableFunction content, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1247429912);
        int i2;
        // When the caller gave no state for z (bits 1–2 of i are zero), the slot is marked 2
        // without asking the composer, because z is recomputed below anyway.
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        // The content slot gets 32 if the lambda instance changed and 16 if not. (flags & 19) ==
        // 18 then means bit 0 is clear, the z slot is 2 and the content slot is 16, for example 2
        // | 16 = 18, and only then may the group be skipped.
        if ((((i & 48) == 0 ? i2 | (composerImplStartRestartGroup.changedInstance(content) ? 32 : 16) : i2) & 19) == 18 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            composerImplStartRestartGroup.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the stored z is kept. Otherwise the
            // passed z is discarded and rebuilt from the configuration's night bits, so the
            // argument of a fresh call has no effect.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
            } else if ((((Configuration) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 48) == 32) {
                // Night mode is on
                z = true;
            } else {
                z = false;
            }
            composerImplStartRestartGroup.endDefaults();
            // z chooses the palette, which is provided only to the remembered ThemePreview wrapper
            // around content.
            PurchasingColors purchasingColors = z ? darkColors : lightColors;
            CompositionLocalKt.CompositionLocalProvider(LocalAppColors.provides(purchasingColors), ComposableLambdas.remember(-1857796008, new ThemePreview(content), composerImplStartRestartGroup), composerImplStartRestartGroup, 56);
        }
        // The restart block captures the resolved z, not the value the caller passed.
        RecomposeScopeImpl scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ThemedContentBinding(z, content, i);
        }
    }
}
