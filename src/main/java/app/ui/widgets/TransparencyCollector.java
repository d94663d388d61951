/*
 * Coroutine body that shows each emitted transparency value as a percentage label in the configure
 * fragment's layout. invoke unboxes the Number, c stores it in I$0 on a fresh instance, and s
 * writes the text; the body never suspends.
 */
package app.ui.widgets;

import app.ui.binding.WidgetConfigureBinding;

import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.collections2.Intrinsics;

import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment$setupTransparencyControl$4", f = "WidgetConfigureFragment.kt", l = {}, m = "invokeSuspend")
public final class TransparencyCollector extends SuspendLambda implements Function2 {
    // Unboxed value for this run; a non-Number emission fails with ClassCastException in invoke or
    // c.
    public int I$0;
    public final WidgetConfigureFragment this$0;

    public TransparencyCollector(WidgetConfigureFragment widgetConfigureFragment, Continuation<? super TransparencyCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = widgetConfigureFragment;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        TransparencyCollector collector = new TransparencyCollector(this.this$0, continuation);
        collector.I$0 = ((Number) obj).intValue();
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((TransparencyCollector) c((Continuation) obj2, intValue)).s(Unit.a);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        int i = this.I$0;
        // The binding is read when the value arrives, not when the collector is made, so the
        // fragment's view must still be present at that moment.
        WidgetConfigureBinding binding = this.this$0.binding;
        Intrinsics.b(binding);
        // Example: 40 gives the text 40%.
        String text = i + "%";
        binding.transparencyText.setText(text);
        return Unit.a;
    }
}
