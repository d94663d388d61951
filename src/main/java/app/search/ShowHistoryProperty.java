/*
 * Exposes "showHistory" for a SearchState by returning the current value of showHistoryLazy; that
 * value must be a Boolean, or the cast throws.
 */
package app.search;

public final class ShowHistoryProperty extends ob.r_2 {
    public static final ShowHistoryProperty SHOW_HISTORY = new ShowHistoryProperty(SearchState.class, "showHistory", "getShowHistory()Z");

    @Override
    public final Object get(Object obj) {
        Boolean value = (Boolean) ((SearchState) obj).showHistoryLazy.getValue();
        value.booleanValue();
        return value;
    }

    public ShowHistoryProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
