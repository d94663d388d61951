package com.dranovel.nomadmusix.ui.genremenudialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.genremenu.GenreMenuState;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.Mavericks;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;

import epoxy.SimpleControllers;
import folder.FolderControllerBuilder;
import kotlin.Lazy;

/**
 * The "more" menu of one genre (rows by folder.FolderControllerBuilder's genre branch, from
 * GenreMenuDialogViewModel's state); its Mavericks argument is the genre's name, the key genres are
 * known by (GenreFragment.Arguments).
 */
public final class GenreMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** FolderControllerBuilder's kind that builds this menu's rows. */
    private static final int KIND_GENRE_MENU = 1;

    public static final class Companion {
        Companion() {
        }

        /** A menu of the genre named genreName. */
        public GenreMenuDialogFragment newInstance(String genreName) {
            GenreMenuDialogFragment fragment = new GenreMenuDialogFragment();
            Bundle args = new Bundle();
            args.putString(Mavericks.KEY_ARG, genreName);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final Lazy<GenreMenuDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            GenreMenuDialogViewModel.class, GenreMenuState.class, () -> getGenreName());

    /** The name of the genre the menu is opened on. */
    public String getGenreName() {
        return requireArguments().getString(Mavericks.KEY_ARG);
    }

    public GenreMenuDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        return SimpleControllers.simpleController(this, getViewModel(), new FolderControllerBuilder(this, KIND_GENRE_MENU));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }
}
