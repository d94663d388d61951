/*
 * Handles toolbar menu clicks on the equalizer screen. Only the system equalizer action does
 * anything: it logs a click and then opens the platform audio effect panel when some activity can
 * handle it.
 */
package equalizer;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import analytics.Screens;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;

public final class SystemEqualizerMenuListener implements Toolbar.OnMenuItemClickListener {
   public final EqualizerFragment fragment;

   public SystemEqualizerMenuListener(EqualizerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      if (item.getItemId() == R.id.action_system_equalizer) {
         Screens.Equalizer.events.click("systemEq").log();
         Fragment fragment = this.fragment;
         // Opens the system audio effect panel, or tells the user none is available.
         Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
         // resolveActivity returns null when no installed activity handles the intent. Checking
         // first keeps startActivity from throwing ActivityNotFoundException, and a short toast
         // (duration 0) is shown instead.
         if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
         } else {
            Toast.makeText(fragment.requireContext(), R.string.equalizer_system_not_found, 0).show();
         }
      }
      // Returns true for every item id, so each click counts as handled.
      return true;
   }
}
