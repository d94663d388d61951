/*
 * Builds a PlayerScreenBinding from a freshly inflated player screen, whose root must be a
 * MotionLayout. inflate optionally attaches the root, then resolves 38 ids through requireView and
 * passes them, after the root, to PlayerScreenBinding's constructor. The class holds only static
 * methods and has a private constructor, so it cannot be instantiated from outside.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.dranovel.nomadmusix.R;

/** Inflates layout fragment_player and binds its views in PlayerScreenBinding's order. */
public final class PlayerScreenBindingInflater {
    private PlayerScreenBindingInflater() {
    }

    public static PlayerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated root rather than the parent,
        // keeping parent layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are positional: requireView's return type is inferred from the parameter at
        // the same position. A misordered id therefore still compiles, then throws
        // ClassCastException or binds the wrong view. Java evaluates arguments left to right, so
        // with several ids absent the exception reports the first one in this list.
        return new PlayerScreenBinding((MotionLayout) root,
                requireView(root, R.id.albumCoverPager),
                requireView(root, R.id.scrimView),
                requireView(root, R.id.controlsPanel),
                requireView(root, R.id.titleText),
                requireView(root, R.id.artistText),
                requireView(root, R.id.shuffleButton),
                requireView(root, R.id.albumTitleText),
                requireView(root, R.id.repeatButton),
                requireView(root, R.id.fragmentContainer),
                requireView(root, R.id.infoPanel),
                requireView(root, R.id.subtitleText),
                requireView(root, R.id.elapsedText),
                requireView(root, R.id.playPauseButton),
                requireView(root, R.id.loadingOverlay),
                requireView(root, R.id.progressBar),
                requireView(root, R.id.previousButton),
                requireView(root, R.id.nextButton),
                requireView(root, R.id.trackTitleText),
                requireView(root, R.id.favoriteButton),
                requireView(root, R.id.miniPlayPauseButton),
                requireView(root, R.id.topDivider),
                requireView(root, R.id.bottomBar),
                requireView(root, R.id.bottomDivider),
                requireView(root, R.id.adView),
                requireView(root, R.id.moreButton),
                requireView(root, R.id.backButton),
                requireView(root, R.id.equalizerButton),
                requireView(root, R.id.rewindButton),
                requireView(root, R.id.forwardButton),
                requireView(root, R.id.coverFrame),
                requireView(root, R.id.lyricsIcon),
                requireView(root, R.id.timeText),
                requireView(root, R.id.seekSlider),
                requireView(root, R.id.controlsContainer),
                requireView(root, R.id.queueContainer),
                requireView(root, R.id.adContainer),
                requireView(root, R.id.albumNameText),
                requireView(root, R.id.artistNameText));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
