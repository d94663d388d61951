/*
 * Coroutine block that sets the address bar's connection icon from an isHttps flag each time a new
 * value arrives. invoke passes the value through create, which makes a new instance carrying the
 * fragment and the flag, then runs invokeSuspend on it. invokeSuspend picks one of two drawable
 * IDs, sets it on the icon view and returns Unit without suspending.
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

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.browser.BrowserFragment$setupAddressBar$5", f = "BrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressBarIconSuspend extends SuspendLambda implements Function2 {

    // Set only by create on the new instance, so each emitted value is handled by its own object.
    public boolean isHttps;

    public final BrowserFragment fragment;

    // Arity 2 covers the emitted Boolean plus the continuation.
    public AddressBarIconSuspend(BrowserFragment browserFragment, Continuation<? super AddressBarIconSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AddressBarIconSuspend lambda = new AddressBarIconSuspend(this.fragment, continuation);
        lambda.isHttps = (Boolean) obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A null or non-Boolean argument fails this cast before any view is changed.
        Boolean bool = (Boolean) obj;
        return ((AddressBarIconSuspend) create((Continuation) continuation, bool)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        boolean z = this.isHttps;
        // icon for an insecure or a secure connection
        int i2 = 2131231193;
        // With a secure connection the second drawable replaces the default; otherwise the first
        // stays.
        if (z) {
            i2 = 2131231194;
        }
        BrowserFragment browserFragment = this.fragment;
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        Binding binding = browserFragment.binding;
        // Fails if the view binding has already been cleared, for example after the view is torn
        // down.
        Intrinsics.checkNotNull(binding);
        ((FragmentBrowserBinding) binding).httpsIcon.setImageResource(i2);
        return Unit.INSTANCE;
    }
}
