/*
 * Draws a padded column of settings entries, each an icon followed by a text label in the palette
 * colours. SettingsList builds a five-entry list of drawable and string resource ids once and
 * keeps it in the composer's remembered slot. For each pair it resolves the string and calls
 * SettingsListItem. Both functions open a restart group and may skip their body when the changed
 * flags show every argument unchanged. Each creates or reuses one layout node and stores a restart
 * lambda so the runtime can recompose it by itself.
 */
package app.banner;

import layout.PaddingKt;
import layout.SizeKt;

import base.Pair;

import com.dranovel.nomadmusix.R;

import kotlin.collections.CollectionsKt;

import common.ComposeOutlines;

import app.collections2.Intrinsics;

import java.util.Iterator;
import java.util.List;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;

import material.IconKt;
import material.TextKt;

import node.ComposeUiNode;
import node.LayoutNode;

import app.painter.Painter;

import resources.PainterResources;
import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.PersistentCompositionLocalMap;
import runtime.RecomposeScopeImpl;
import runtime.StaticProvidableCompositionLocal;
import runtime.Updater;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import units.TextUnits;

public final class SettingsListKt {
    /**
     * Lays out one entry as a Row with 10 spacing and top alignment: a 24-unit square icon tinted
     * faqIconTint, then the title at 16 sp in faqItemTitle.
     */
    public static final void SettingsListItem(int i, String str, Composer composer, int i2) {
        int i3;
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-15387284);
        // Each argument has a slot in the changed flags: the icon id in bits 1–3 and the title in
        // bits 4–6. When the caller left a slot at zero, the composer is asked, giving 4 if the
        // icon changed or 2 if not, and 32 or 16 for the title.
        if ((i2 & 6) == 0) {
            i3 = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImplStartRestartGroup.changed(str) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low bit of each slot, so the body is skipped only when bit 0 is
        // clear and both slots read unchanged, for example 2 | 16 = 18.
        if ((i3 & 19) == 18 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            BiasAlignment.Vertical top = Alignment.Companion.Top;
            Arrangement.Horizontal start = Arrangement.Start;
            Arrangement.SpacedAligned horizontalSpacedBy = new Arrangement.SpacedAligned(10);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            RowMeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalSpacedBy, top, composerImplStartRestartGroup, 54);
            int compoundKeyHash = composerImplStartRestartGroup.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImplStartRestartGroup.currentCompositionLocalScope();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Constructor constructor = ComposeUiNode.Companion.constructor;
            // A node must exist before the Updater calls below write into it: the first
            // composition creates a new LayoutNode, and later compositions reuse the existing one.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Updater.set(composerImplStartRestartGroup, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(composerImplStartRestartGroup, currentCompositionLocalScope, ComposeUiNode.Companion.setResolvedCompositionLocals);
            ComposeUiNode.Companion.SetCompositeKeyHash setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged hash causes no write.
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImplStartRestartGroup, modifierMaterializeModifier, ComposeUiNode.Companion.setModifier);
            // i3 & 14 forwards only the icon id's slot bits to painterResource.
            Painter painter = PainterResources.painterResource(i, composerImplStartRestartGroup, i3 & 14);
            composerImplStartRestartGroup.startReplaceGroup(-1173744548);
            // Each palette read is wrapped in its own replace group with the same key; the icon
            // and the text each read LocalAppColors separately.
            StaticProvidableCompositionLocal localAppColors = AppThemeKt.LocalAppColors;
            PurchasingColors purchasingColors = (PurchasingColors) composerImplStartRestartGroup.consume(localAppColors);
            composerImplStartRestartGroup.end(false);
            long iconTint = purchasingColors.faqIconTint;
            IconKt.Icon(painter, null, SizeKt.squareSize(24), iconTint, composerImplStartRestartGroup, 432, 0);
            long jSp = TextUnits.sp(16);
            composerImplStartRestartGroup.startReplaceGroup(-1173744548);
            PurchasingColors purchasingColors2 = (PurchasingColors) composerImplStartRestartGroup.consume(localAppColors);
            composerImplStartRestartGroup.end(false);
            // (i3 >> 3) & 14 moves the title's slot from bits 4–6 into the first slot for Text,
            // and 3072 sets the fourth slot, which holds the constant font size.
            TextKt.Text(str, null, purchasingColors2.faqItemTitle, jSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup,
                    ((i3 >> 3) & 14) | 3072, 0, 131058);
            // end(true) closes the Row node opened by startReusableNode.
            composerImplStartRestartGroup.end(true);
        }
        RecomposeScopeImpl scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the original flags i2, not the computed i3, and passes
            // them in the constructor's (icon, flags, title) order.
            scopeUpdateScopeEndRestartGroup.block = new SettingsListItemLambda(i, i2, str);
        }
    }

    /**
     * Column of entries, padded 24 on every side, spaced 24 apart and aligned to the start.
     */
    public static final void SettingsList(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(588861649);
        // Only the modifier has a slot, and & 3 checks bit 0 plus that slot's low bit. A value of
        // 2 (no restart bit, modifier unchanged) therefore allows skipping.
        if ((((i & 6) == 0 ? (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | i : i) & 3) == 2 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            composerImplStartRestartGroup.startReplaceGroup(-1937205218);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // The list is built only the first time the remembered slot is Empty; later
            // recompositions reuse the same list instead of allocating five new pairs.
            if (objRememberedValue == Composer.Companion.Empty) {
                // Icon and title of each entry
                Pair[] pairs = new Pair[5];
                pairs[0] = new Pair<>(Integer.valueOf(R.drawable.ic_settings_theme), Integer.valueOf(R.string.faq_settings_theme));
                pairs[1] = new Pair<>(Integer.valueOf(R.drawable.ic_settings_background), Integer.valueOf(R.string.faq_settings_background));
                pairs[2] = new Pair<>(Integer.valueOf(R.drawable.ic_settings_playback), Integer.valueOf(R.string.faq_settings_playback));
                pairs[3] = new Pair<>(Integer.valueOf(R.drawable.ic_close), Integer.valueOf(R.string.cancel));
                pairs[4] = new Pair<>(Integer.valueOf(R.drawable.ic_settings_privacy), Integer.valueOf(R.string.faq_settings_privacy));
                objRememberedValue = CollectionsKt.listOf(pairs);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Each pair holds a drawable id first and a string id second, and the loop below
            // relies on that order.
            Iterable iterable = (List) objRememberedValue;
            composerImplStartRestartGroup.end(false);
            float f = 24;
            Modifier modifierPadding = PaddingKt.padding(modifier, f);
            Arrangement.Horizontal start = Arrangement.Start;
            ColumnMeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(f), Alignment.Companion.Start, composerImplStartRestartGroup, 6);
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
            // Entries are emitted in list order inside one replace group. Each call passes flags
            // 0, so SettingsListItem compares its icon and title itself.
            composerImplStartRestartGroup.startReplaceGroup(1512303959);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                // The string is resolved here in the current composition, so SettingsListItem
                // receives text rather than a resource id.
                SettingsListItem(((Number) pair.first).intValue(), StringResources.stringResource(((Number) pair.second).intValue(), composerImplStartRestartGroup), composerImplStartRestartGroup, 0);
            }
            composerImplStartRestartGroup.end(false);
            // end(true) closes the Column node; the end(false) just above closes only the loop
            // group.
            composerImplStartRestartGroup.end(true);
        }
        RecomposeScopeImpl scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new SettingsListLambda(modifier, i);
        }
    }
}
