/*
 * One function object with two jobs chosen by kind. Kind 0 returns a BannerContainer's context.
 * Any other kind returns true only when the track result is a ResultOk and the list of enabled
 * track ids is not empty.
 */
package app.admob;

import playlist.AddTracksToPlaylistState;

import app.result.ResultOk;

import java.util.List;

public final class ContextOrNonEmptyFunction implements nb.a_2 {

    public final int kind;
    public final Object owner;

    public ContextOrNonEmptyFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                result = ((BannerContainer) this.owner).container.getContext();
                break;
            default:
                AddTracksToPlaylistState viewModel = (AddTracksToPlaylistState) this.owner;
                // && short-circuits, so enabledTrackIds is not read unless the result is ResultOk;
                // an ok result with an empty id list gives false.
                result = (viewModel.recentAndLocalTracksResult instanceof ResultOk && !((List) viewModel.enabledTrackIds.getValue()).isEmpty()) ? Boolean.TRUE : Boolean.FALSE;
                break;
        }
        return result;
    }
}
