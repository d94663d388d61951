/*
 * Two track sources, each with an explicit int code that does not depend on declaration order.
 */
package app.data.entity;

public enum TrackSource {
    Local(0),
    YouTube(1);

    public final int code;

    TrackSource(int code) {
        this.code = code;
    }

}
