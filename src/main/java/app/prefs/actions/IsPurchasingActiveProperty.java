/*
 * Exposes BadgeState's isPurchasingActive flag as one shared property object, whose get reads the
 * flag from the BadgeState it is passed.
 */
package app.prefs.actions;

import app.main.BadgeState;

import app.collections2.r_2;

public final class IsPurchasingActiveProperty extends r_2 {
	public static final IsPurchasingActiveProperty instance = new IsPurchasingActiveProperty(BadgeState.class, "isPurchasingActive", "isPurchasingActive()Z");

	@Override
	public final Object get(Object obj) {
		return ((BadgeState)obj).isPurchasingActive;
	}

	public IsPurchasingActiveProperty(Class owner, String name, String signature) {
		super(owner, name, signature);
	}
}
