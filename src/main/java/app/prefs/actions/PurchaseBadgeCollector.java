/*
 * Keeps the purchase_premium preference's badge in step with the Boolean flags it receives. Each
 * call to invoke makes a fresh instance through create, holding that flag. It then runs
 * invokeSuspend, which finds the preference on the fragment and sets its showBadge to match.
 */
package app.prefs.actions;

import core.ResultHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.DebugMetadata;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;
import com.dranovel.nomadmusix.ui.widgets.preference.CustomBadgePreference;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.more.MorePreferenceFragment$setupBadges$2", f = "MorePreferenceFragment.kt", l = {}, m = "invokeSuspend")
public final class PurchaseBadgeCollector extends SuspendLambda implements Function2 {
	public boolean purchasing;
	public final MorePreferenceFragment fragment;
	public PurchaseBadgeCollector(MorePreferenceFragment fragment, Continuation<? super PurchaseBadgeCollector> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
	}
	@Override
	public final Continuation create(Continuation continuation, Object value) {
		PurchaseBadgeCollector collector = new PurchaseBadgeCollector(fragment, continuation);
		// Each invocation gets its own instance and its own copy of the flag, so one run never
		// sees a value stored by another.
		collector.purchasing = (Boolean) value;
		return collector;
	}
	@Override
	public final Object invoke(Object value, Object continuation) {
		Boolean purchasing = (Boolean)value;
		return ((PurchaseBadgeCollector) create((Continuation) continuation, purchasing)).invokeSuspend(Unit.INSTANCE);
	}
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultHolder.throwOnFailure(result);
		boolean isPurchasing = this.purchasing;
		CustomBadgePreference preference = (CustomBadgePreference) this.fragment.findPreference("purchase_premium");
		// A missing preference and an unchanged value are both skipped, so notifyChanged redraws
		// the row only when the badge actually flips, for example from false to true.
		if (preference != null && preference.showBadge != isPurchasing) {
			preference.showBadge = isPurchasing;
			preference.notifyChanged();
		}
		return Unit.INSTANCE;
	}
}
