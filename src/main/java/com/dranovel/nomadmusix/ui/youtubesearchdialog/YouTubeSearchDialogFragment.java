package com.dranovel.nomadmusix.ui.youtubesearchdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.artists.ui.EpoxyBuildAction;
import app.mediadatabase.MediaDatabase;
import app.mediadatabase.Track;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import kotlin.Unit;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The "search on the web" sheet of one track: rows to search by the track, its artist or its album
 * (EpoxyBuildAction kind 1); the track comes from the media database by the id in the arguments.
 */
public final class YouTubeSearchDialogFragment extends MenuSheetFragment {
    private static final String ARG_TRACK_ID = "trackId";

    public static final Companion Companion = new Companion();
    /** Companion, as the Kotlin callers reach it (there the nested class's name hides the field). */
    public static final Companion companion = Companion;

    /** The track searched for; set in onCreate. */
    public Track track;

    public static final class Companion {
        Companion() {
        }

        public YouTubeSearchDialogFragment newInstance(long trackId) {
            YouTubeSearchDialogFragment fragment = new YouTubeSearchDialogFragment();
            Bundle args = new Bundle();
            args.putLong(ARG_TRACK_ID, trackId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaDatabase mediaDatabase = get(MediaDatabase.class);
        track = mediaDatabase.findTrack(requireArguments().getLong(ARG_TRACK_ID));
        // A track no longer in the library leaves nothing to search for.
        if (track == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        final EpoxyBuildAction builder = new EpoxyBuildAction(1, this);
        return new MvRxEpoxyController(controller -> {
            if (track != null) {
                builder.invoke(controller);
            }
            return Unit.INSTANCE;
        });
    }
}
