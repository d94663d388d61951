/*
 * Source of MediaSessionData that reports each change to its registered controllers through
 * Listener, passing both the new and the previous value.
 */
package app.mediasession;

public interface MediaSessionDataProvider {

    void register(MediaSessionController mediaSessionController);

    MediaSessionData getData();

    void unregister(MediaSessionController mediaSessionController);

    public interface Listener {

        void onChanged(MediaSessionData newData, MediaSessionData oldData);
    }
}
