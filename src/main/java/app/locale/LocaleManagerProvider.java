/*
 * Builds a LocaleManager that uses the given application as its context. LocalizedApplication
 * passes this to Za.g_2.e for its localeManager field.
 */
package app.locale;

public final class LocaleManagerProvider implements nb.a_2 {
    public final LocalizedApplication application;

    public LocaleManagerProvider(LocalizedApplication localizedApplication) {
        this.application = localizedApplication;
    }

    @Override
    public final Object d() {
        LocalizedApplication instance = LocalizedApplication.instance;
        return new LocaleManager(application);
    }
}
