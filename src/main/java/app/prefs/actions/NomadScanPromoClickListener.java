/*
 * Handles the scan-app promotion entry on the More screen. It logs the click, marks the promo as
 * shown in the cached app preferences, then opens the promo page through UrlLauncher. As a curve
 * it passes its CurveParams to CurveMath.extendedTransfer.
 */
package app.prefs.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveMath;
import curves.CurveParams;

import app.pref.AppPrefsCache;

import app.util.UrlLauncher;

import analytics.Screens;

import kotlin.Lazy;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class NomadScanPromoClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public NomadScanPromoClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Screens.MoreScreen.INSTANCE.click("nomadScanPromo").done();
		final MorePreferenceFragment fragment = (MorePreferenceFragment) this.target;
		AppPrefsCache appPrefsCache = (AppPrefsCache) ((Lazy) fragment.appPrefsCache).getValue();
		FragmentActivity activity = fragment.requireActivity();
		// The mark is written before the page is opened, so it stays recorded even if opening the
		// page throws.
		appPrefsCache.prefs.markPromoShown();
		UrlLauncher.openUrl(activity, "https://musicapp.example/promo/get-scan-app");
		return true;
	}
	@Override
	public double apply(double x) {
		return CurveMath.extendedTransfer((CurveParams) this.target, x);
	}
}
