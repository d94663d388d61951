/*
 * A view binding for a song row that keeps only the root layout and the title text. The caller
 * supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.ui.widgets.LongClickImageButton;

public final class SongRowBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final TextView titleText;

  /**
   * itemMenu and playTrack are taken but dropped, so handlers for those buttons must be set
   * through other references.
   */
  public SongRowBinding(
      LinearLayout rootView,
      LongClickImageButton itemMenu,
      LongClickImageButton playTrack,
      TextView songTitle
  ) {
    this.rootView = rootView;
    this.titleText = songTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
