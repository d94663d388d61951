/*
 * Renders the buy section of the purchase screen and a smaller continue label, both driven by a
 * PurchasingProgress value and a buyEnabled flag. Each function opens a restart group, builds
 * dirty bits from which parameters changed, and skips its body when none did. Otherwise it
 * remembers a visibility state seeded from !buyEnabled, animates an alpha from it, and keys a
 * launched effect on buyEnabled. It shows and enables the control only when progress is Ready, and
 * reads its colors from the PurchasingColors in LocalAppColors. After the group ends, the returned
 * scope gets a BuyButtonContent or ContinueButtonContent block that replays the call with the same
 * arguments.
 */
package app.banner;

import com.dranovel.nomadmusix.R;
import foundation.BackgroundKt;
import foundation.ClickableKt;
import layout.PaddingKt;
import layout.SizeKt;
import ui.common.AndroidCompositionLocals_androidKt;

import android.content.Context;

import animation.AnimateAsState;
import animation.AnimationSpecs;

import app.collections2.Intrinsics;

import app.selvabex.ActionRunnable;

import app.purchasing.ProductInfo;

import app.remoteconfig.ConfigDefaults;

import app.widget.preview.WidgetPreview;

import com.google.android.gms.internal.ads.ClipModifiers;

import draw.AlphaKt;

import font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import helpers.NodeUpdates;

import kotlin.Unit;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.SpacerKt;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import pricing.PriceComparison;

import purchasing.PurchasingProgress;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.EffectsKt;
import runtime.FragmentActivityLookup;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.State;
import runtime.StructuralEqualityPolicy;

import shape.RoundedCornerShapes;

import snapshots.SnapshotStates;

import style.TextAlign;
import style.TextDecoration;

import text.AnnotatedString;
import text.TextFontSpec;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.common.Color2;

import unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Has no state of its own; everything that persists between compositions lives in the composer's
 * remembered slots.
 */
public final class PurchaseScreenKt {

    /**
     * Builds an outer box around a rounded, clickable button column with an uppercased title and
     * an optional price line, followed by a status text when progress is not Ready. Every replace
     * group or node that is started must be ended exactly once on every branch; the ends below are
     * placed so that each branch closes what it opened.
     */
    public static final void showBuySection(PurchasingProgress progress, ProductInfo fromPlan, ProductInfo toPlan, boolean showPercent, boolean buyEnabled, Function0 onBuyClick, Modifier modifier, Composer composer, int changed) {
        // Only progress and onBuyClick are checked; fromPlan and toPlan may be null, and the title
        // and price branches below handle that case.
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        ComposerImpl composerImpl = composer.startRestartGroup(1848220319);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1 (mask 6 for progress, 0x30 for
        // fromPlan, up to 0x180000 for modifier). If the caller left a slot empty, the composer is
        // asked: the slot gets the higher bit (4, 32, ...) when the value changed and the lower
        // bit (2, 16, ...) when it did not. A slot the caller already filled is used as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(fromPlan) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(toPlan) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showPercent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(buyEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The callback is compared with changedInstance, not changed as the other parameters
            // are.
            dirty |= composerImpl.changedInstance(onBuyClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 and the unchanged bit of all seven slots. 599186 is
        // 2+16+128+1024+8192+65536+524288, so the body is skipped only when every slot carries its
        // unchanged bit, bit 0 is clear and the composer is skipping.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int ready;
            // When ready is 0, the button is drawn fully transparent and unclickable, and the
            // status text is added below it.
            if (progress == PurchasingProgress.Ready) {
                ready = 1;
            } else {
                ready = 0;
            }
            // The status text is picked by ordinal: ordinal 1 gives purchasing_status_ready,
            // ordinal 2 gives purchasing_status_purchased, and any other ordinal gives an empty
            // string. Each branch uses its own replace-group key.
            int ordinal = progress.ordinal();
            String statusText;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composerImpl.startReplaceGroup(801146754);
                    // This branch reads no resource, so its group is closed at once.
                    composerImpl.end(false);
                    statusText = "";
                } else {
                    composerImpl.startReplaceGroup(-1775274187);
                    statusText = StringResources.stringResource(R.string.purchasing_status_purchased, composerImpl);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(-1775277385);
                statusText = StringResources.stringResource(R.string.purchasing_status_ready, composerImpl);
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(-1775270295);
            // The state is created only on the first composition, from !buyEnabled, and then kept.
            // Later values of buyEnabled do not reset it here; they reach only the effect block
            // built below.
            Object visibleState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (visibleState == empty) {
                visibleState = SnapshotStates.mutableStateOf(!buyEnabled, StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(visibleState);
            }
            MutableState buttonVisible = (MutableState) visibleState;
            composerImpl.end(false);
            boolean booleanValue = (Boolean) buttonVisible.getValue();
            float hiddenAlpha = 0.0F;
            // The target alpha is 1 while buttonVisible is true and 0 otherwise. It is animated
            // with tween(500, 0) under the label buyButtonAlpha.
            State alpha = AnimateAsState.animateFloatAsState(booleanValue ? 1.0F : 0.0F, AnimationSpecs.tween(500, 0, null, 6), "buyButtonAlpha", composerImpl);
            Boolean enabledKey = buyEnabled;
            composerImpl.startReplaceGroup(-1775261921);
            // (dirty & 0xe000) == 16384 means the buyEnabled slot carries its changed bit. In that
            // case, or when nothing is remembered yet, a new BuyButtonEnableCoroutine is stored
            // with the current buyEnabled and the same buttonVisible state. Otherwise the
            // remembered block is reused.
            int enabledChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (enabledChanged != 0 || effect == empty) {
                effect = new BuyButtonEnableCoroutine(buyEnabled, buttonVisible, null);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composerImpl.end(false);
            // The effect is keyed on the boxed buyEnabled value and runs the remembered block
            // built above.
            EffectsKt.launchedEffect(composerImpl, enabledKey, effectBlock);
            BiasAlignment center = Alignment.Companion.Center;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts. They are then passed to the node through the ComposeUiNode setters,
            // with a center-aligned box measure policy.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            // Outer box node
            composerImpl.startReusableNode();
            // On the first composition a node is created with the shared constructor; on later
            // compositions the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            FragmentActivityLookup.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            FragmentActivityLookup.set(composerImpl, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash is not set again.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            FragmentActivityLookup.set(composerImpl, boxModifier, setModifier);
            // When progress is not Ready the button is fully transparent, whatever the animation
            // holds. For example, a visible state with an animated alpha of 1.0 still yields 0.0
            // while progress is not Ready.
            float buttonAlpha = ready != 0 ? ((Number) alpha.getValue()).floatValue() : hiddenAlpha;
            // Clicks need both the visible state and Ready. The alpha does not affect clicks, so
            // this flag alone decides whether the button responds.
            boolean clickEnabled = (Boolean) buttonVisible.getValue() && ready != 0;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Modifiers apply in order: full width, the alpha, a clip to roundedCornerShape(50),
            // then the theme background, clickable and a padding of 16. The background and the
            // click area therefore follow the clipped shape, and the padding sits inside them.
            Modifier clipped = ClipModifiers.clip(AlphaKt.alpha(SizeKt.FillWholeMaxWidth, buttonAlpha), RoundedCornerShapes.roundedCornerShape(50));
            composerImpl.startReplaceGroup(-1173744548);
            // PurchasingColors is read from LocalAppColors; only buyButtonBackground is used here.
            PurchasingColors colors = (PurchasingColors) composerImpl.consume(AppThemeKt.LocalAppColors);
            composerImpl.end(false);
            Modifier background = BackgroundKt.background(clipped, colors.buyButtonBackground);
            composerImpl.startReplaceGroup(-2108205877);
            // The click wrapper is rebuilt only when the onBuyClick slot carries its changed bit
            // ((dirty & 0x70000) == 131072) or nothing is remembered yet. The ActionRunnable is
            // built with tag 1 and the callback.
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == empty) {
                click = new ActionRunnable(1, onBuyClick);
                composerImpl.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            composerImpl.end(false);
            Modifier buttonModifier = PaddingKt.padding(ClickableKt.clickable(background, clickEnabled, onClick, 6),
                    16);
            MeasurePolicy buttonPolicy = BoxKt.boxMeasurePolicy(center);
            int buttonKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap buttonLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            // Button box node
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FragmentActivityLookup.set(composerImpl, buttonPolicy, setMeasurePolicy);
            FragmentActivityLookup.set(composerImpl, buttonLocalMap, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonKeyHash)) {
                NodeUpdates.setCompositeKeyHash(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash);
            }
            FragmentActivityLookup.set(composerImpl, buttonNodeModifier, setModifier);
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.CenterHorizontally;
            // Texts in the column stack from the top and are centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            // Column node holding the button texts
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FragmentActivityLookup.set(composerImpl, columnPolicy, setMeasurePolicy);
            FragmentActivityLookup.set(composerImpl, columnLocalMap, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                NodeUpdates.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            FragmentActivityLookup.set(composerImpl, columnModifier, setModifier);
            String title;
            // The discount title needs showPercent and both plans. If either plan is missing, the
            // plain purchasing_title is used, even when showPercent is true.
            if (showPercent && fromPlan != null && toPlan != null) {
                composerImpl.startReplaceGroup(-780129504);
                // The single format argument is the value from PriceComparison.discountPercent
                // followed by a percent sign; for example, a result of 40 formats as 40%.
                Object[] args = {PriceComparison.discountPercent(fromPlan, toPlan) + "%"};
                // The configuration local is read and its value dropped. The string is then
                // formatted through the context's resources with a copy of the argument array.
                composerImpl.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                title = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources()
                        .getString(R.string.purchasing_title_with_discount, Arrays.copyOf(args, 1));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-779896601);
                title = StringResources.stringResource(R.string.purchasing_title, composerImpl);
                composerImpl.end(false);
            }
            // Locale.ROOT makes the uppercasing independent of the device locale;
            // checkNotNullExpressionValue only asserts that the result is not null.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
            // The title is white, bold, 19 sp, with 0.05 sp letter spacing.
            long titleSize = TextUnitKt.sp(19);
            FontWeight bold = FontWeight.Bold;
            long letterSpacing = TextUnitKt.sp(0.05);
            long white = Color2.White;
            TextKt.text(upperTitle, null, white, titleSize, null, bold, null, letterSpacing, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    12782976, 0, 130386);
            composerImpl.startReplaceGroup(1495456755);
            AnnotatedString priceText;
            // This is the same condition as for the title, so the title and the price line always
            // agree on whether a discount is shown.
            if (showPercent && fromPlan != null && toPlan != null) {
                composerImpl.startReplaceGroup(-1593642220);
                // prettySalePrice, read from ConfigDefaults on each composition, chooses between
                // the arrow layout and the plain layout. Both layouts strike through the old
                // price.
                boolean showArrow = (Boolean) ConfigDefaults.prettySalePrice.getValue();
                TextDecoration lineThrough = TextDecoration.LineThrough;
                String fromPrice = fromPlan.price;
                String toPrice = toPlan.price;
                if (showArrow) {
                    composerImpl.startReplaceGroup(-1593562860);
                    composerImpl.startReplaceGroup(-746938662);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    // In the arrow layout the old price is white at 0.6 alpha with a line-through,
                    // followed by " > " and the new price in bold. For prices 9.99 and 4.99 the
                    // text reads "9.99 > 4.99".
                    long fadedWhite = Color2.withAlpha(white, 0.6F);
                    int styleIndex = builder.pushStyle(new TextFontSpec(fadedWhite, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null,
                            61438));
                    // pop is in finally so the pushed style is closed even if append throws, which
                    // keeps the builder's style stack balanced.
                    try {
                        builder.append(fromPrice);
                        kotlin.Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append(" > ");
                    int boldIndex = builder.pushStyle(new TextFontSpec(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531));
                    try {
                        builder.append(toPrice);
                    } finally {
                        builder.pop(boldIndex);
                    }
                    // Two replace groups were opened for this layout, so two ends follow.
                    priceText = builder.toAnnotatedString();
                    composerImpl.end(false);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1593464621);
                    composerImpl.startReplaceGroup(171674991);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    // In the plain layout only the old price is struck through, in the default
                    // color, and a single space separates it from the new price. This gives "9.99
                    // 4.99" with the first part crossed out.
                    int styleIndex = builder.pushStyle(new TextFontSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null,
                            61439));
                    try {
                        builder.append(fromPrice);
                        kotlin.Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append(" ");
                    builder.append(toPrice);
                    priceText = builder.toAnnotatedString();
                    composerImpl.end(false);
                    composerImpl.end(false);
                }
                // Closes the group opened for the discount case around both layouts.
                composerImpl.end(false);
            } else if (fromPlan != null) {
                // Without a discount, only fromPlan's price is shown, formatted into
                // purchasing_price. The resulting AnnotatedString has no style ranges because the
                // range list stays empty.
                composerImpl.startReplaceGroup(-1593331042);
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList list = new ArrayList<>();
                new ArrayList<>();
                Object[] args = {fromPlan.price};
                composerImpl.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                builder.append(((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources()
                        .getString(R.string.purchasing_price, Arrays.copyOf(args, 1)));
                String text = builder.toString();
                ArrayList ranges = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ranges.add(((AnnotatedString.Builder.MutableRange) list.get(index)).toRange(builder.length()));
                }
                priceText = new AnnotatedString(text, ranges);
                composerImpl.end(false);
            } else {
                // With no fromPlan, the price line is the purchasing_price_unavailable text, again
                // with no style ranges.
                composerImpl.startReplaceGroup(-1593116522);
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList list = new ArrayList<>();
                new ArrayList<>();
                builder.append(StringResources.stringResource(R.string.purchasing_price_unavailable, composerImpl));
                String text = builder.toString();
                ArrayList ranges = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ranges.add(((AnnotatedString.Builder.MutableRange) list.get(index)).toRange(builder.length()));
                }
                priceText = new AnnotatedString(text, ranges);
                composerImpl.end(false);
            }
            // Ends group 1495456755, which wraps the whole price choice.
            composerImpl.end(false);
            composerImpl.startReplaceGroup(2053070236);
            // An empty price string adds neither the spacer of height 4 nor the price text.
            if (priceText.text.length() > 0) {
                SpacerKt.spacer(composerImpl, SizeKt.height(companion, 4));
                long priceSize = TextUnitKt.sp(15);
                // The price text is 15 sp and white at 0.9 alpha, placed below the title.
                TextKt.textAnnotated(priceText, null, Color2.withAlpha(Color2.White, 0.9F), priceSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                        null, null, null, composerImpl, 3456, 0);
            }
            composerImpl.end(false);
            // This end and the next close the column and then the button box, in reverse order of
            // opening. The status text below therefore sits in the outer box, not inside the
            // button.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.startReplaceGroup(-2108157563);
            // The status text appears only when progress is not Ready. It fills the width, is 16
            // sp, and uses the colorAppTextSecondary attribute color; for ordinals other than 1
            // and 2 it is the empty string.
            if (ready == 0) {
                long statusSize = TextUnitKt.sp(16);
                long statusColor = WidgetPreview.resolveColor(R.attr.colorAppTextSecondary, composerImpl);
                TextKt.text(statusText, SizeKt.FillWholeMaxWidth, statusColor, statusSize, null, null, null, 0L, null, new TextAlign(3),
                        0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130544);
            }
            composerImpl.end(false);
            // Closes the outer box node.
            composerImpl.end(true);
        }
        // endRestartGroup may return null. When it returns a scope, its block is set to replay
        // this call with the original changed value, not with the computed dirty flags.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BuyButtonContent(progress, fromPlan, toPlan, showPercent, buyEnabled, onBuyClick, modifier, changed);
        }
    }

    /**
     * Draws a single clickable label from purchasing_continue_free with the same visibility rules
     * as showBuySection. It stays hidden and unclickable unless progress is Ready, and it fades
     * with a remembered state seeded from !buyEnabled. It emits no box or column of its own; the
     * caller's modifier goes directly onto the text.
     */
    public static final void showContinueButton(PurchasingProgress progress, boolean buyEnabled, Function0 onContinueUse, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(onContinueUse, "onContinueUse");
        ComposerImpl composerImpl = composer.startRestartGroup(-1016602377);
        // Collect which parameters changed since the last composition
        int dirty;
        // There are four three-bit slots here: progress (mask 6), buyEnabled (0x30), onContinueUse
        // (0x180, compared by instance) and modifier (0xc00).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(buyEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onContinueUse) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged bits of all four slots. Bit 0 must also be clear
        // for the body to be skipped.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int ready;
            if (progress == PurchasingProgress.Ready) {
                ready = 1;
            } else {
                ready = 0;
            }
            composerImpl.startReplaceGroup(1823416675);
            Object visibleState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (visibleState == empty) {
                // The state is created once from !buyEnabled and kept across compositions, as in
                // showBuySection but under its own group key.
                visibleState = SnapshotStates.mutableStateOf(!buyEnabled, StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(visibleState);
            }
            MutableState buttonVisible = (MutableState) visibleState;
            composerImpl.end(false);
            // A shorter tween(300, 0) than the buy button's is used, under the label
            // continueButtonAlpha.
            State alpha = AnimateAsState.animateFloatAsState(((Boolean) buttonVisible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecs.tween(300, 0, null, 6),
                    "continueButtonAlpha", composerImpl);
            Boolean enabledKey = buyEnabled;
            composerImpl.startReplaceGroup(1823425210);
            // (dirty & 0x70) == 32 is the changed bit of the buyEnabled slot. Only then, or on
            // first use, is a new ContinueButtonEnableCoroutine remembered.
            int enabledChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (enabledChanged != 0 || effect == empty) {
                effect = new ContinueButtonEnableCoroutine(buyEnabled, buttonVisible, null);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composerImpl.end(false);
            EffectsKt.launchedEffect(composerImpl, enabledKey, effectBlock);
            // When progress is not Ready, the alpha is forced to 0, as for the buy button.
            float buttonAlpha = ready != 0 ? ((Number) alpha.getValue()).floatValue() : 0.0F;
            String label = StringResources.stringResource(R.string.purchasing_continue_free, composerImpl);
            long labelSize = TextUnitKt.sp(14);
            composerImpl.startReplaceGroup(-1173744548);
            PurchasingColors colors = (PurchasingColors) composerImpl.consume(AppThemeKt.LocalAppColors);
            composerImpl.end(false);
            long textColor = colors.continueUseText;
            // Modifiers apply in order: the caller's modifier, the alpha, a clip to a rounded
            // shape of 8, clickable, then paddingWithDefaults with 8 and 0. The same 8 serves as
            // both the corner size and the padding.
            Modifier faded = AlphaKt.alpha(modifier, buttonAlpha);
            float inset = 8;
            Modifier clipped = ClipModifiers.clip(faded, RoundedCornerShapes.roundedCornerShape(inset));
            // Clicks need both the visible state and Ready.
            boolean clickEnabled = (Boolean) buttonVisible.getValue() && ready != 0;
            composerImpl.startReplaceGroup(1823441833);
            // (dirty & 0x380) == 256 is the changed bit of the onContinueUse slot; the
            // ActionRunnable here is built with tag 2.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == empty) {
                click = new ActionRunnable(2, onContinueUse);
                composerImpl.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            composerImpl.end(false);
            // The label is 14 sp in the theme's continueUseText color.
            TextKt.text(label,
                    PaddingKt.paddingWithDefaults(ClickableKt.clickable(clipped, clickEnabled, onClick, 6), inset,
                    0.0F, 2), textColor, labelSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 130544);
        }
        // When the composer returns a scope, the call is replayed through ContinueButtonContent
        // with the original changed value.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinueButtonContent(progress, buyEnabled, onContinueUse, modifier, changed);
        }
    }
}
