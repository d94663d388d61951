/*
 * Reads the remote boolean sendAbnormalDown and returns false when it is missing or empty.
 */
package app.remoteconfig;

public final class SendAbnormalDownDefault implements nb.a_2 {
    @Override
    public final Object d() {
        Boolean bool = RemoteConfig.getBoolean("sendAbnormalDown");
        return bool != null ? bool.booleanValue() : false;
    }
}
