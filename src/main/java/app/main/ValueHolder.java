package app.main;

/**
 * The bottom navigation's item-reselected listener: value is the MainActivity it hands the item to.
 */
public final class ValueHolder implements B6.g_2.b_2 {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final void onNavigationItemReselected(android.view.MenuItem item) {
        ((com.dranovel.nomadmusix.ui.main.MainActivity) this.value).onBottomNavigationItemReselected(item);
    }
}
