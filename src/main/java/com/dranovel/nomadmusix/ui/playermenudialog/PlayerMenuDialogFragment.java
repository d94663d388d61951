package com.dranovel.nomadmusix.ui.playermenudialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.playermenu.PlayerMenuBuildAction;
import app.playermenu.PlayerMenuState;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.Mavericks;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import app.collections2.KClassReference;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;

import epoxy.SimpleControllers;
import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodel.FragmentArgs;
import viewmodel.PlayerViewModelRef;

/**
 * The now-playing screen's "more" menu for the playing track: speed, volume, equalizer, queue
 * and track actions (rows by app.playermenu.PlayerMenuBuildAction from PlayerMenuDialogViewModel's
 * state).
 */
public final class PlayerMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final class Companion {
        Companion() {
        }

        /** The menu of the track trackId (the playing one). */
        public PlayerMenuDialogFragment newInstance(long trackId) {
            PlayerMenuDialogFragment fragment = new PlayerMenuDialogFragment();
            fragment.setArguments(FragmentArgs.toBundle(new Arguments(trackId)));
            return fragment;
        }
    }

    /** The menu's Mavericks arguments: the track. */
    public static final class Arguments implements Parcelable {
        public final long trackId;

        public Arguments(long trackId) {
            this.trackId = trackId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(trackId);
        }

        public static final Creator<Arguments> CREATOR = new Creator<Arguments>() {
            @Override
            public Arguments createFromParcel(Parcel in) {
                return new Arguments(in.readLong());
            }

            @Override
            public Arguments[] newArray(int size) {
                return new Arguments[size];
            }
        };
    }

    /** The track of the menu; set in onCreate from the arguments. */
    public long trackId;

    /** The theme's accent colour, which the speed row's value is drawn in. */
    public final Lazy<Integer> accentColor = LazyKt.lazy(() -> {
        TypedValue value = new TypedValue();
        requireContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        return value.data;
    });

    private final Lazy<PlayerMenuDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            PlayerMenuDialogViewModel.class, PlayerMenuState.class, () -> arguments(),
            new PlayerMenuDialogTitle(new PlayerMenuDialogClassName(KClassReference.of(PlayerMenuDialogViewModel.class))));

    private Arguments arguments() {
        return (Arguments) requireArguments().getParcelable(Mavericks.KEY_ARG);
    }

    public PlayerMenuDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /** getViewModel as the menu's click listeners read it. */
    public PlayerViewModelRef<PlayerMenuState> playerViewModelRef() {
        return getViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackId = arguments().trackId;
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        return SimpleControllers.simpleController(this, getViewModel(), new PlayerMenuBuildAction(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }

    /** Closes the menu (after an action that leaves it). */
    public void closeMenu() {
        dismiss();
    }

    /** Closes the menu before the screen navigates to another one. */
    public void prepareForNavigation() {
        dismiss();
    }
}
