package app.dormetix.dispatch;

/** An event a list builder hands its screen (AlbumsFragment's dispatcher); kind 1: the list type has switched. */
public final class DispatchEvent {
    public final int kind;

    public DispatchEvent(int kind) {
        this.kind = kind;
    }

    /** What takes a screen's events. */
    public interface Dispatcher {
        void dispatch(DispatchEvent event);
    }
}
