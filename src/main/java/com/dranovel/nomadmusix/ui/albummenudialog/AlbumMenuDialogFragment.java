package com.dranovel.nomadmusix.ui.albummenudialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dormetix.dispatch.ControllerLambda;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.Mavericks;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import kotlin.Lazy;
import ui.albummenudialog.AlbumMenuDialogState;

/**
 * The "more" menu of one album (rows by app.dormetix.dispatch.ControllerLambda's album branch, from
 * AlbumMenuDialogViewModel's state); its Mavericks argument is the album's id.
 */
public final class AlbumMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** ControllerLambda's kind that builds this menu's rows. */
    private static final int KIND_ALBUM_MENU = 3;

    public static final class Companion {
        Companion() {
        }

        /** A menu of the album albumId. */
        public AlbumMenuDialogFragment newInstance(String albumId) {
            AlbumMenuDialogFragment fragment = new AlbumMenuDialogFragment();
            Bundle args = new Bundle();
            args.putString(Mavericks.KEY_ARG, albumId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final Lazy<AlbumMenuDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            AlbumMenuDialogViewModel.class, AlbumMenuDialogState.class, () -> getAlbumId());

    /** The album the menu is opened on. */
    public String getAlbumId() {
        return requireArguments().getString(Mavericks.KEY_ARG);
    }

    public AlbumMenuDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        ControllerLambda builder = new ControllerLambda(KIND_ALBUM_MENU, this);
        return new MvRxEpoxyController(controller -> {
            builder.invoke(controller);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }
}
