/*
 * Each branch starts a separate activity with an explicit Intent built from the host's own
 * activity or context. Only the index 0 branch records an analytics click first.
 */
package app.prefs.actions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dranovel.nomadmusix.ui.about.AboutPreferenceFragment;
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;
import com.dranovel.nomadmusix.ui.osslicenses.OssLicensesActivity;
import com.dranovel.nomadmusix.ui.settings.SettingsActivity;

import analytics.Screens;

// Index 0 opens the settings from the More screen; any other index opens the open source licenses from the About screen.
public final class OpenSettingsOrLicensesListener implements Preference.OnPreferenceClickListener {
	public final int index;
	public final PreferenceFragmentCompat fragment;
	public OpenSettingsOrLicensesListener(PreferenceFragmentCompat fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}
	@Override
	public final boolean onPreferenceClick(androidx.preference.Preference preference) {
		PreferenceFragmentCompat host = this.fragment;
		switch (index) {
		case 0:
			Screens.MoreScreen.INSTANCE.click("settings").done();
			// Index 0 requires a MorePreferenceFragment host, and requireActivity throws
			// IllegalStateException if that fragment is not attached.
			Fragment fragment = (MorePreferenceFragment) host;
			FragmentActivity activity = fragment.requireActivity();
			fragment.startActivity(new Intent(activity, SettingsActivity.class));
			return true;
		default:
			// Any nonzero index, negative ones included, lands here and needs an
			// AboutPreferenceFragment host, or the cast throws ClassCastException.
			AboutPreferenceFragment aboutPreferenceFragment = (AboutPreferenceFragment) host;
			Context context = aboutPreferenceFragment.requireContext();
			aboutPreferenceFragment.startActivity(new Intent(context, OssLicensesActivity.class));
			// Returning true tells the preference framework that this listener consumed the click.
			return true;
		}
	}
}
