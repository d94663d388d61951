/*
 * Semantics block that sets SemanticsProperties.BooleanProperty to true on the receiver it is
 * given and returns Unit.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.collections2.Intrinsics;

import kotlin.reflect.KProperty;

import semantics.SemanticsProperties;
import semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsPropertyLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // The receiver must be non-null: checkNotNullParameter rejects null before any property is
        // written.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        KProperty<Object>[] kPropertyArr = SemanticsPropertiesKt.delegatedProperties;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.BooleanProperty;
        KProperty<Object> kProperty = SemanticsPropertiesKt.delegatedProperties[0];
        // The value written is always Boolean.TRUE, so nothing in this block can clear the
        // property.
        semantics.set(semanticsPropertyKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
