/*
 * Serves two unrelated roles. As a click listener it logs an about click on the More screen, then
 * has the AlbumMenuHost found for the fragment show a new AboutFragment with enter and exit
 * TransitionSpecs. As a curve it maps values back through a piecewise curve.
 */
package app.prefs.actions;

import androidx.preference.Preference;

import com.dranovel.nomadmusix.ui.about.AboutFragment;
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveParams;

import analytics.Screens;

import lookup.FragmentActivityLookup;

import motion.TransitionSpec;

import navigation.AlbumMenuHost;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class AboutClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public AboutClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(androidx.preference.Preference preference) {
		Screens.MoreScreen.INSTANCE.click("about").done();
		MorePreferenceFragment fragment = (MorePreferenceFragment)this.target;
		AboutFragment aboutFragment = new AboutFragment();
		AlbumMenuHost.Transitions transitions = new AlbumMenuHost.Transitions();
		transitions.enter = new TransitionSpec(0, true);
		transitions.exit = new TransitionSpec(0, false);
		AlbumMenuHost albumMenuHost = FragmentActivityLookup.findHost(fragment);
		// If no host is found, nothing is shown, yet the click is still reported as handled.
		if (albumMenuHost != null)
			albumMenuHost.show(aboutFragment, transitions);
		return true;
	}
	@Override
	public double apply(double x) {
		CurveParams params = (CurveParams) this.target;
		double threshold = params.threshold;
		double linearScale = params.linearScale;
		// Undoes FaqClickListener's curve, using threshold*linearScale as the cutoff because that
		// is the linear branch's output at threshold. With threshold 0.1, linearScale 2, gamma 2,
		// scale 1 and offset 0, the input 0.64 gives sqrt(0.64)=0.8, and 0.1 gives 0.05.
		return x >= threshold * linearScale ? (Math.pow(x, 1.0 / params.gamma) - params.offset) / params.scale : x / linearScale;
	}
}
