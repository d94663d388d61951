package app.selvabex;

/**
 * Property reference for SelvaBexState.lyricsResult; the signature names the getter and its
 * Result return type.
 */
public final class LyricsResultProperty extends ob.r_2 {
    public static final LyricsResultProperty instance =
            new LyricsResultProperty(SelvaBexState.class, "lyricsResult", "getLyricsResult()Lcom/dranovel/nomadmusix/base/shared/Result;");

    @Override
    public Object get(Object obj) {
        return ((SelvaBexState) obj).lyricsResult;
    }

    public LyricsResultProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
