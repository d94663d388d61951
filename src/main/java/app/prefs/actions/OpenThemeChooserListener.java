/*
 * Logs a theme chooser click on the More screen and starts ThemeChooserActivity with an explicit
 * Intent built from the stored fragment's context.
 */
package app.prefs.actions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserActivity;

import analytics.Screens;

public final class OpenThemeChooserListener implements Preference.OnPreferenceClickListener {
	public final MorePreferenceFragment fragment;
	public OpenThemeChooserListener(MorePreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final boolean onPreferenceClick(Preference preference) {
		Screens.MoreScreen.INSTANCE.click("themeChooser").done();
		Fragment host = fragment;
		// requireContext throws IllegalStateException when the fragment is detached, so the
		// activity is started only while the fragment is attached.
		Context context = host.requireContext();
		host.startActivity(new Intent(context, ThemeChooserActivity.class));
		return true;
	}
}
