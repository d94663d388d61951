/*
 * Runs one of two actions, picked by $r8$classId, on the captured f$0. Case 0 saves an
 * ArtistsState's listType through a LocalFolderFlowBuilderUseCase repository. The default case
 * takes a ChromecastService2 and wires it to a ChromecastProxy: it registers the proxy's player
 * callback, calls skipToNext, then fetches the media session token and posts it to the proxy's
 * handler.
 */
package app.artists.ui;

import android.support.v4.media.session.MediaSessionCompat;

import app.cast.ChromecastProxy;
import app.cast.SessionTokenSetter;

import app.logging.forest.TaggedForestTree;

import com.dranovel.nomadmusix.musicplayer.cast.ChromecastServiceCallback;
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PlayerBindAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PlayerBindAction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ArtistsState artistsState = (ArtistsState) obj;
                LocalFolderFlowBuilderUseCase.Companion companion = LocalFolderFlowBuilderUseCase.Companion;
                // A null state throws here, so nothing is saved.
                Intrinsics.checkNotNullParameter(artistsState, "state");
                ((LocalFolderFlowBuilderUseCase) this.f$0).repository.saveListType(artistsState.listType);
                return Unit.INSTANCE;
            default:
                ChromecastService2 chromecastService2 = (ChromecastService2) obj;
                Intrinsics.checkNotNullParameter(chromecastService2, "it");
                ChromecastProxy chromecastProxy = (ChromecastProxy) this.f$0;
                ChromecastServiceCallback chromecastPlayerCallback = chromecastProxy.chromecastPlayer;
                app.logging.LogRoot.Log taggedForestTree = chromecastProxy.logger;
                // Registration happens first, so the callback stays in place even when
                // getSessionToken fails below.
                chromecastService2.registerCallback(chromecastPlayerCallback);
                chromecastService2.skipToNext();
                try {
                    MediaSessionCompat.Token sessionToken = chromecastService2.getSessionToken();
                    taggedForestTree.info("activate: got chromecast token");
                    // SessionTokenSetter runs later on the handler's thread, not inside this call.
                    chromecastProxy.handler.post(new SessionTokenSetter(chromecastProxy, sessionToken));
                } catch (Exception e) {
                    taggedForestTree.error(e, "activate: failed to get chromecast token");
                }
                return Unit.INSTANCE;
        }
    }
}
