package com.dranovel.nomadmusix.ui.playlistmenudialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.playlist.PlaylistName;
import app.dialogs.AppSettingsHolder;
import app.tageditor.ActionHandler;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import kotlin.Lazy;
import kotlin.Unit;
import viewmodel.FragmentArgs;

import static org.koin.java.KoinJavaComponent.inject;

/**
 * The "more" menu of one playlist (rows by app.tageditor.ActionHandler kind 2 from the playlist's
 * track count and flags). Its Mavericks argument is the PlaylistName; the actions run in
 * PlaylistMenuViewModel.
 */
public final class PlaylistMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion COMPANION = Companion;

    /** The playlist screen under the menu, asked to edit the playlist's tracks (the edit row). */
    public interface Callbacks {
        void onEditPlaylistTracks(@NonNull PlaylistName playlistName);
    }

    public static final class Companion {
        Companion() {
        }

        public PlaylistMenuDialogFragment newInstance(@NonNull PlaylistName playlistName) {
            return Args.create(playlistName);
        }

        public static PlaylistMenuDialogFragment newInstance(Companion companion, @NonNull PlaylistName playlistName) {
            return companion.newInstance(playlistName);
        }
    }

    /** Builds the menu of a playlist. */
    public static final class Args {
        private Args() {
        }

        public static PlaylistMenuDialogFragment create(@NonNull PlaylistName playlistName) {
            PlaylistMenuDialogFragment fragment = new PlaylistMenuDialogFragment();
            fragment.setArguments(FragmentArgs.toBundle(playlistName));
            return fragment;
        }
    }

    /** The playlist; set in onCreate from the arguments. */
    public PlaylistName playlistName;
    public String playlistId;
    /** Whether the playlist can be renamed (flags.canRename). */
    public boolean g;
    /** Whether the playlist can be deleted (flags.canDelete). */
    public boolean deletable;

    /** The app settings, for the "recently added" interval row. */
    public final Lazy<AppSettingsHolder> settingsHolder = inject(AppSettingsHolder.class);

    public final Lazy<PlaylistMenuViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            PlaylistMenuViewModel.class, PlaylistMenuDialogState.class,
            () -> requireArguments().getParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG));
    /** viewModelLazy under the name the other listeners read it by. */
    public final Lazy<PlaylistMenuViewModel> viewModel = viewModelLazy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playlistName = requireArguments().getParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG);
        playlistId = playlistName.id;
        g = playlistName.flags.canRename;
        deletable = playlistName.flags.canDelete;
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        final ActionHandler builder = new ActionHandler(2, this);
        return new MvRxEpoxyController(controller -> {
            builder.invoke(controller);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, viewModelLazy.getValue(), this::onStateChanged);
    }

    /** Closes the menu; allowStateLoss when the state may already be saved. */
    public void dismissMenu(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Asks the activity's cover picker for an image to become the playlist's cover, and closes. */
    public void pickCoverImage() {
        if (playlistId != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).changePlaylistCoverImageFeature.changeCover(playlistId);
        }
        z();
    }

    /** Closes the menu (the "recently added" interval row, once its dialog is up). */
    public void closeDialog() {
        z();
    }

    /** Closes the menu after an action's result. */
    @Override
    public void z() {
        dismissAllowingStateLoss();
    }
}
