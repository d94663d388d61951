/*
 * The index picks both the action and the type the fragment is cast to. Index 0 records a
 * More-screen click and navigates in-app through the AlbumMenuHost. The other branch logs nothing
 * and gives the terms address to UrlLauncher with the About fragment's context.
 */
package app.prefs.actions;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dranovel.nomadmusix.ui.about.AboutPreferenceFragment;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import com.dranovel.nomadmusix.ui.more.MorePreferenceFragment;

import analytics.Screens;

import app.util.UrlLauncher;

import lookup.FragmentActivityLookup;

import motion.TransitionSpec;

import navigation.AlbumMenuHost;

// Index 0 opens the equalizer from the More screen; any other index opens the terms page from the About screen.
public final class OpenEqualizerOrTermsListener implements Preference.OnPreferenceClickListener {
	public final int index;
	public final PreferenceFragmentCompat fragment;
	public OpenEqualizerOrTermsListener(PreferenceFragmentCompat fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}
	@Override
	public final boolean onPreferenceClick(androidx.preference.Preference preference) {
		PreferenceFragmentCompat host = fragment;
		switch (index) {
		case 0:
			Screens.MoreScreen.INSTANCE.click("equalizer").done();
			// The fragment must be a MorePreferenceFragment for index 0 and an
			// AboutPreferenceFragment for any other index. A mismatch throws ClassCastException at
			// this cast or at the default branch's cast.
			MorePreferenceFragment fragment = (MorePreferenceFragment)host;
			EqualizerFragment equalizerFragment = new EqualizerFragment();
			AlbumMenuHost.Transitions transitions = new AlbumMenuHost.Transitions();
			transitions.enter = new TransitionSpec(0, true);
			transitions.exit = new TransitionSpec(0, false);
			AlbumMenuHost albumMenuHost = FragmentActivityLookup.findHost(fragment);
			// A missing host skips the navigation silently, but the click is still reported as
			// handled.
			if (albumMenuHost != null)
				albumMenuHost.show(equalizerFragment, transitions);
			return true;
		default:
			AboutPreferenceFragment aboutPreferenceFragment = (AboutPreferenceFragment)host;
			Context context = aboutPreferenceFragment.requireContext();
			UrlLauncher.openUrl(context, "https://musicapp.example/terms.html");
			return true;
		}
	}
}
