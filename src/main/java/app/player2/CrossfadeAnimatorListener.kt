package app.player2

import android.animation.ValueAnimator
import android.view.View
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import app.logging.LogRoot
import com.dranovel.nomadmusix.R
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * Manage crossfade view's alpha animation.
 *
 * @param fadeInViews views to fade in
 * @param fadeOutViews views to fade out
 * @param visible true to start with the fade-in views fully shown
 * @param fadeSpan scales down the fade-in alpha; from 0.25 on the fade-in views stay hidden
 */
class CrossfadeAnimatorListener(
  private val fragmentManager: FragmentManager,
  private val fadeInViews: Array<View>,
  private val fadeOutViews: Array<View>,
  private val visible: Boolean,
  private val fadeSpan: Float,
  private val fragmentFactory: () -> Fragment,
) : ValueAnimator.AnimatorUpdateListener {

  /**
   * Starts at whichever end matches the initial visibility, so applyProgress can be called before
   * any animation runs.
   */
  private var progress = if (visible) 1f else 0f
  private var fragmentRef: WeakReference<Fragment>? = null
  private var fragmentAttached: Boolean = false
  var pendingShow: Boolean = false
  var animator: ValueAnimator? = null

  /// Apply the given progress to the views.
  fun applyProgress() {
    val progress = progress
    // With fadeSpan 0.1 the cap is 0.6, so progress 1 gives alpha 0.6. Any fadeSpan of 0.25 or
    // more pins the alpha at 0.
    val fadeInAlpha =
      MathUtils.clamp((1f - min(4f * fadeSpan, 1f)) * progress, 0f, 1f)
    fadeInViews.forEach {
      it.alpha = fadeInAlpha
      it.visibility = if (fadeInAlpha > 0f) View.VISIBLE else View.INVISIBLE
    }
    // Fade-out views take the complement, so the two groups' alphas always sum to 1.
    val fadeOutAlpha = 1f - fadeInAlpha
    fadeOutViews.forEach {
      it.alpha = fadeOutAlpha
      it.visibility = if (fadeOutAlpha > 0f) View.VISIBLE else View.INVISIBLE
    }

    // The fragment is created only once fade-in views first become visible. It is created again if
    // the weak reference was cleared.
    if (fragmentRef?.get() == null && fadeInAlpha > 0f) {
      // Create fragment
      fragmentFactory().also { fragment ->
        fragmentRef = WeakReference(fragment)
        // Marked as resumed so the block below does not commit a redundant RESUMED cap for the
        // fragment just added.
        fragmentAttached = true
        // Animation frames can arrive after state is saved; a plain commit would throw there.
        fragmentManager.commit(allowStateLoss = true) {
          add(R.id.lyricsPlaceHolder, fragment)
        }
      }
    }
    fragmentRef?.get()?.also { fragment ->
      val isFragmentResumed = fadeInAlpha > 0f
      // Caps the fragment at RESUMED while shown and STARTED while hidden, committing only when
      // that changes.
      if (fragmentAttached != isFragmentResumed) {
        fragmentManager.commit(allowStateLoss = true) {
          setMaxLifecycle(
            fragment,
            if (isFragmentResumed) Lifecycle.State.RESUMED else Lifecycle.State.STARTED,
          )
        }
        fragmentAttached = isFragmentResumed
        LogRoot.d("isFragmentResumed: $isFragmentResumed")
      }
    }
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // Requires a float animator; any other value type throws here.
    progress = animation.animatedValue as Float
    applyProgress()
  }
}
