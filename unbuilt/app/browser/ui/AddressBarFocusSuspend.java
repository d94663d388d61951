/*
 * Coroutine block that moves the browser address bar layout to one of two states whenever it
 * receives a new editing flag. create builds a fresh instance holding the fragment and the
 * incoming Boolean, invoke calls create and runs invokeSuspend straight away, and invokeSuspend
 * changes the layout without ever suspending and returns Unit.
 */
package app.browser.ui;

import com.dranovel.nomadmusix.ui.browser.BrowserFragment;

import kotlin.coroutines.Continuation;
import app.collections2.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import runtime.ResultHolder;
import kotlin.Unit;

import binding.Binding;

import databinding.FragmentBrowserBinding;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.browser.BrowserFragment$setupAddressBar$9", f = "BrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressBarFocusSuspend extends SuspendLambda implements Function2 {

    // Holds the value for this run only; create sets it on a new instance, so two emissions never
    // share it.
    public boolean isEditingUrl;

    public final BrowserFragment fragment;

    // Arity 2 matches invoke's pair of arguments: the emitted value and the continuation.
    public AddressBarFocusSuspend(BrowserFragment browserFragment, Continuation<? super AddressBarFocusSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AddressBarFocusSuspend lambda = new AddressBarFocusSuspend(this.fragment, continuation);
        lambda.isEditingUrl = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        return ((AddressBarFocusSuspend) create((Continuation) continuation, bool)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs the incoming result through throwOnFailure before touching any views.
        ResultHolder.throwOnFailure(obj);
        boolean z = this.isEditingUrl;
        // target layout state of the address bar
        int i2 = 2131297192;
        // When the flag is true the first state ID is kept; when false the second ID replaces it.
        if (!z) {
            i2 = 2131297198;
        }
        BrowserFragment browserFragment = this.fragment;
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        Binding binding = browserFragment.binding;
        // Throws if the fragment's binding is null, so this block must only run while the
        // fragment's view exists.
        Intrinsics.checkNotNull(binding);
        ((FragmentBrowserBinding) binding).addressBarLayout.transitionToState(i2);
        return Unit.INSTANCE;
    }
}
