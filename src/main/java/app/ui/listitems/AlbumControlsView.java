/*
 * Holds the play-all and shuffle buttons, found after inflation, so AlbumControlsModel can enable
 * them and set their taps.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dranovel.nomadmusix.R;

/** A list's play-all and shuffle buttons. */
public final class AlbumControlsView extends LinearLayout {
    public Button playAllButton;
    public Button shuffleButton;

    public AlbumControlsView(Context context) {
        super(context);
    }

    public AlbumControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must be in list_item_album_controls, or the fields stay null and bind fails.
        playAllButton = findViewById(R.id.play_all_button);
        shuffleButton = findViewById(R.id.shuffle_button);
    }
}
