package app.tageditor;

import app.functions.Function0;
import app.search.SearchState;

/**
 * A lazy value merged by R8 under this name and told apart by kind. Kind 2 gives the search
 * state's query as the result lists match and highlight it: trimmed and in lower case.
 */
public final class NormalizedQueryProvider implements Function0 {
    public final int kind;
    public final Object source;

    public NormalizedQueryProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        SearchState state = (SearchState) this.source;
        return state.inputQuery.trim().toLowerCase();
    }
}
