/*
 * Sorts a list by the given AlbumSortOrder through SortingUtils, passing along the value the view
 * model's forcedSortCountProvider gives at call time.
 */
package app.genre.ui;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.SortingUtils;

import com.dranovel.nomadmusix.ui.genre.GenreViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GenreListSorter implements Function2 {
    public final GenreViewModel viewModel;

    public GenreListSorter(GenreViewModel genreViewModel) {
        this.viewModel = genreViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AlbumSortOrder p0 = (AlbumSortOrder) p1;
        List p1p = (List) p2;
        GenreViewModel.Companion companion = GenreViewModel.companion;
        Intrinsics.checkNotNullParameter(p0, "p1");
        Intrinsics.checkNotNullParameter(p1p, "p2");
        // The provider is queried on every call, so a change in its value takes effect on the next
        // sort.
        return SortingUtils.sort(p0, p1p, this.viewModel.forcedSortCountProvider.get());
    }
}
