package com.dranovel.nomadmusix.ui.playlistcreatedialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.playlist.PlaylistKind;
import app.playlist.PlaylistName;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import state.PlaylistCreateDialogState;
import ui.dialogs.FragmentClickListener;
import viewmodel.FragmentArgs;

/**
 * The dialog that names a new playlist (and adds pendingTracks to it) or renames playlistName.
 * The confirm button goes to ui.dialogs.FragmentClickListener kind 0; the result comes back
 * through close()/showResult and the parent fragment as Listener.
 */
public final class PlaylistCreateDialogFragment extends DialogFragment {

    /** The factory, under the names the decompiled callers read it by. */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion COMPANION = Companion;

    /** The screen told of a created (or renamed) playlist. */
    public interface Listener {
        void onPlaylistCreated(boolean renamed, @NonNull PlaylistName playlistName);
    }

    /** Listener under the name the edit-mode screens implement it by. */
    public interface Callbacks extends Listener {
    }

    /** The dialog's Mavericks arguments: the playlist to rename (or null) and the tracks to add. */
    public static final class Arguments implements Parcelable {
        @Nullable
        public final PlaylistName playlistName;
        @Nullable
        public final List<Long> pendingTracks;

        public Arguments(@Nullable PlaylistName playlistName, @Nullable List<Long> pendingTracks) {
            this.playlistName = playlistName;
            this.pendingTracks = pendingTracks;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(playlistName, flags);
            if (pendingTracks == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(pendingTracks.size());
                for (Long id : pendingTracks) {
                    dest.writeLong(id);
                }
            }
        }

        public static final Creator<Arguments> CREATOR = new Creator<Arguments>() {
            @Override
            public Arguments createFromParcel(Parcel in) {
                PlaylistName playlistName = in.readParcelable(PlaylistName.class.getClassLoader());
                int size = in.readInt();
                List<Long> tracks = null;
                if (size >= 0) {
                    tracks = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        tracks.add(in.readLong());
                    }
                }
                return new Arguments(playlistName, tracks);
            }

            @Override
            public Arguments[] newArray(int size) {
                return new Arguments[size];
            }
        };
    }

    public static final class Companion {
        Companion() {
        }

        public PlaylistCreateDialogFragment newInstance(@Nullable PlaylistName playlistName, @Nullable List<Long> pendingTracks) {
            PlaylistCreateDialogFragment fragment = new PlaylistCreateDialogFragment();
            fragment.setArguments(FragmentArgs.toBundle(new Arguments(playlistName, pendingTracks)));
            return fragment;
        }

        /** newInstance with the decompiled default-argument mask: bit 1 nulls playlistName, bit 2 pendingTracks. */
        public static PlaylistCreateDialogFragment newInstance(Companion companion, @Nullable PlaylistName playlistName,
                @Nullable List<Long> pendingTracks, int mask) {
            return companion.newInstance((mask & 1) != 0 ? null : playlistName, (mask & 2) != 0 ? null : pendingTracks);
        }
    }

    /** The playlist renamed, or null for a new one; set in onCreate. */
    @Nullable
    public PlaylistName playlistName;
    /** The tracks the new playlist gets, or null. */
    @Nullable
    public List<Long> pendingTracks;

    private EditText nameEditText;
    private Button confirmButton;
    private TextView errorText;

    private final Lazy<PlaylistCreateDialogViewModel> viewModelLazy = FragmentViewModels.lazyViewModel(this,
            PlaylistCreateDialogViewModel.class, PlaylistCreateDialogState.class,
            () -> requireArguments().getParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG));

    public PlaylistCreateDialogViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Arguments args = requireArguments().getParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG);
        playlistName = args.playlistName;
        pendingTracks = args.pendingTracks;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_playlist_create, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameEditText = view.findViewById(R.id.playlistNameEditText);
        confirmButton = view.findViewById(R.id.playlistCreateConfirmButton);
        errorText = view.findViewById(R.id.playlistCreateErrorText);
        if (savedInstanceState == null && playlistName != null) {
            nameEditText.setText(playlistName.getName());
        }
        // The view model keeps the typed name; the confirm reads it from the state.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                getViewModel().setName(text.toString());
            }
        });
        confirmButton.setOnClickListener(new FragmentClickListener(this, 0));
    }

    @Override
    public void onDestroyView() {
        nameEditText = null;
        confirmButton = null;
        errorText = null;
        super.onDestroyView();
    }

    /** The name typed. */
    @NonNull
    public String getNameText() {
        return nameEditText != null ? nameEditText.getText().toString() : "";
    }

    /** Enables or disables input while the view model works. */
    public void setSubmitting(boolean submitting) {
        if (confirmButton != null) {
            confirmButton.setEnabled(!submitting);
            nameEditText.setEnabled(!submitting);
        }
    }

    /**
     * Shows why the name was refused (anything but an IdKind result): EmptyKind, a name left blank
     * or held by another playlist; SpecialKind, a playlist that takes no name; RecentKind, a failed
     * write.
     */
    public void showResult(@NonNull PlaylistKind result) {
        setSubmitting(false);
        if (errorText != null) {
            errorText.setVisibility(result instanceof PlaylistKind.IdKind ? View.GONE : View.VISIBLE);
            if (result instanceof PlaylistKind.EmptyKind) {
                errorText.setText(R.string.playlistCreate_nameTakenOrBlank);
            } else if (result instanceof PlaylistKind.SpecialKind) {
                errorText.setText(R.string.playlistCreate_notRenamable);
            } else if (result instanceof PlaylistKind.RecentKind) {
                errorText.setText(R.string.playlistCreate_notSaved);
            }
        }
    }

    /** Closes the dialog. */
    public void close() {
        dismissAllowingStateLoss();
    }

    /** close() under the name the add-tracks result reads it by. */
    public void closeDialog() {
        close();
    }
}
