/*
 * Click listener for one lyric line: it keeps the line's index and, on click, passes the lyrics
 * view model's a0 method a ScrubSeekAction built from that index and the same view model.
 */
package app.player2;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;

public final class LyricLineClickListener implements View.OnClickListener {
  public final PlayerLyricsFragment fragment;
  public final int lineIndex;

  public LyricLineClickListener(PlayerLyricsFragment fragment, int lineIndex) {
    this.fragment = fragment;
    this.lineIndex = lineIndex;
  }

  @Override
  public final void onClick(View view) {
    PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.companion;
    PlayerLyricsViewModel viewModel = fragment.lyricsViewModel();
    int index = lineIndex;
    viewModel.getClass();
    viewModel.a0(new ScrubSeekAction(index, viewModel));
  }
}
