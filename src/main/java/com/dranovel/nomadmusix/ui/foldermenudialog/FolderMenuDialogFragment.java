package com.dranovel.nomadmusix.ui.foldermenudialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.foldermenu.FolderMenuController;
import app.foldermenu.FolderMenuDialogState;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.Mavericks;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;

import epoxy.SimpleControllers;
import kotlin.Lazy;

/**
 * The "more" menu of one folder (rows by app.foldermenu.FolderMenuController from
 * FolderMenuDialogViewModel's state); its Mavericks argument is the folder's path.
 */
public final class FolderMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion Factory = Companion;

    public static final class Companion {
        Companion() {
        }

        /** A menu of the folder at path. */
        public FolderMenuDialogFragment newInstance(String path) {
            FolderMenuDialogFragment fragment = new FolderMenuDialogFragment();
            Bundle args = new Bundle();
            args.putString(Mavericks.KEY_ARG, path);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final Lazy<FolderMenuDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            FolderMenuDialogViewModel.class, FolderMenuDialogState.class, () -> getFolderPath());

    /** The path of the folder the menu is opened on. */
    public String getFolderPath() {
        return requireArguments().getString(Mavericks.KEY_ARG);
    }

    public FolderMenuDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        return SimpleControllers.simpleController(this, getViewModel(), new FolderMenuController(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }
}
