/*
 * Serves two callbacks chosen by caseIndex, with arg holding what each one needs. Case 0 takes a
 * PlaylistName and, when the name is non-null, shows a playlist menu dialog through the menu host
 * found for the PlaylistFragment held in arg. Any other index acts as a state reducer that returns
 * a new NameDialogState built from the String held in arg.
 */
package playlist;

import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;

import dialogs.NameDialogState;

import kotlin.jvm.functions.Function1;

import app.collections2.Intrinsics;

import kotlin.Unit;

import lookup.FragmentActivityLookup;

import menuhost.AlbumMenuHost;

import app.playlist.PlaylistName;

public final class PlaylistActionHandler implements Function1 {

    public final Object arg;
    public final int caseIndex;

    public PlaylistActionHandler(int caseIndex, Object obj) {
        this.caseIndex = caseIndex;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        final Object arg = this.arg;
        switch (caseIndex) {
            case 0:
                PlaylistName playlistName = (PlaylistName) obj;
                PlaylistFragment.Companion companion = PlaylistFragment.companion;
                // A null name, or no menu host found for the fragment, ends the call with nothing
                // shown and Unit returned.
                if (playlistName != null) {
                    PlaylistMenuDialogFragment.Companion companion2 = PlaylistMenuDialogFragment.companion;
                    PlaylistMenuDialogFragment menuFragment =
                            PlaylistMenuDialogFragment.Args.create(playlistName);
                    final PlaylistFragment playlistFragment = (PlaylistFragment) arg;
                    AlbumMenuHost host = FragmentActivityLookup.findMenuHost(playlistFragment);
                    if (host != null) {
                        FragmentManager childFragmentManager = playlistFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        host.show(childFragmentManager, menuFragment);
                    }
                }
                break;
            default:
                // The incoming state is only null-checked, and the result depends on arg alone, so
                // every call yields a state holding the same name.
                NameDialogState nameDialogState = (NameDialogState) obj;
                PlaylistCreateDialogViewModel.Factory factory =
                        PlaylistCreateDialogViewModel.factory;
                Intrinsics.checkNotNullParameter(nameDialogState, "$this$setState");
                return new NameDialogState((String) arg);
        }
        return Unit.INSTANCE;
    }
}
