package app.fragment

import android.content.Context
import androidx.fragment.app.Fragment

/** A fragment's context, for helpers that take one (throws while the fragment is detached). */
object FragmentContexts {
  @JvmStatic
  fun of(fragment: Fragment): Context = fragment.requireContext()
}
