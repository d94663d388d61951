package equalizer;

import app.equalizer.EqualizerSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Reducer of the equalizer screen's state: sets one band's gain (millibels) by hand, over the
 * chosen preset's gains; bands the settings do not hold yet are filled with 0.
 */
public final class SetBandLevelState implements nb.l_2 {
   public final int band;
   public final int level;

   public SetBandLevelState(int band, int level) {
      this.band = band;
      this.level = level;
   }

   @Override
   public final Object a(Object o) {
      EqualizerState setState = (EqualizerState) o;
      ob.k_2.e(setState, "$this$setState");
      EqualizerSettings settings = setState.settings;
      List<Integer> gains = new ArrayList<>(settings.bandGains());
      while (gains.size() <= this.band) {
         gains.add(0);
      }
      gains.set(this.band, this.level);
      return EqualizerState.create(EqualizerSettings.copy$default(settings, false, null, null, gains, 0, 0, 55));
   }
}
