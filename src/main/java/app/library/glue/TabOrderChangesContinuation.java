/*
 * Coroutine step that runs for each new tab order while the library fragment watches for order
 * changes. It rebuilds the list of LibraryTabPage entries. When that list differs from the
 * fragment's viewPagerItems, it stores the list, hands it to the pager adapter and moves the pager
 * back to the tab that was selected. create stores the incoming list, and invoke runs
 * invokeSuspend at once, which returns Unit without suspending.
 */
package app.library.glue;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.ui.library.LibraryFragment;

import app.settings2.LibraryTab;
import common.TabPagerAdapter;
import databinding.LibraryFragmentBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
    c = "com.dranovel.nomadmusix.ui.library.LibraryFragment$watchTabOrderChanges$2",
    f = "LibraryFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class TabOrderChangesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LibraryFragment fragment;

    // The list of LibraryTab values passed to create, in display order.
    public Object tabOrder;

    public TabOrderChangesContinuation(LibraryFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TabOrderChangesContinuation continuation = new TabOrderChangesContinuation(this.fragment, completion);
        continuation.tabOrder = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        List newTabOrder = (List) value;
        return ((TabOrderChangesContinuation) create(newTabOrder, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List newTabOrder = (List) this.tabOrder;
        LibraryFragment host = this.fragment;
        List<LibraryTabPage> oldPages = host.viewPagerItems;
        if (oldPages == null) {
            // viewPagerItems must be set before the first order arrives; otherwise this throws an
            // uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerItems");
            throw null;
        }
        Iterable tabs = (Iterable) newTabOrder;
        ArrayList<LibraryTabPage> newPages = new ArrayList<>(ab.q_2.j(tabs));
        for (LibraryTab tab : (Iterable<LibraryTab>) tabs) {
            // One new page per tab, in the incoming order.
            newPages.add(new LibraryTabPage(tab));
        }

        // An order equal to the current pages returns early and leaves the adapter and the
        // selection untouched.
        if (oldPages.equals(newPages)) {
            return Unit.INSTANCE;
        }
        // Stored before the adapter check, so the fragment holds the new pages even when no
        // adapter exists yet.
        host.viewPagerItems = newPages;
        TabPagerAdapter adapter = host.pagerAdapter;
        if (adapter != null) {
            ViewBinding binding = host.binding;
            Intrinsics.checkNotNull(binding);
            // The selected tab is read against oldPages because the pager's current index still
            // refers to the old order; when the lookup gives null, oldTab stays null and nothing
            // is reselected.
            LibraryTabPage oldPage =
                (LibraryTabPage) ab.u_2.u(((LibraryFragmentBinding) binding).pager.getCurrentItem(), oldPages);
            LibraryTab oldTab;
            if (oldPage != null) {
                oldTab = oldPage.tabType;
            } else {
                oldTab = null;
            }

            List<LibraryTabPage> pages = host.viewPagerItems;
            if (pages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerItems");
                throw null;
            }
            adapter.pages = pages;
            adapter.notifyPagesChanged();
            // For example, old order [Tracks, Albums, Artists] with item 1 selected gives oldTab
            // Albums, and the new order [Albums, Tracks, Artists] finds it at index 0.
            if (oldTab != null) {
                // Keep the previously selected tab selected at its new position.
                Iterator<LibraryTabPage> iterator = newPages.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (iterator.next().tabType != oldTab) {
                            index++;
                            continue;
                        }
                    } else {
                        // The old tab is missing from the new order, so the pager keeps whatever
                        // item the adapter update left it on.
                        index = -1;
                    }
                    // The jump is made without smooth scrolling.
                    if (index >= 0) {
                        ViewBinding pagerBinding = host.binding;
                        Intrinsics.checkNotNull(pagerBinding);
                        ((LibraryFragmentBinding) pagerBinding).pager.setCurrentItem(index, false);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
