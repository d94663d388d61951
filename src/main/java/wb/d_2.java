package wb;

import java.util.List;
import kotlin.text.MatchResult;

/** Kotlin's MatchResult under the short name the decompiled files declare; it wraps a real one. */
public final class d_2 {
    private final MatchResult match;

    public d_2(MatchResult match) {
        this.match = match;
    }

    /** MatchResult.getGroupValues. */
    public final List<String> a() {
        return match.getGroupValues();
    }
}
