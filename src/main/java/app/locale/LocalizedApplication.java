/*
 * A base Application that picks a locale from the system setting and the candidates a subclass
 * supplies. It stores that locale as the LocaleManager default and wraps the base context in the
 * resolved locale. Selection runs in attachBaseContext and again on every configuration change, so
 * a system language switch updates the default, while a locale the user saved still wins through
 * resolveLocale. The static instance is set only in onCreate, so it is still null while
 * attachBaseContext runs.
 */
package app.locale;

import Za.o_2;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.locale2.ContextLocaleHelper;

import java.util.List;
import java.util.Locale;

import app.collections2.k_2;

public abstract class LocalizedApplication extends Application {
    public static LocalizedApplication instance;
    public final o_2 localeManager = Za.g_2.e(new LocaleManagerProvider(this));

    static {
        Za.g_2.e(new DefaultValueSupplier(0));
    }

    /**
     * Subclasses list the locales the app offers. Order matters, because the first matching
     * candidate is taken.
     */
    public abstract List<Locale> getCandidateLocales();

    @Override
    public final void attachBaseContext(Context base) {
        k_2.e(base, "base");
        // UpdateLocale must run before resolveLocale so that, when nothing is saved, the default
        // already reflects the system language.
        UpdateLocale(base);
        Locale locale = getLocaleManager().resolveLocale(base);
        ContextLocaleHelper.INSTANCE.getClass();
        super.attachBaseContext(ContextLocaleHelper.wrapContext(base, locale));
    }

    public final LocaleManager getLocaleManager() {
        return (LocaleManager) this.localeManager.getValue();
    }

    public final void UpdateLocale(Context context) {
        ContextLocaleHelper contextLocaleHelper = ContextLocaleHelper.INSTANCE;
        Locale locale = Locale.ENGLISH;
        k_2.d(locale, "ENGLISH");
        contextLocaleHelper.getClass();
        // Takes the first system locale, and keeps English if that entry is null.
        Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        if (systemLocale != null) {
            locale = systemLocale;
        }
        List<Locale> candidates = getCandidateLocales();
        k_2.e(candidates, "candidateLocales");
        String language = locale.getLanguage();
        k_2.d(language, "getLanguage(...)");
        Locale rootLocale = Locale.ROOT;
        String lowerCase = language.toLowerCase(rootLocale);
        k_2.d(lowerCase, "toLowerCase(...)");
        Locale match = null;
        if (lowerCase.equals("zh")) {
            // Traditional Chinese regions (Taiwan, Hong Kong, Macau) only match a Traditional candidate and vice versa.
            String country = locale.getCountry();
            k_2.d(country, "getCountry(...)");
            String lowerCase2 = country.toLowerCase(rootLocale);
            k_2.d(lowerCase2, "toLowerCase(...)");
            boolean traditional = lowerCase2.equals("tw") || lowerCase2.equals("hk") || lowerCase2.equals("mo");
            // For example, a system locale zh_HK with candidates zh_CN and zh_TW picks zh_TW,
            // while zh_SG picks zh_CN. When no candidate of the right script exists, match stays
            // null.
            for (Locale candidate : candidates) {
                String language2 = candidate.getLanguage();
                k_2.d(language2, "getLanguage(...)");
                Locale candidateRoot = Locale.ROOT;
                String lowerCase3 = language2.toLowerCase(candidateRoot);
                k_2.d(lowerCase3, "toLowerCase(...)");
                if (!lowerCase3.equals("zh")) {
                    continue;
                }
                String country2 = candidate.getCountry();
                k_2.d(country2, "getCountry(...)");
                String lowerCase4 = country2.toLowerCase(candidateRoot);
                k_2.d(lowerCase4, "toLowerCase(...)");
                if ((lowerCase4.equals("tw") || lowerCase4.equals("hk") || lowerCase4.equals("mo")) == traditional) {
                    match = candidate;
                    break;
                }
            }
        } else {
            // For other languages, the first candidate for which wb.o_2.e accepts the two language
            // codes is taken.
            for (Locale candidate : candidates) {
                if (wb.o_2.e(candidate.getLanguage(), locale.getLanguage())) {
                    match = candidate;
                    break;
                }
            }
        }
        // With no match, the system locale itself becomes the default, even though it is not among
        // the candidates.
        Locale resolved = match != null ? match : locale;
        LocaleManager manager = getLocaleManager();
        manager.getClass();
        // Only the default changes here; a locale saved through setUserLocale still takes
        // precedence when the locale is resolved.
        manager.defaultLocale = resolved;
        manager.applyLocale(context == null ? manager.appContext : context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        k_2.e(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Passing null makes the manager fall back to its own application context.
        UpdateLocale(null);
        Locale locale = getLocaleManager().resolveLocale(null);
        ContextLocaleHelper.INSTANCE.getClass();
        ContextLocaleHelper.updateLocale(this, locale);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
