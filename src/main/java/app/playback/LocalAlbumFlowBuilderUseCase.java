package app.playback;

/** The service connector's listener: binder changes go to this bridge (ServiceConnector). */
public final class LocalAlbumFlowBuilderUseCase {
    public final PlaybackBridge bridge;

    public LocalAlbumFlowBuilderUseCase(PlaybackBridge bridge) {
        this.bridge = bridge;
    }
}
