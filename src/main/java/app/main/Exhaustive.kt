@file:JvmName("Exhaustive")

package app.main

/** Makes a when over a sealed type a statement the compiler checks for exhaustiveness. */
internal val <T> T.exhaustive: T
    get() = this
