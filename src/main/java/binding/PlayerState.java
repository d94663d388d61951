/*
 * Inflates the device playlists' import dialog and finds its loader, empty placeholder, playlist
 * container and four buttons once, in the constructor, so callers reach them as fields. inflate()
 * always inflates unattached and adds the root itself when asked, so the root field is the
 * layout's own root either way.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * Binds the dialog_system_playlist_import layout (the device playlists' import dialog, under the name
 * its collectors call it): the loader, the empty placeholder, the playlists' check rows, the
 * select/deselect-all buttons and the cancel/import buttons.
 */
public final class PlayerState implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final TextView emptyPlaceholderView;

  @NonNull
  public final LinearLayout playlistList;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final Button deselectAllButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button importButton;

  /**
   * Each view is found by id under the root, and findViewById gives null for an id it doesn't
   * find, so the non-null fields hold only while the layout keeps all seven ids.
   */
  private PlayerState(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.loaderView = rootView.findViewById(R.id.loaderView);
    this.emptyPlaceholderView = rootView.findViewById(R.id.emptyPlaceholderView);
    this.playlistList = rootView.findViewById(R.id.playlistList);
    this.selectAllButton = rootView.findViewById(R.id.selectAllButton);
    this.deselectAllButton = rootView.findViewById(R.id.deselectAllButton);
    this.cancelButton = rootView.findViewById(R.id.cancelButton);
    this.importButton = rootView.findViewById(R.id.importButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent without attaching it; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_system_playlist_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PlayerState(root);
  }
}
