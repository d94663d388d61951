package O;

/**
 * Compose's MutableState under the short name the decompiled files use: a value a composition
 * reads and writes (SkipPrevAction's other kind flips a Boolean one).
 */
public interface p0_2 extends androidx.compose.runtime.MutableState<Object>, p1_2 {
}
