/*
 * Sorts a list for a given AlbumSortOrder, using the java.text.Collator taken from the holder
 * behind collatorProvider. Descending orders use one comparator class and ascending orders
 * another; each is built from the collator and the order itself, and the list returned by ab.u_2.B
 * is the result.
 */
package app.folders;

import app.collation.CollatorHolder;
import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.AlbumSortOrderComparatorsExtra;
import app.mediadatabase.AlbumSortOrderComparatorsOther;

import java.text.Collator;
import java.util.List;

public final class FoldersSortComparator implements nb.p_2 {

    public final Object collatorProvider;

    public FoldersSortComparator(Za.f_2 collatorProvider) {
        this.collatorProvider = collatorProvider;
    }

    @Override
    public final Object p(final Object albumSortOrder, final Object list) {
        final AlbumSortOrder p1 = (AlbumSortOrder) albumSortOrder;
        final List p2 = (List) list;
        ob.k_2.e(p1, "p1");
        ob.k_2.e(p2, "p2");
        // The collator is fetched from the holder on every call rather than cached in a field.
        Collator collator = ((CollatorHolder) ((Za.f_2) this.collatorProvider).getValue()).getCollator();
        return p1.isDescending()
                ? ab.u_2.B((Iterable) p2, new AlbumSortOrderComparatorsOther<>(collator, p1))
                : ab.u_2.B((Iterable) p2, new AlbumSortOrderComparatorsExtra<>(collator, p1));
    }
}
