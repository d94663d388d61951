/*
 * Gives read access to SelvaBexState.localTrack through one shared property-reference instance.
 */
package app.selvabex;

/**
 * Property reference for SelvaBexState.localTrack, which LyricsLoadAction treats as possibly
 * null.
 */
public final class LocalTrackProperty extends ob.r_2 {
    /**
     * The last argument is the getter's JVM name and descriptor, with an object return type.
     */
    public static final LocalTrackProperty instance =
            new LocalTrackProperty(SelvaBexState.class, "localTrack", "getLocalTrack()Lcom/dranovel/nomadmusix/mediadatabase/LocalTrack;");

    @Override
    public Object get(Object obj) {
        return ((SelvaBexState) obj).localTrack;
    }

    public LocalTrackProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
