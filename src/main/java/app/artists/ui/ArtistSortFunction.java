package app.artists.ui;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.Artist;

import java.util.List;

/**
 * Sorts the incoming artist list with the view model's sorter and then applies the direction flag.
 */
public final class ArtistSortFunction implements nb.l_2 {

	public final ArtistsViewModel repository;
	public final AlbumSortOrder sortOrder;
	public final boolean ascending;

	public ArtistSortFunction(ArtistsViewModel repository, AlbumSortOrder sortOrder, boolean ascending) {
		this.repository = repository;
		this.sortOrder = sortOrder;
		this.ascending = ascending;
	}

	@Override
	public final Object a(Object p1) {
		List p12 = (List) p1;
		// The sorter never sees the direction flag; applyDirection applies it afterwards.
		List<Artist> list = repository.artistSorter.sort(sortOrder, p12);
		ArtistsViewModel.companion.getClass();
		// Sorting and direction are separate steps, so one sorted result serves both directions.
		return ArtistsViewModel.Companion.applyDirection(list, ascending);
	}
}
