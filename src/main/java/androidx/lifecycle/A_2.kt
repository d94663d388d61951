package androidx.lifecycle

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * AndroidX LifecycleOwner under the obfuscated name the compiled code holds: one per real
 * [owner] (so it compares as the same instance), handing on its lifecycle.
 */
class A_2 private constructor(@JvmField val owner: LifecycleOwner) : LifecycleOwner by owner {
    companion object {
        private val seen = WeakHashMap<LifecycleOwner, WeakReference<A_2>>()

        @JvmStatic
        fun of(owner: LifecycleOwner): A_2 =
            owner as? A_2 ?: synchronized(seen) {
                seen[owner]?.get() ?: A_2(owner).also { seen[owner] = WeakReference(it) }
            }
    }
}
