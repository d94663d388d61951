package com.dranovel.nomadmusix.ui.artistmenudialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import analytics.Screens;
import app.dormetix.dispatch.YouTubeSearchClickListener;
import app.analytics.AnalyticsEvents;
import app.dialogs.TrackDeletion;
import app.mediadatabase.Artist;
import app.messages.MessageHostLookup;
import app.playback.TrackListRepository;
import app.themed.view.ThemedView;
import app.ui.actions.ArtistMenuBoolHandler;
import app.ui.actions.ArtistMenuController;
import app.ui.actions.ArtistMenuDialogState;
import app.ui.actions.ArtistMenuTracksHandler;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.Mavericks;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * The "more" menu of one artist (rows by app.ui.actions.ArtistMenuController's kind 0, from
 * ArtistMenuDialogViewModel's state); its Mavericks argument is the artist's key, its name or its id
 * in decimal (the artists list gives the id, the artist screen the name).
 */
public final class ArtistMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final class Companion {
        Companion() {
        }

        /** A menu of the artist artistKey (its name, or its id in decimal). */
        public ArtistMenuDialogFragment newInstance(String artistKey) {
            ArtistMenuDialogFragment fragment = new ArtistMenuDialogFragment();
            Bundle args = new Bundle();
            args.putString(Mavericks.KEY_ARG, artistKey);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final Lazy<ArtistMenuDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            ArtistMenuDialogViewModel.class, ArtistMenuDialogState.class,
            () -> requireArguments().getString(Mavericks.KEY_ARG));

    public ArtistMenuDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Nullable
    private Artist getArtist() {
        return getViewModel().getArtist();
    }

    /** The loaded artist's name (the search row shows with one), null while none is loaded. */
    @Nullable
    public String getArtistName() {
        Artist artist = getArtist();
        return artist == null ? null : artist.name;
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        ArtistMenuController builder = new ArtistMenuController(0, this);
        return new MvRxEpoxyController(controller -> {
            builder.invoke(controller);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }

    /** Plays the artist's tracks; the menu closes whatever the result. */
    public void playArtist() {
        AnalyticsEvents.ArtistMenu.INSTANCE.event("playAll").log();
        getViewModel().performAction(TrackListRepository.PlayAll, success -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    /** Puts the artist's tracks after the playing one; a message tells the result, the menu closes. */
    public void requestPlayNextInternal() {
        AnalyticsEvents.ArtistMenu.INSTANCE.event("playNext").log();
        getViewModel().performAction(TrackListRepository.PlayNext, success -> {
            ThemedView host = MessageHostLookup.find(this);
            if (host != null) {
                host.showMessage(success ? R.string.toast_playing_next_count : R.string.toast_queue_update_failed);
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    /** Adds the artist's tracks to the end of the queue; ArtistMenuBoolHandler tells the result and closes. */
    public void requestAddToPlayingQueueInternal() {
        AnalyticsEvents.ArtistMenu.INSTANCE.event("addToPlayingQueue").log();
        getViewModel().performAction(TrackListRepository.AddToPlayingQueue, new ArtistMenuBoolHandler(0, this));
    }

    /** Offers the artist's tracks to the add-to-playlist sheet (ArtistMenuTracksHandler). */
    public void requestAddToPlaylistInternal() {
        AnalyticsEvents.ArtistMenu.INSTANCE.event("addToPlaylist").log();
        getViewModel().loadTracks(new ArtistMenuTracksHandler(0, this));
    }

    /** Closes the menu and opens YouTube's search for the artist's name in the app for the link. */
    public void requestSearchOnYouTubeInternal() {
        AnalyticsEvents.Search.INSTANCE.event("youtubeSearch").log();
        Artist artist = getArtist();
        if (artist == null) {
            return;
        }
        dismiss();
        YouTubeSearchClickListener.openSearch(requireActivity(), artist.name);
    }

    /** Closes the menu and asks to delete all of the artist's tracks (MainActivity's deleter asks first). */
    public void requestDeleteFromDeviceInternal() {
        AnalyticsEvents.ArtistMenu.INSTANCE.event("deleteFromDevice").log();
        Artist artist = getArtist();
        if (artist == null) {
            return;
        }
        dismiss();
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            TrackDeletion.requestDelete(((MainActivity) activity).trackDeleter, artist.tracks);
        }
    }
}
