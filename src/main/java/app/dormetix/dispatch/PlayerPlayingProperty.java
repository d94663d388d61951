/*
 * Exposes DormeTixState.playerIsPlaying through one shared property object under the getter
 * descriptor getPlayerIsPlaying()Z, where Z marks a boolean return; get boxes the field.
 */
package app.dormetix.dispatch;

public final class PlayerPlayingProperty extends ob.r_2 {
    public static final PlayerPlayingProperty property = new PlayerPlayingProperty(DormeTixState.class, "playerIsPlaying", "getPlayerIsPlaying()Z");

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((DormeTixState) obj).playerIsPlaying);
    }

    public PlayerPlayingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
