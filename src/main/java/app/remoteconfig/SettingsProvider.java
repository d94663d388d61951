/*
 * Supplies the h_2 object from which RemoteConfig.getConfig reads every value.
 */
package app.remoteconfig;

public final class SettingsProvider implements nb.a_2 {
    @Override
    public final Object d() {
        return W6.e_2.c().b(I7.m_2.class).b();
    }
}
