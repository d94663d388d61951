@file:JvmName("ComposedModifierKt")

package ui

import androidx.compose.ui.materialize as realMaterialize

/**
 * Compose's ComposedModifierKt under the readable name the purchase screen's compiled code calls;
 * hands on to androidx.compose.ui.ComposedModifierKt.
 */
fun materializeModifier(composer: runtime.Composer, modifier: androidx.compose.ui.Modifier): Modifier =
    Modifier.Companion.of(composer.real.realMaterialize(modifier))
