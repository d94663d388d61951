/*
 * Sorts a list for a given sort order by collation. Primary orders use PrimaryCollatorComparator
 * and all other orders use SecondaryCollatorComparator, both built with the same collator.
 */
package app.artists.ui;

import app.collation.CollatorHolder;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.PrimaryCollatorComparator;
import app.mediadatabase.SecondaryCollatorComparator;
import app.mediadatabase.SortOrders;

import java.text.Collator;
import java.util.List;

/**
 * Sorts {@code p2} with the collator of the captured lazy holder; the collator is read when
 * the function runs.
 */
public final class CollatorSortFunction implements nb.p_2 {

	public final Object collatorLazy;

	public CollatorSortFunction(Za.f_2 collatorLazy) {
		this.collatorLazy = collatorLazy;
	}

	@Override
	public final Object p(Object p1, Object p2) {
		AlbumSortOrder p12 = (AlbumSortOrder) p1;
		List p22 = (List) p2;
		ob.k_2.e(p12, "p1");
		ob.k_2.e(p22, "p2");
		// The holder creates its collator with Collator.getInstance() on first request and then
		// returns that same instance on later calls.
		Collator collator = ((CollatorHolder) ((Za.f_2) collatorLazy).getValue()).getCollator();
		AlbumSortOrder defaultOrder = SortOrders.defaultOrder;
		if (p12.isPrimary()) {
			return ab.u_2.B((Iterable) p22, new PrimaryCollatorComparator<>(collator, p12));
		}
		return ab.u_2.B((Iterable) p22, new SecondaryCollatorComparator<>(collator, p12));
	}
}
