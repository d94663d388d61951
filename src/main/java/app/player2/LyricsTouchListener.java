/*
 * Touch listener that records on the lyrics fragment whether the user is touching the list and
 * when the last touch ended; it returns false so the view still handles each event itself.
 */
package app.player2;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;

public final class LyricsTouchListener implements View.OnTouchListener {
  public final PlayerLyricsFragment fragment;

  public LyricsTouchListener(PlayerLyricsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.companion;
    int actionMasked = event.getActionMasked();
    PlayerLyricsFragment fragment = this.fragment;
    // 0 is ACTION_DOWN; 1 (ACTION_UP) and 3 (ACTION_CANCEL) both end the touch and stamp
    // lastTouchTime with elapsedRealtime, while other actions such as moves change nothing.
    if (actionMasked != 0) {
      if (actionMasked == 1 || actionMasked == 3) {
        fragment.isTouching = false;
        fragment.lastTouchTime = SystemClock.elapsedRealtime();
      }
    } else {
      fragment.isTouching = true;
    }

    return false;
  }
}
