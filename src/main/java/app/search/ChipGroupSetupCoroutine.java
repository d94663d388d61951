/*
 * Reacts to a SearchTab value by checking the matching chip in the search screen's chip group,
 * then scrolling that chip into view. p takes the tab, c copies it into a fresh instance's tab
 * field, and s does the work on that instance, so calls do not share a tab. The chip check happens
 * at once; the scroll is posted to the chip group and runs later through ChipScrollRunnable.
 */
package app.search;

import com.google.android.material.chip.ChipGroup;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.search.SearchFragment;

import databinding.SearchBinding;
import kotlin.NoWhenBranchMatchedException;

/** Checks the chip of the active tab and scrolls it into view. */
@fb.e_2(c = "com.dranovel.nomadmusix.ui.search.SearchFragment$setupChipGroup$2", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class ChipGroupSetupCoroutine extends fb.i_2 implements nb.p_2 {
    // Set only by c; s casts it to SearchTab, so any other value stored here fails with a
    // ClassCastException.
    public Object tab;
    public final SearchFragment fragment;

    public ChipGroupSetupCoroutine(SearchFragment searchFragment, db.d_2<? super ChipGroupSetupCoroutine> continuation) {
        super(2, (db.d_2) continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        ChipGroupSetupCoroutine chipGroupSetupCoroutine = new ChipGroupSetupCoroutine(this.fragment, continuation);
        chipGroupSetupCoroutine.tab = obj;
        return chipGroupSetupCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        SearchTab searchTab = (SearchTab) obj;
        return ((ChipGroupSetupCoroutine) c((db.d_2) obj2, searchTab)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        int i;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        // Maps the tab's ordinal to a chip id, e.g. ordinal 2 gives activeTabChip_albums; an
        // ordinal above 6 throws.
        switch (((SearchTab) this.tab).ordinal()) {
            case 0:
                i = R.id.activeTabChip_all;
                break;
            case 1:
                i = R.id.activeTabChip_tracks;
                break;
            case 2:
                i = R.id.activeTabChip_albums;
                break;
            case 3:
                i = R.id.activeTabChip_artists;
                break;
            case 4:
                i = R.id.activeTabChip_folders;
                break;
            case 5:
                i = R.id.activeTabChip_genres;
                break;
            case 6:
                i = R.id.activeTabChip_playlists;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        SearchFragment searchFragment = this.fragment;
        // updatingChips is true only around the synchronous check below; it is false again before
        // the posted scroll runs.
        searchFragment.updatingChips = true;
        androidx.viewbinding.ViewBinding binding = searchFragment.binding;
        ob.k_2.b(binding);
        ChipGroup chipGroup = ((SearchBinding) binding).chipGroup;
        ChipGroup checkableGroup = chipGroup;
        int checkable = i;
        // Checks only when a chip with that id exists in the group, so a missing chip leaves the
        // current selection unchanged.
        if (checkableGroup.findViewById(checkable) != null) {
            checkableGroup.check(checkable);
        }
        chipGroup.post(new ChipScrollRunnable(chipGroup, i, searchFragment));
        this.fragment.updatingChips = false;
        return Za.s_2.a;
    }
}
