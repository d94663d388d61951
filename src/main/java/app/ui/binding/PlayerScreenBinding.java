/*
 * Holds the player screen's views under a MotionLayout root: the album cover pager, text views for
 * title, artist and album, the playback, shuffle, repeat, skip and seek controls, a slider and
 * progress bar, fragment and ad containers, and dividers. There is no inflate or bind method, so
 * whatever builds this binding must have resolved every view beforehand. Each constructor argument
 * goes straight into the final field of the same name, and getRoot returns the MotionLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.dranovel.nomadmusix.ui.player.PlayerNativeAdView;
import com.dranovel.nomadmusix.ui.player.albumcover.AlbumCoverViewPager;
import com.dranovel.nomadmusix.ui.widgets.FadeProgressBar;
import com.dranovel.nomadmusix.ui.widgets.FadeView;
import com.dranovel.nomadmusix.ui.widgets.LongClickImageButton;
import com.dranovel.nomadmusix.ui.widgets.MarqueeTextView;
import com.dranovel.nomadmusix.ui.widgets.PlayPauseImageView;

/**
 * Implements app.viewbinding.Binding rather than androidx ViewBinding, so it fits where that
 * interface is required; getRoot below is its override.
 */
public final class PlayerScreenBinding implements app.viewbinding.Binding {
  /**
   * As a MotionLayout, the root can animate its children between constraint sets, so the positions
   * of the views below may follow its transitions rather than fixed layout params.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AlbumCoverViewPager albumCoverPager;

  /**
   * Typed as plain View, so only View-level calls such as visibility or alpha are available
   * without a cast; the same holds for topDivider and bottomDivider.
   */
  @NonNull
  public final View scrimView;

  @NonNull
  public final LinearLayout controlsPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final AppCompatImageButton shuffleButton;

  @NonNull
  public final MarqueeTextView albumTitleText;

  @NonNull
  public final AppCompatImageButton repeatButton;

  /**
   * Hosts a fragment; views inside that fragment are not part of this binding and must be reached
   * through the fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final MarqueeTextView subtitleText;

  @NonNull
  public final MarqueeTextView elapsedText;

  /**
   * Shares its type with miniPlayPauseButton, so only the constructor's argument order decides
   * which on-screen view each of the two fields holds.
   */
  @NonNull
  public final PlayPauseImageView playPauseButton;

  @NonNull
  public final FadeView loadingOverlay;

  @NonNull
  public final FadeProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final MarqueeTextView trackTitleText;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final PlayPauseImageView miniPlayPauseButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final PlayerNativeAdView adView;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton equalizerButton;

  /**
   * rewindButton and forwardButton are both LongClickImageButton and sit next to each other in the
   * constructor, so swapping those arguments compiles but binds the wrong buttons.
   */
  @NonNull
  public final LongClickImageButton rewindButton;

  @NonNull
  public final LongClickImageButton forwardButton;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final AppCompatImageView lyricsIcon;

  @NonNull
  public final TextView timeText;

  /**
   * A Material Slider, which reports float values bounded by its own valueFrom and valueTo
   * settings.
   */
  @NonNull
  public final Slider seekSlider;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final LinearLayout queueContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MarqueeTextView albumNameText;

  @NonNull
  public final MarqueeTextView artistNameText;

  /**
   * Takes 39 parameters, one per field. Six of them are MarqueeTextView and several others share
   * AppCompatImageButton or LinearLayout, so a misordered call still compiles; match each argument
   * to its name.
   */
  public PlayerScreenBinding(@NonNull MotionLayout rootView,
      @NonNull AlbumCoverViewPager albumCoverPager, @NonNull View scrimView,
      @NonNull LinearLayout controlsPanel, @NonNull TextView titleText,
      @NonNull TextView artistText, @NonNull AppCompatImageButton shuffleButton,
      @NonNull MarqueeTextView albumTitleText, @NonNull AppCompatImageButton repeatButton,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout infoPanel,
      @NonNull MarqueeTextView subtitleText, @NonNull MarqueeTextView elapsedText,
      @NonNull PlayPauseImageView playPauseButton, @NonNull FadeView loadingOverlay,
      @NonNull FadeProgressBar progressBar, @NonNull AppCompatImageButton previousButton,
      @NonNull AppCompatImageButton nextButton, @NonNull MarqueeTextView trackTitleText,
      @NonNull AppCompatImageButton favoriteButton,
      @NonNull PlayPauseImageView miniPlayPauseButton, @NonNull View topDivider,
      @NonNull LinearLayout bottomBar, @NonNull View bottomDivider,
      @NonNull PlayerNativeAdView adView, @NonNull AppCompatImageButton moreButton,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton equalizerButton,
      @NonNull LongClickImageButton rewindButton, @NonNull LongClickImageButton forwardButton,
      @NonNull FrameLayout coverFrame, @NonNull AppCompatImageView lyricsIcon,
      @NonNull TextView timeText, @NonNull Slider seekSlider,
      @NonNull ConstraintLayout controlsContainer, @NonNull LinearLayout queueContainer,
      @NonNull FrameLayout adContainer, @NonNull MarqueeTextView albumNameText,
      @NonNull MarqueeTextView artistNameText) {
    this.rootView = rootView;
    this.albumCoverPager = albumCoverPager;
    this.scrimView = scrimView;
    this.controlsPanel = controlsPanel;
    this.titleText = titleText;
    this.artistText = artistText;
    this.shuffleButton = shuffleButton;
    this.albumTitleText = albumTitleText;
    this.repeatButton = repeatButton;
    this.fragmentContainer = fragmentContainer;
    this.infoPanel = infoPanel;
    this.subtitleText = subtitleText;
    this.elapsedText = elapsedText;
    this.playPauseButton = playPauseButton;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.trackTitleText = trackTitleText;
    this.favoriteButton = favoriteButton;
    this.miniPlayPauseButton = miniPlayPauseButton;
    this.topDivider = topDivider;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.adView = adView;
    this.moreButton = moreButton;
    this.backButton = backButton;
    this.equalizerButton = equalizerButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.coverFrame = coverFrame;
    this.lyricsIcon = lyricsIcon;
    this.timeText = timeText;
    this.seekSlider = seekSlider;
    this.controlsContainer = controlsContainer;
    this.queueContainer = queueContainer;
    this.adContainer = adContainer;
    this.albumNameText = albumNameText;
    this.artistNameText = artistNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
