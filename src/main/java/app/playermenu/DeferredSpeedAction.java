/*
 * Runs one of two deferred computations, chosen by kind. Kind 0 treats target as a
 * PlaybackSpeedDialogFragment and builds a controller for it through ControllerHelpers. Any other
 * kind treats target as a PlaylistState and returns how many of its items have ids in the selected
 * set. Only the kind and target fixed at construction are kept, so each invoke call reruns the
 * switch from scratch.
 */
package app.playermenu;

import com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment;

import app.dormetix.dispatch.DispatchFunction;
import app.dormetix.ui.ControllerHelpers;
import app.playlist.PlaylistItem;
import playlist.PlaylistState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.Iterator;

public final class DeferredSpeedAction implements Function0 {

    public DeferredSpeedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Picks the branch in invoke: 0 means the dialog fragment case, and every other value means
     * the playlist count.
     */
    public final int kind;
    /**
     * Cast to the type the chosen branch needs, so a target that doesn't match kind fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // PlaybackSpeedDialogFragment.Companion
                PlaybackSpeedDialogFragment.Companion companion = PlaybackSpeedDialogFragment.Companion;
                PlaybackSpeedDialogFragment fragment = (PlaybackSpeedDialogFragment) target;

                // Dereferences the fragment, so a null target fails here with NullPointerException
                // before any controller is built.
                fragment.getClass();
                return ControllerHelpers.buildSimpleController(fragment, new DispatchFunction(1, fragment));
            }
            default: {
                PlaylistState state = (PlaylistState) target;

                // Counts the items whose ids are among the selected ones
                Iterable items = (Iterable) state.items;
                int count = 0;
                // An empty collection goes straight to zero without creating an iterator; any
                // other iterable is walked once.
                if (items instanceof Collection && ((Collection) items)
                        .isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = items.iterator();
                    int accumulator = 0;

                    while (true) {
                        if (!iterator.hasNext()) {
                            count = accumulator;
                            break;
                        }

                        Object element = iterator.next();
                        PlaylistItem item = (PlaylistItem) element;
                        // Only selected items bump the accumulator, and the < 0 check catches int
                        // wraparound past Integer.MAX_VALUE. Example: items with ids 1, 2, 3 and
                        // selected {2, 3} give a count of 2.
                        if (state.selectedItemIds.contains
                                (item.id) && ++accumulator < 0) {
                            CollectionsKt
                                    .throwCountOverflow();
                            throw null;
                        }
                    }
                }

                return count;
            }
        }
    }
}
