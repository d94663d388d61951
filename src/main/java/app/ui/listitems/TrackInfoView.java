package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.mediadatabase.TrackItem;

/** A track's info row: the track it shows and who hears its tap (app.artist.state.MultiClickListener kind 2). */
public class TrackInfoView extends FrameLayout {
    /** What a list does with the row's tap. */
    public interface Listener {
        void onTrackClick(TrackItem track);
    }

    public TrackItem track;
    public Listener listener;

    public TrackInfoView(Context context) {
        super(context);
    }

    public TrackInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
