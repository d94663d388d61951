package runtime

/** Compose's Updater.set under the other readable name the compiled code calls it by. */
object FragmentActivityLookup {
    @JvmStatic fun set(composer: ComposerImpl, value: Any?, block: Function2<*, *, *>) = O.D1_2.t(composer, value, block)
}
