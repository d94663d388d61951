/*
 * Logs a premium purchase click on the More screen and asks the fragment's lazily held
 * PremiumPurchaseOpener to open the purchase flow for its activity, tagged with the source "more".
 * As a curve it forwards its CurveParams to CurveMath.transfer.
 */
package app.prefs.actions;

import app.dialogs.PremiumPurchaseOpener;

import androidx.preference.Preference;

import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveMath;
import curves.CurveParams;

import analytics.Screens;

import kotlin.Lazy;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class PurchasePremiumClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public PurchasePremiumClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Screens.MoreScreen.INSTANCE.click("purchasePremium").done();
		final MorePreferenceFragment fragment = (MorePreferenceFragment) this.target;
		((PremiumPurchaseOpener) ((Lazy) fragment.premiumPurchaseOpener).getValue()).openPurchase(fragment.requireActivity(), "more", true);
		return true;
	}
	@Override
	public double apply(double x) {
		return CurveMath.transfer((CurveParams) this.target, x);
	}
}
