/*
 * Exposes a SearchState's activeTab under the name "activeTab"; get casts its argument to
 * SearchState and reads the field directly.
 */
package app.search;

public final class ActiveTabProperty extends ob.r_2 {
    public static final ActiveTabProperty ACTIVE_TAB = new ActiveTabProperty(SearchState.class, "activeTab", "getActiveTab()Lcom/dranovel/nomadmusix/ui/search/SearchTab;");

    @Override
    public final Object get(Object obj) {
        return ((SearchState) obj).activeTab;
    }

    public ActiveTabProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
