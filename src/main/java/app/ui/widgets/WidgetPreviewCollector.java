/*
 * Coroutine body that shows or hides three preview views according to the flags of each emitted
 * controls type. invoke casts the value, c copies the three views into a fresh instance with the
 * value in L$0, and s applies it; the body never suspends.
 */
package app.ui.widgets;

import android.view.View;

import app.widget.ControlsType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fb.DebugMetadata;
import fb.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.collections2.Intrinsics;

import Za.Unit;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment$setupWidgetPreview$2", f = "WidgetConfigureFragment.kt", l = {}, m = "invokeSuspend")
public final class WidgetPreviewCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    // Shown when shuffleEnabled is true; $secondView follows repeatEnabled and this$1 follows
    // showProgress.
    public final View this$0;
    public final View $secondView;
    public final View this$1;

    public WidgetPreviewCollector(View view, View view2, View view3, Continuation<? super WidgetPreviewCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = view;
        this.$secondView = view2;
        this.this$1 = view3;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        // The views are passed on in constructor order so each copy keeps the same flag-to-view
        // mapping.
        View view = this.$secondView;
        View view2 = this.this$1;
        WidgetPreviewCollector collector = new WidgetPreviewCollector(this.this$0, view, view2, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ControlsType controlsType = (ControlsType) obj;
        return ((WidgetPreviewCollector) c((Continuation) obj2, controlsType)).s(Unit.a);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        ControlsType controlsType = (ControlsType) this.L$0;
        View view = this.this$0;
        Intrinsics.b(view);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no space; for example, a
        // type with only repeatEnabled true shows just $secondView.
        view.setVisibility(controlsType.shuffleEnabled ? 0 : 8);
        View view2 = this.$secondView;
        Intrinsics.b(view2);
        view2.setVisibility(controlsType.repeatEnabled ? 0 : 8);
        View view3 = this.this$1;
        Intrinsics.b(view3);
        view3.setVisibility(controlsType.showProgress ? 0 : 8);
        return Unit.a;
    }
}
