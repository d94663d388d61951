/*
 * Coroutine body that applies each emitted controls type to the widget configure fragment. invoke
 * builds a fresh instance through c, which stores the value in L$0, then runs s, which reads it
 * back and calls updateControlsType; the body never suspends and returns Unit when done.
 */
package app.ui.widgets;

import app.widget.ControlsType;

import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment$setupControlsTypeControl$4", f = "WidgetConfigureFragment.kt", l = {}, m = "invokeSuspend")
public final class ControlsTypeCollector extends SuspendLambda implements Function2 {
    // Holds the value for one run; set by c before s reads it.
    public Object L$0;
    public final WidgetConfigureFragment this$0;

    public ControlsTypeCollector(WidgetConfigureFragment widgetConfigureFragment, Continuation<? super ControlsTypeCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = widgetConfigureFragment;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        ControlsTypeCollector collector = new ControlsTypeCollector(this.this$0, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ControlsType controlsType = (ControlsType) obj;
        // A new instance per value keeps the stored value tied to the call that made it.
        return ((ControlsTypeCollector) c((Continuation) obj2, controlsType)).s(Unit.a);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        ControlsType controlsType = (ControlsType) this.L$0;
        WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
        this.this$0.updateControlsType(controlsType);
        return Unit.a;
    }
}
