/*
 * Applies one of three mappings, picked by $r8$classId, none of which uses captured state. The
 * mappings turn an ArtistsState into its artist ids, a WidgetConfigureRequest into a widget
 * config, and any PlayerAdState into a fresh one.
 */
package app.artists.ui;

import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureActivity;

import app.mediadatabase.Artist;

import app.player2.PlayerAdState;
import app.player2.PlayerAdViewModel;

import app.widget.WidgetConfigureRequest;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class MapStateAction implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MapStateAction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ArtistsState artistsState = (ArtistsState) obj;
                LocalFolderFlowBuilderUseCase.Companion companion = LocalFolderFlowBuilderUseCase.Companion;
                Intrinsics.checkNotNullParameter(artistsState, "state");
                Iterable iterable = (Iterable) artistsState.getArtists();
                // The list is sized from ab.q_2.j(iterable) and filled with each artist's id in
                // getArtists order; the filled list then goes through ab.u_2.I to form the result.
                ArrayList arrayList = new ArrayList(ab.q_2.j(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Artist) it.next()).id);
                }
                return ab.u_2.I(arrayList);
            case 1:
                return WidgetConfigureActivity.toWidgetConfig((WidgetConfigureRequest) obj);
            default:
                PlayerAdState playerAdState = (PlayerAdState) obj;
                PlayerAdViewModel.Factory factory = PlayerAdViewModel.Companion;
                // The old state is only null-checked; a new PlayerAdState(false) is returned
                // whatever it held.
                Intrinsics.checkNotNullParameter(playerAdState, "$this$setState");
                return new PlayerAdState(false);
        }
    }
}
