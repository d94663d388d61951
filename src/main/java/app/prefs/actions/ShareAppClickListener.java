/*
 * Logs a share-app click and starts a plain-text SEND Intent from the fragment's activity. Its
 * text is the share description, a newline, then the link from ConfigDefaults.shareLinkUrl. As a
 * curve it forwards its CurveParams to CurveMath.inverseTransfer.
 */
package app.prefs.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.preference.Preference;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveMath;
import curves.CurveParams;

import app.remoteconfig.ConfigDefaults;

import analytics.Screens;

import logging.LogRoot;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class ShareAppClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public ShareAppClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Screens.MoreScreen.INSTANCE.click("shareApp").done();
		final MorePreferenceFragment fragment = (MorePreferenceFragment) this.target;
		Context context = fragment.requireActivity();
		try {
			String string = context.getString(R.string.morefragment_shareAppDescription);
			String value = (String) ConfigDefaults.shareLinkUrl.getValue();
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			// With the description "Try it" and a link L, the shared text is "Try it", a line
			// break, then L.
			intent.putExtra("android.intent.extra.TEXT", string + "\n" + value);
			context.startActivity(intent);
		} catch (final ActivityNotFoundException e) {
			LogRoot.logger.d(e, "Failed to open a share intent");
			Toast.makeText(context, (CharSequence) "Failed to open a share intent", 0).show();
		}
		return true;
	}
	@Override
	public double apply(double x) {
		return CurveMath.inverseTransfer((CurveParams) this.target, x);
	}
}
