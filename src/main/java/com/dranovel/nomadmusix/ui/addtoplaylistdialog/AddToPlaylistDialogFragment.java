package com.dranovel.nomadmusix.ui.addtoplaylistdialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;

import java.util.ArrayList;
import java.util.List;

import epoxy.SimpleControllers;
import kotlin.Lazy;
import viewmodel.FragmentArgs;

/**
 * The sheet that adds trackIds to a chosen playlist (rows from AddToPlaylistDialogViewModel's
 * state). The parent fragment is told as Callback once the tracks were added.
 */
public final class AddToPlaylistDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** The screen told once the tracks were added (false: to an existing playlist). */
    public interface Callback {
        void onTracksAdded(boolean createdPlaylist);
    }

    /** Callback under the names the edit-mode and playlist screens implement it by. */
    public interface Callbacks extends Callback {
    }

    /** Callback as the multi-select toolbar takes it: the sheet ends its edit mode once the tracks were added. */
    public interface Listener extends Callback {
        void onEditingChanged(boolean isEditing);

        @Override
        default void onTracksAdded(boolean createdPlaylist) {
            onEditingChanged(false);
        }
    }

    /** The sheet's Mavericks arguments: the tracks and the title's string resource (or null). */
    public static final class Args implements Parcelable {
        public final List<Long> trackIds;
        @Nullable
        public final Integer titleResId;

        public Args(List<Long> trackIds, @Nullable Integer titleResId) {
            this.trackIds = trackIds;
            this.titleResId = titleResId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(trackIds.size());
            for (Long id : trackIds) {
                dest.writeLong(id);
            }
            dest.writeInt(titleResId != null ? 1 : 0);
            dest.writeInt(titleResId != null ? titleResId : 0);
        }

        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel in) {
                int size = in.readInt();
                List<Long> trackIds = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    trackIds.add(in.readLong());
                }
                boolean hasTitle = in.readInt() != 0;
                int titleResId = in.readInt();
                return new Args(trackIds, hasTitle ? Integer.valueOf(titleResId) : null);
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };
    }

    public static final class Companion {
        Companion() {
        }

        public AddToPlaylistDialogFragment newInstance(@NonNull List<Long> trackIds) {
            AddToPlaylistDialogFragment fragment = new AddToPlaylistDialogFragment();
            fragment.setArguments(FragmentArgs.toBundle(new Args(new ArrayList<>(trackIds), null)));
            return fragment;
        }

        public static AddToPlaylistDialogFragment newInstance(Companion companion, @NonNull List<Long> trackIds) {
            return companion.newInstance(trackIds);
        }
    }

    /** Companion.newInstance as the Kotlin callers reach it. */
    public static AddToPlaylistDialogFragment newInstance(@NonNull List<Long> trackIds) {
        return Companion.newInstance(trackIds);
    }

    /** The tracks to add; set in onCreate. */
    public List<Long> trackIds;
    /** Whether an add is running (rows disabled). */
    public boolean submitting;

    private final Lazy<AddToPlaylistDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            AddToPlaylistDialogViewModel.class, AddToPlaylistDialogState.class, () -> arguments());

    private Args arguments() {
        return (Args) requireArguments().getParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG);
    }

    public AddToPlaylistDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackIds = arguments().trackIds;
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        return SimpleControllers.simpleController(this, getViewModel(), new AddToPlaylistEpoxyBuilder(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }

    /** Sets whether an add is running. */
    public void C(boolean submitting) {
        this.submitting = submitting;
        onStateChanged();
    }

    /** Closes the sheet after the add's result. */
    @Override
    public void z() {
        dismissAllowingStateLoss();
    }
}
