/*
 * Declares no members itself; its nested Receiver accepts a Payload of T.
 */
package app.callback;

public interface Handler2<T> {
    interface Receiver<T> {
        void accept(Payload<T> state);
    }
}
