package app.selvabex;

/**
 * Reads the same SelvaBexState.lyricsResult as LyricsResultProperty, with an identical name
 * and signature.
 */
public final class LyricsResultReference extends ob.r_2 {
    public static final LyricsResultReference instance =
            new LyricsResultReference(SelvaBexState.class, "lyricsResult", "getLyricsResult()Lcom/dranovel/nomadmusix/base/shared/Result;");

    @Override
    public Object get(Object obj) {
        return ((SelvaBexState) obj).lyricsResult;
    }

    public LyricsResultReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
