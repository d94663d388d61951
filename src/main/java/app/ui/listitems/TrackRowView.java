package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mediadatabase.Track;

import com.dranovel.nomadmusix.R;

/** A track's row: its title, artist and album, and its more button. */
public final class TrackRowView extends LinearLayout {
    /** What a list does with its rows' taps. */
    public interface TrackRowListener {
        void onTrackClick(Track track);

        void onTrackLongClick(Track track);

        void onTrackMoreClick(Track track);
    }

    /** The artist screen's name for its rows' listener. */
    public interface Listener extends TrackRowListener {
    }

    /** The album screen's name for its rows' listener. */
    public interface AlbumTrackCallbacks extends TrackRowListener {
    }

    public TextView titleText;
    public TextView subtitleText;
    public ImageButton moreButton;

    public TrackRowView(Context context) {
        super(context);
    }

    public TrackRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.track_title);
        subtitleText = findViewById(R.id.track_subtitle);
        moreButton = findViewById(R.id.track_more);
    }
}
