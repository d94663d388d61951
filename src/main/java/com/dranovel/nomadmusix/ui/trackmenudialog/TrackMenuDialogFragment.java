package com.dranovel.nomadmusix.ui.trackmenudialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.menu.actions.MenuActionClickListener;
import app.menu.actions.TrackMenuEpoxyBuilder;
import app.menu.actions.TrackMenuState;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.MavericksExtensionsKt;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;
import com.dranovel.nomadmusix.ui.shared.MenuSheetFragment;

import epoxy.SimpleControllers;
import kotlin.Lazy;
import viewmodel.FragmentArgs;

/**
 * The "more" menu of one track (rows by app.menu.actions.TrackMenuEpoxyBuilder from
 * TrackMenuDialogViewModel's state). The screen that opens it decides through Options which
 * navigation rows it hides and whether the track can be removed from the playlist it shows; the
 * removal goes to the parent fragment as Host. Above the rows, the track's favourite toggle
 * (app.menu.actions.MenuActionClickListener's kind 0), worded from the state's isFavorite.
 */
public final class TrackMenuDialogFragment extends MenuSheetFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Factory factory = Companion;

    /** The parent screen that can remove the track's entry (its playlist item) from its list. */
    public interface Host {
        void onRemoveFromPlaylist(@Nullable Long itemId);
    }

    /** Host as the playlist screen implements it. */
    public interface Callbacks extends Host {
        void onRemoveTrackClick(@Nullable Long itemId);

        @Override
        default void onRemoveFromPlaylist(@Nullable Long itemId) {
            onRemoveTrackClick(itemId);
        }
    }

    /**
     * What the opening screen asks of the menu. mask is the decompiled callers' default-argument
     * mask: a set bit (1, 2, 4, 8 for the four flags) leaves that flag at its default, false.
     */
    public static class Flags {
        /** Set by the genre and folder screens; no row depends on it. */
        public final boolean fromGroupList;
        /** No "artist" row (the menu is opened from that artist). */
        public final boolean hideArtist;
        /** No "album" row (the menu is opened from that album). */
        public final boolean hideAlbum;
        /** A "remove from playlist" row, handled by the parent Host. */
        public final boolean canRemoveFromPlaylist;

        public Flags(boolean fromGroupList, boolean hideArtist, boolean hideAlbum, boolean canRemoveFromPlaylist) {
            this.fromGroupList = fromGroupList;
            this.hideArtist = hideArtist;
            this.hideAlbum = hideAlbum;
            this.canRemoveFromPlaylist = canRemoveFromPlaylist;
        }

        public Flags(boolean fromGroupList, boolean hideArtist, boolean hideAlbum, boolean canRemoveFromPlaylist, int mask) {
            this((mask & 1) == 0 && fromGroupList, (mask & 2) == 0 && hideArtist,
                    (mask & 4) == 0 && hideAlbum, (mask & 8) == 0 && canRemoveFromPlaylist);
        }

        public Flags() {
            this(false, false, false, false);
        }
    }

    /** Flags under the name the album and genre screens build them by. */
    public static final class Options extends Flags {
        public Options(boolean fromGroupList, boolean hideArtist, boolean hideAlbum, boolean canRemoveFromPlaylist, int mask) {
            super(fromGroupList, hideArtist, hideAlbum, canRemoveFromPlaylist, mask);
        }

        public Options() {
            super();
        }
    }

    /** Flags under the name the folder screen builds them by. */
    public static final class Args extends Flags {
        public Args(boolean fromGroupList, boolean hideArtist, boolean hideAlbum, boolean canRemoveFromPlaylist, int mask) {
            super(fromGroupList, hideArtist, hideAlbum, canRemoveFromPlaylist, mask);
        }
    }

    /** The menu's Mavericks arguments: the track, its playlist item (if any) and the flags. */
    public static final class Arguments implements Parcelable {
        public final long trackId;
        @Nullable
        public final Long itemId;
        public final Flags flags;

        public Arguments(long trackId, @Nullable Long itemId, Flags flags) {
            this.trackId = trackId;
            this.itemId = itemId;
            this.flags = flags;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(trackId);
            dest.writeInt(itemId != null ? 1 : 0);
            dest.writeLong(itemId != null ? itemId : 0L);
            dest.writeInt(this.flags.fromGroupList ? 1 : 0);
            dest.writeInt(this.flags.hideArtist ? 1 : 0);
            dest.writeInt(this.flags.hideAlbum ? 1 : 0);
            dest.writeInt(this.flags.canRemoveFromPlaylist ? 1 : 0);
        }

        public static final Creator<Arguments> CREATOR = new Creator<Arguments>() {
            @Override
            public Arguments createFromParcel(Parcel in) {
                long trackId = in.readLong();
                boolean hasItem = in.readInt() != 0;
                long itemId = in.readLong();
                Flags flags = new Flags(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
                return new Arguments(trackId, hasItem ? Long.valueOf(itemId) : null, flags);
            }

            @Override
            public Arguments[] newArray(int size) {
                return new Arguments[size];
            }
        };
    }

    public static class Factory {
        Factory() {
        }

        /** A menu of trackId with flags (null: the defaults) for the playlist item itemId (or none). */
        public TrackMenuDialogFragment newInstance(long trackId, @Nullable Flags flags, @Nullable Long itemId) {
            TrackMenuDialogFragment fragment = new TrackMenuDialogFragment();
            fragment.setArguments(FragmentArgs.toBundle(new Arguments(trackId, itemId, flags != null ? flags : new Flags())));
            return fragment;
        }

        /** newInstance with the decompiled default-argument mask: bit 2 defaults flags, bit 4 itemId. */
        public static TrackMenuDialogFragment newInstanceDefault(Factory factory, long trackId, @Nullable Flags flags, int mask) {
            return factory.newInstance(trackId, (mask & 2) != 0 ? null : flags, null);
        }
    }

    public static final class Companion extends Factory {
        Companion() {
        }

        public static TrackMenuDialogFragment newInstance(Companion companion, long trackId, @Nullable Flags flags, int mask) {
            return newInstanceDefault(companion, trackId, flags, mask);
        }

        public static TrackMenuDialogFragment newInstance$default(Companion companion, long trackId, @Nullable Flags flags, int mask) {
            return newInstanceDefault(companion, trackId, flags, mask);
        }
    }

    /** The menu's flags; set in onCreate from the arguments. */
    public Flags flags;
    public long trackId;
    /** The track as the add-to-playlist dialog takes it: its id. */
    public Long trackRef;
    /** The playlist item the menu was opened on (removal), or null. */
    @Nullable
    public Long itemId;

    private final Lazy<TrackMenuDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            TrackMenuDialogViewModel.class, TrackMenuState.class, () -> arguments());

    private Arguments arguments() {
        return (Arguments) requireArguments().getParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG);
    }

    public TrackMenuDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Arguments args = arguments();
        flags = args.flags;
        trackId = args.trackId;
        trackRef = args.trackId;
        itemId = args.itemId;
    }

    @NonNull
    @Override
    protected EpoxyController createEpoxyController() {
        return SimpleControllers.simpleController(this, getViewModel(), new TrackMenuEpoxyBuilder(this));
    }

    /** The favourite toggle above the rows; shown once the track has loaded. */
    @Nullable
    private TextView favoriteRow;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        favoriteRow = new TextView(inflater.getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        favoriteRow.setPadding(padding, padding, padding, padding);
        favoriteRow.setVisibility(View.GONE);
        favoriteRow.setOnClickListener(new MenuActionClickListener(0, this));
        column.addView(favoriteRow);
        column.addView(super.onCreateView(inflater, column, savedInstanceState));
        return column;
    }

    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        TrackMenuState state = com.airbnb.mvrx.StateContainerKt.withState(getViewModel(), it -> it);
        if (favoriteRow != null) {
            favoriteRow.setVisibility(state.track != null ? View.VISIBLE : View.GONE);
            favoriteRow.setText(state.isFavorite ? R.string.notification_remove_from_favorites : R.string.notification_add_to_favorites);
        }
    }

    @Override
    public void onDestroyView() {
        favoriteRow = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentViewModels.onEachState(this, getViewModel(), this::onStateChanged);
    }

    /** Closes the menu (after an action that leaves it). */
    public void dismissMenu() {
        dismiss();
    }
}
