/*
 * Logs a send-feedback click, then starts an email Intent from the fragment's activity. The Intent
 * carries the feedback address, a bracketed subject and device details from DeviceInfoFormatter. A
 * failed launch is logged and shown as a no-email-app toast. As a curve it forwards its
 * CurveParams to CurveMath.extendedInverseTransfer.
 */
package app.prefs.actions;

import app.dialogs.DeviceInfoFormatter;

import app.collections.ConfigStore;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import curves.CurveFunction;
import curves.CurveMath;
import curves.CurveParams;

import analytics.Screens;

import logging.LogRoot;

import java.util.List;

// The target is a MorePreferenceFragment when used as a click listener and CurveParams when used as a curve.
public final class SendFeedbackClickListener implements Preference.OnPreferenceClickListener, CurveFunction {
	public final Object target;
	public SendFeedbackClickListener(Object target) {
		this.target = target;
	}
	@Override
	public boolean onPreferenceClick(androidx.preference.Preference preference) {
		Screens.MoreScreen.INSTANCE.click("sendFeedback").done();
		final MorePreferenceFragment fragment = (MorePreferenceFragment) this.target;
		FragmentActivity context = fragment.requireActivity();
		String string = context.getString(R.string.more_feedback_title);
		List<String> addressList = ConfigStore.toAddressList("feedback@musicapp.example");
		// If the title resource reads Help, the subject becomes "[Feedback] Help".
		String subject = '[' + "Feedback" + "] " + string;
		try {
			Intent intent = new Intent("android.intent.action.SENDTO");
			// A SENDTO action with a bare mailto URI limits handlers to email apps, and the
			// recipients go in EXTRA_EMAIL as a String array.
			intent.setData(Uri.parse("mailto:"));
			((Intent) intent.putExtra("android.intent.extra.EMAIL", addressList.toArray(new String[0]))).putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", DeviceInfoFormatter.getDeviceInfo(context));
			context.startActivity(intent);
		} catch (final Throwable throwable) {
			LogRoot.logger.d(throwable, "Failed to launch activity");
			Toast.makeText(context, (int) R.string.errorDialog_noEmailApp, 0).show();
		}
		return true;
	}
	@Override
	public double apply(double x) {
		return CurveMath.extendedInverseTransfer((CurveParams) this.target, x);
	}
}
