/*
 * Shows each emitted URL in the browser's address text. invoke builds a fresh instance through
 * create, which stores the URL, then runs invokeSuspend, which has no suspension point and
 * finishes in one step. The URL is parsed with Uri, and its authority replaces the text only when
 * it is non-empty. Otherwise, or if parsing throws, the full string is shown. The fragment's
 * binding must be non-null when this runs.
 */
package app.browser.ui;

import android.net.Uri;

import com.dranovel.nomadmusix.ui.browser.BrowserFragment;

import kotlin.coroutines.Continuation;
import app.collections2.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.regex.Pattern;

import runtime.ResultHolder;
import kotlin.Unit;

import databinding.FragmentBrowserBinding;

/**
 * Shows the current URL in the address text, shortened to its authority when it has one.
 */
@DebugMetadata(c = "com.dranovel.nomadmusix.ui.browser.BrowserFragment$setupAddressBar$7", f = "BrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressBarHostSuspend extends SuspendLambda implements Function2 {

    // Holds the String passed to create.
    public Object url;

    public final BrowserFragment fragment;

    public AddressBarHostSuspend(BrowserFragment browserFragment, Continuation<? super AddressBarHostSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call builds a new instance, so one emission's url is never overwritten by the next.
        AddressBarHostSuspend lambda = new AddressBarHostSuspend(this.fragment, continuation);
        lambda.url = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-String value throws here. A null passes the cast but fails the check on url below.
        String str = (String) obj;
        return ((AddressBarHostSuspend) create((Continuation) continuation, str)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in.
        ResultHolder.throwOnFailure(obj);
        String str = (String) this.url;
        BrowserFragment browserFragment = this.fragment;
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        FragmentBrowserBinding browserBinding = (FragmentBrowserBinding) browserFragment.binding;
        // Throws if the fragment's view binding is gone.
        Intrinsics.checkNotNull(browserBinding);
        Pattern pattern = AdItemBase.urlPattern;
        Intrinsics.checkNotNullParameter(str, "url");
        // show only the authority of the URL when it has one
        try {
            String authority = Uri.parse(str).getAuthority();
            // A null authority is treated as empty, so one length test covers both cases.
            if (authority == null) {
                authority = "";
            }
            if (authority.length() > 0) {
                str = authority;
            }
        } catch (Throwable unused) {
        }
        browserBinding.addressText.setText(str);
        return Unit.INSTANCE;
    }
}
