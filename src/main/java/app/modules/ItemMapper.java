/*
 * Function1 whose behaviour is fixed by $r8$classId at construction. With 0 it casts the argument
 * to PlaybackController, calls play and returns Unit. Any other value casts it to LibraryState and
 * returns a new list with one LibraryTabPage per entry of tabOrder, in iteration order.
 */
package app.modules;

import app.collections.IterableSizes;
import app.library.glue.LibraryState;
import app.library.glue.LibraryTabPage;
import app.settings2.LibraryTab;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import app.playback.PlaybackController;
import com.dranovel.nomadmusix.ui.library.LibraryFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ItemMapper
        implements Function1 {
    public final int $r8$classId;

    public ItemMapper(int i10) {
        this.$r8$classId = i10;
    }

    @Override
    public final Object invoke(Object pageUid) {
        switch ($r8$classId) {
            case 0:
                PlaybackController it = (PlaybackController) pageUid;
                int marker = MusicPlayerService.serviceInitMarker;
                // Throws before play is called if the controller is null.
                Intrinsics.checkNotNullParameter(it, "it");
                it.play();
                return Unit.INSTANCE;
            default:
                LibraryState it2 = (LibraryState) pageUid;
                KProperty<Object>[] delegatedProperties = LibraryFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it2, "it");
                Iterable iterable = (Iterable) it2.tabOrder;

                // Presized with IterableSizes.sizeOrDefault. An empty tabOrder yields an empty
                // list, and every call returns a freshly built list rather than a shared one.
                Collection arrayList = new ArrayList(IterableSizes.sizeOrDefault(iterable));
                Iterator it22 = iterable.iterator();
                while (it22.hasNext()) {
                    LibraryTab item = (LibraryTab) it22.next();
                    LibraryTabPage $this$map$iv = new LibraryTabPage(item);

                    arrayList.add($this$map$iv);
                }
                return arrayList;
        }
    }
}
