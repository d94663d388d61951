/*
 * Logs a rate-app click on the More screen and passes the fragment's activity to AppRater.rateApp.
 * As a curve it evaluates a piecewise curve with a separate offset on each branch.
 */
package app.prefs.actions;

import app.dialogs.AppRater;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveParams;

import analytics.Screens;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class RateAppClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public RateAppClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Screens.MoreScreen.INSTANCE.click("rateApp").done();
		final MorePreferenceFragment fragment = (MorePreferenceFragment) this.target;
		FragmentActivity activity = fragment.requireActivity();
		AppRater.rateApp(activity);
		return true;
	}
	@Override
	public double apply(double x) {
		CurveParams params = (CurveParams) this.target;
		double scale = params.scale;
		double result;
		// At or above threshold the power branch adds curveOffset; below it a line adds
		// linearOffset. With threshold 0.5, scale 1, offset 0, gamma 2 and curveOffset 0.1, input
		// 0.6 gives 0.46. With linearScale 2 and linearOffset 0.05, input 0.2 gives 0.45.
		if (x >= params.threshold) {
			result = Math.pow(scale * x + params.offset, params.gamma) + params.curveOffset;
		} else {
			double linear = params.linearScale * x;
			result = params.linearOffset + linear;
		}
		return result;
	}
}
