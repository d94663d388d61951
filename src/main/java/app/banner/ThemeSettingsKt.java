/*
 * Builds a theme settings panel: a background-coloured column with a title, a spacer and four
 * expandable option rows. ThemeSettingsContent passes fixed title and description string ids to
 * ThemeOptionRow. Each row keeps its own remembered boolean state, which drives a StateIndicator
 * and an AnimatedVisibility that shows the description. Colours come from the palette in
 * AppThemeKt.LocalAppColors and from theme attributes. Both functions follow the same
 * restart-group pattern: compute the changed flags, skip when nothing changed, emit layout nodes
 * and store a restart lambda.
 */
package app.banner;

import animation.AnimatedVisibilityKt;
import foundation.BackgroundKt;
import foundation.ClickableKt;
import layout.FillElement;
import layout.HorizontalAlignElement;
import layout.PaddingKt;
import layout.SizeKt;

import app.notification.SkipPrevAction;

import attrs.AttrColors;

import kotlin.Unit;

import common.AnimatedVisibilityScope;
import common.ComposeOutlines;
import common.StateIndicatorKt;

import com.dranovel.nomadmusix.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.collections2.Intrinsics;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;

import material.DividerKt;
import material.TextKt;

import node.ComposeUiNode;
import node.LayoutNode;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.PersistentCompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.State;
import runtime.StructuralEqualityPolicy;
import runtime.Updater;

import state.StateHelpers;

import font.FontWeight;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import units.TextUnits;

public final class ThemeSettingsKt {
    /**
     * i is the title string id and i2 the description id. When z is true, the divider under the
     * row is left out. The 4 bit of i4 marks z as defaulted.
     */
    public static final void ThemeOptionRow(int i, final int i2, boolean z, Composer composer, int i3, int i4) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1742377109);
        int i5;
        if ((i3 & 6) == 0) {
            i5 = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i3;
        } else {
            i5 = i3;
        }
        if ((i3 & 48) == 0) {
            i5 |= composerImplStartRestartGroup.changed(i2) ? 32 : 16;
        }
        // When z is defaulted, its slot is forced to 384 without asking the composer, and z itself
        // becomes false before the body uses it.
        int i6 = i4 & 4;
        if (i6 != 0) {
            i5 |= 384;
        } else if ((i3 & 384) == 0) {
            i5 |= composerImplStartRestartGroup.changed(z) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of all three slots, and 146 means all three are
        // unchanged. From ThemeSettingsContent, 54 | 384 = 438, and 438 & 147 = 146, so those rows
        // may skip.
        if ((i5 & 147) == 146 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            if (i6 != 0) {
                z = false;
            }
            composerImplStartRestartGroup.startReplaceGroup(-113604019);
            // The expanded flag starts false and is remembered, so each row keeps its own value
            // across recompositions; because it is a state object, a write to it recomposes the
            // code that reads it.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = StateHelpers.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final State mutableState = (MutableState) objRememberedValue;
            composerImplStartRestartGroup.end(false);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            composerImplStartRestartGroup.startReplaceGroup(-113599965);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // The click handler is a SkipPrevAction built around this row's state. It is created
            // once and remembered, so clickable receives the same instance on every recomposition.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new SkipPrevAction(1, mutableState);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            composerImplStartRestartGroup.end(false);
            // The whole row is clickable across the full width, with 16 horizontal padding; mask 2
            // leaves the vertical padding at its default.
            Modifier modifierPadding = PaddingKt.paddingSymmetric(ClickableKt.clickable(fillWidth, false, function0, 7),
                    16, 0.0f, 2);
            ColumnMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
            int compoundKeyHash = composerImplStartRestartGroup.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            composerImplStartRestartGroup.startReusableNode();
            // Outer Column node; the composer must create or reuse it before its properties are
            // set.
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUiNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            Updater.set(composerImplStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            ComposeUiNode.Companion.SetResolvedCompositionLocals setResolvedCompositionLocals = ComposeUiNode.Companion.setResolvedCompositionLocals;
            Updater.set(composerImplStartRestartGroup, currentCompositionLocalScope, setResolvedCompositionLocals);
            ComposeUiNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUiNode.Companion.SetModifier setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set(composerImplStartRestartGroup, modifierMaterializeModifier, setModifier);
            float f = 12;
            // Mask 1 leaves the horizontal padding at its default and applies 12 vertically to the
            // inner Row.
            Modifier modifierPadding2 = PaddingKt.paddingSymmetric(fillWidth, 0.0f, f, 1);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            RowMeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImplStartRestartGroup, 48);
            int compoundKeyHash2 = composerImplStartRestartGroup.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierPadding2);
            // Second node, nested inside the Column, using the same constructor and setters.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(composerImplStartRestartGroup, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            Updater.set(composerImplStartRestartGroup, currentCompositionLocalScope2, setResolvedCompositionLocals);
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), compoundKeyHash2)) {
                ComposeOutlines.setCompositeKeyHash(compoundKeyHash2, composerImplStartRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            Updater.set(composerImplStartRestartGroup, modifierMaterializeModifier2, setModifier);
            // The state is read here during composition, so a change to it re-runs this group;
            // getClass() only rejects null.
            Boolean expanded = (Boolean) mutableState.getValue();
            expanded.getClass();
            W.c_2 indicatorContent = BannerStyles.bannerComposable;
            // The indicator comes first in the Row, before the title text.
            StateIndicatorKt.StateIndicator(expanded, null, null, null, composerImplStartRestartGroup, 24576);
            String strStringResource = StringResources.stringResource(i, composerImplStartRestartGroup);
            long jSp = TextUnits.sp(15);
            composerImplStartRestartGroup.startReplaceGroup(-1173744548);
            PurchasingColors purchasingColors = (PurchasingColors) composerImplStartRestartGroup.consume(AppThemeKt.LocalAppColors);
            composerImplStartRestartGroup.end(false);
            long faqItemTitle = purchasingColors.faqItemTitle;
            // Title at 15 sp in faqItemTitle; mask 14 keeps only the 12 start padding and leaves
            // the other three sides at their defaults.
            TextKt.Text(strStringResource, PaddingKt.paddingEach(companion, f, 0.0f, 0.0f, 0.0f, 14), faqItemTitle, jSp, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3120, 0, 131056);
            // end(true) closes the Row, so the description below belongs to the Column.
            composerImplStartRestartGroup.end(true);
            // The description is composed only while the state is true; its content lambda is
            // remembered under a fixed key and captures i2.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) mutableState.getValue(), null, null, null, null,
                    ComposableLambdas.remember(537238115, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                    String description = StringResources.stringResource(i2, composer2);
                    long jSp2 = TextUnits.sp(14);
                    long lineHeight = TextUnits.sp(20);
                    composer2.startReplaceGroup(-1173744548);
                    PurchasingColors purchasingColors2 = (PurchasingColors) composer2.consume(AppThemeKt.LocalAppColors);
                    composer2.endReplaceGroup();
                    long faqItemContent = purchasingColors2.faqItemContent;
                    Modifier.Companion companion2 = Modifier.Companion.INSTANCE;
                    float f2;
                    float f3 = f2 = 12;
                    // Description at 14 sp with a 20 sp line height in faqItemContent, padded 32
                    // at the start and 12 at the end and bottom; mask 2 leaves the top at its
                    // default.
                    TextKt.Text(description, PaddingKt.paddingEach(companion2, 32, 0.0f, f2, f3, 2), faqItemContent, jSp2, null, null,
                            null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer2, 3072, 6, 130032);
                    return Unit.INSTANCE;
                }
            }, composerImplStartRestartGroup), composerImplStartRestartGroup, 1572870);
            composerImplStartRestartGroup.startReplaceGroup(-1129539224);
            // Rows with z false end with a divider 0.5 thick in the colorAppDivider attribute
            // colour. ThemeSettingsContent passes true only for its last row, so no divider
            // follows that row.
            if (!z) {
                DividerKt.HorizontalDivider(null, AttrColors.resolve(R.attr.colorAppDivider, composerImplStartRestartGroup), (float) 0.5, 0.0f, composerImplStartRestartGroup, 384);
            }
            composerImplStartRestartGroup.end(false);
            // Closes the outer Column.
            composerImplStartRestartGroup.end(true);
        }
        RecomposeScopeImpl scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The captured z is the value after defaulting, but i4 still carries the mask, so a
            // restart applies the default again.
            scopeUpdateScopeEndRestartGroup.block = new ThemeOptionRowLambda(z, i, i2, i3, i4);
        }
    }

    /**
     * Top-arranged Column with 24 vertical padding, drawn on the palette's faqBackground.
     */
    public static final void ThemeSettingsContent(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-1750145623);
        if ((((i & 6) == 0 ? (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | i : i) & 3) == 2 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            composerImplStartRestartGroup.startReplaceGroup(-1173744548);
            PurchasingColors purchasingColors = (PurchasingColors) composerImplStartRestartGroup.consume(AppThemeKt.LocalAppColors);
            composerImplStartRestartGroup.end(false);
            // background is applied before padding in the chain, so the padded area is coloured
            // too.
            Modifier modifierBackground = BackgroundKt.background(modifier, purchasingColors.faqBackground);
            float f = 24;
            Modifier modifierPadding = PaddingKt.paddingSymmetric(modifierBackground, 0.0f, f, 1);
            ColumnMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImplStartRestartGroup, 0);
            int compoundKeyHash = composerImplStartRestartGroup.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(composerImplStartRestartGroup, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(composerImplStartRestartGroup, currentCompositionLocalScope, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImplStartRestartGroup, modifierMaterializeModifier, ComposeUiNode.Companion.setModifier);
            // Title at 18 sp, medium weight, in the colorAppOnBackground attribute colour, with 24
            // horizontal padding.
            String strStringResource = StringResources.stringResource(R.string.theme_settings_title, composerImplStartRestartGroup);
            long jSp = TextUnits.sp(18);
            FontWeight medium = FontWeight.Medium;
            long titleColor = AttrColors.resolve(R.attr.colorAppOnBackground, composerImplStartRestartGroup);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            TextKt.Text(strStringResource, PaddingKt.paddingSymmetric(new HorizontalAlignElement(), f, 0.0f, 2), titleColor, jSp,
                    null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 199680, 0, 131024);
            // 16 units of vertical space between the title and the first row.
            SpacerKt.Spacer(composerImplStartRestartGroup, SizeKt.height(companion, 16));
            // The first three rows pass flags 54, which puts 3 in each id slot so ThemeOptionRow
            // makes no changed() calls for them. Mask 4 defaults their boolean to false, so each
            // of these rows ends with a divider.
            ThemeOptionRow(R.string.theme_option_light_title, R.string.theme_option_light_desc, false, composerImplStartRestartGroup, 54, 4);
            ThemeOptionRow(R.string.theme_option_dark_title, R.string.theme_option_dark_desc, false, composerImplStartRestartGroup, 54, 4);
            ThemeOptionRow(R.string.theme_option_black_title, R.string.theme_option_black_desc, false, composerImplStartRestartGroup, 54, 4);
            // The last row passes its boolean explicitly as true, with 438 (3 in all three slots)
            // and mask 0, so it has no divider.
            ThemeOptionRow(R.string.theme_option_backdrop_title, R.string.theme_option_backdrop_desc, true, composerImplStartRestartGroup, 438, 0);
            composerImplStartRestartGroup.end(true);
        }
        RecomposeScopeImpl scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ThemeSettingsContentLambda(modifier, i);
        }
    }
}
