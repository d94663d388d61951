/*
 * One shared property object for DormeTixState.playerIsPlaying; get boxes the field as a Boolean,
 * and the descriptor suffix Z marks a boolean getter.
 */
package app.dormetix.dispatch;

public final class PlayerIsPlayingProperty extends ob.r_2 {
    public static final PlayerIsPlayingProperty property = new PlayerIsPlayingProperty(DormeTixState.class, "playerIsPlaying", "getPlayerIsPlaying()Z");

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((DormeTixState) obj).playerIsPlaying);
    }

    public PlayerIsPlayingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
