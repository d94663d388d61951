package runtime

/** Compose's Updater under the readable name the compiled code calls; as the real one's set. */
object Updater {
    @JvmStatic fun set(composer: ComposerImpl, value: Any?, block: Function2<*, *, *>) = O.D1_2.t(composer, value, block)
}
