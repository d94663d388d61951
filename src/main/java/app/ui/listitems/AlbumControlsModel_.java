package app.ui.listitems;

import android.view.View;

/**
 * AlbumControlsModel under the name Epoxy's processor gives it; the primary button plays all, the
 * secondary one shuffles.
 */
public class AlbumControlsModel_ extends AlbumControlsModel {
    public AlbumControlsModel_ onPrimaryClick(View.OnClickListener listener) {
        onPlayAllClick(listener);
        return this;
    }

    public AlbumControlsModel_ onSecondaryClick(View.OnClickListener listener) {
        onShuffleClick(listener);
        return this;
    }
}
