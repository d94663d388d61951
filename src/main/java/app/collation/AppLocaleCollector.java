package app.collation;

import app.locale.LocaleManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine CollatorHolder starts: it follows the application's locale changes
 * (LocaleManager.layoutDirectionEvents, sent whenever another locale is applied) and on each one
 * drops the holder's collator, so the next getCollator() builds one for the new locale, and tells
 * the holder's events that the sort order may have changed.
 */
public final class AppLocaleCollector extends fb.SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CollatorHolder holder;
    public int label;

    public AppLocaleCollector(CollatorHolder holder, Continuation<? super AppLocaleCollector> completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation c(Continuation completion, Object value) {
        return new AppLocaleCollector(holder, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AppLocaleCollector) c(completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            LocaleManager localeManager = holder.source.getLocaleManager();
            Object collected = LocaleChangesKt.collectLocaleChanges(localeManager.layoutDirectionEvents, holder, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
