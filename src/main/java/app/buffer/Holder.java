/*
 * Abstract base whose one shown subtype, Empty, is a shared stateless singleton.
 */
package app.buffer;

public abstract class Holder {
    public static final class Empty extends Holder {
        public static final Empty instance = new Empty();
    }
}
