/*
 * Wraps the playlist restore dialog's inflated tree, exposing the container of playlist rows and
 * the four buttons. inflate creates the tree, and bind fills every field with one findViewById
 * call each. getRoot returns the root typed as LinearLayout, so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * Binds the dialog_playlist_ask_restore layout: the playlists' check rows, the select/deselect-all
 * buttons and the cancel/confirm buttons.
 */
public final class DialogPlaylistAskRestoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout playlistList;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final Button deselectAllButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  private DialogPlaylistAskRestoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout playlistList,
      @NonNull Button selectAllButton, @NonNull Button deselectAllButton, @NonNull Button cancelButton,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.playlistList = playlistList;
    this.selectAllButton = selectAllButton;
    this.deselectAllButton = deselectAllButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistAskRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root, which bind casts. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_playlist_ask_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistAskRestoreBinding bind(@NonNull View rootView) {
    // Each findViewById result is passed through unchecked, so the layout must hold every one of
    // these ids. The root must be a LinearLayout for the cast to succeed.
    return new DialogPlaylistAskRestoreBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.playlistList),
        rootView.findViewById(R.id.selectAllButton),
        rootView.findViewById(R.id.deselectAllButton),
        rootView.findViewById(R.id.cancelButton),
        rootView.findViewById(R.id.confirmButton));
  }
}
