package runtime;

/**
 * Compose's Composer under the readable name the purchase screen's compiled code calls; hands on
 * to the real composer ({@link #getReal()}). Every instance is a {@link ComposerImpl}, so it is the
 * obfuscated {@link O.Composer} too.
 */
public interface Composer extends O.Composer {
    /** Holds {@code Empty}, what rememberedValue gives for a slot not yet written. */
    Companion Companion = new Companion();

    ComposerImpl startRestartGroup(int key);

    RecomposeScopeImpl endRestartGroup();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    /** Ends the open group: a node's when isNode, else a replace group's. */
    void end(boolean isNode);

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    boolean getSkipping();

    void skipToGroupEnd();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    boolean changedInstance(Object value);

    /** The value of a composition local (a real one, or an {@link O.A1_2}). */
    <T> T consume(Object local);

    CompositionLocalMap currentCompositionLocalMap();

    PersistentCompositionLocalMap currentCompositionLocalScope();

    void startReusableNode();

    void createNode(kotlin.jvm.functions.Function0<?> factory);

    void useNode();

    final class Companion {
        /** Stands for the real Composer.Empty in the values the compiled code reads. */
        public final EmptyMarker Empty = EmptyMarker.INSTANCE;

        Companion() {
        }

        public static final class EmptyMarker {
            public static final EmptyMarker INSTANCE = new EmptyMarker();

            private EmptyMarker() {
            }

            @Override
            public String toString() {
                return "Empty";
            }
        }
    }
}
