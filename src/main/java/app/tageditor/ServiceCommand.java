package app.tageditor;

import app.modules.PlayerPauseAction;
import app.playback.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A command the player service runs on its own player commands (MusicPlayerService.dispatch): kind
 * 1 skips to the previous entry (SkipPreviousAction, the bridge's skip previous), through
 * PlayerPauseAction.
 */
public final class ServiceCommand implements Function1<PlaybackController, Unit> {
    public final int kind;

    public ServiceCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(PlaybackController controller) {
        return (Unit) new PlayerPauseAction().invoke(controller);
    }
}
