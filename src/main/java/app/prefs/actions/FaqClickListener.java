/*
 * Logs a FAQ click on the More screen, then hands the FAQ address from string resources to
 * UrlLauncher with the fragment's activity. As a curve it evaluates CurveParams piecewise.
 */
package app.prefs.actions;

import android.content.Context;

import androidx.preference.Preference;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveParams;

import analytics.Screens;

import app.util.UrlLauncher;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class FaqClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public FaqClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Screens.MoreScreen.INSTANCE.click("faq").done();
		Context context = ((MorePreferenceFragment)this.target).requireActivity();
		String string = context.getString(R.string.app_faqUrl);
		UrlLauncher.openUrl(context, string);
		return true;
	}
	@Override
	public double apply(double x) {
		CurveParams params = (CurveParams) this.target;
		// Below threshold the curve is linear; at or above it, it is a power. With threshold 0.1,
		// linearScale 2, gamma 2, scale 1 and offset 0, the input 0.05 gives 0.1 and 0.8 gives
		// 0.64.
		return x >= params.threshold ? Math.pow(params.scale * x + params.offset, params.gamma) : x * params.linearScale;
	}
}
