package app.locale2;

import app.lookup.FragmentActivityLookup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility functions for contexts and locales.
 */

public final class ContextLocaleHelper {
    public static final ContextLocaleHelper INSTANCE = new ContextLocaleHelper();

    static {
        LazyKt.lazy(new DeferredValue(0));
    }

    /**
     * Wraps the given context in a translatable context. If the currently loaded locale already matches, we return the context as is.
     *
     * @param baseContext The base context.
     * @param activeLocale The target locale.
     * @return The wrapped or identity context.
     */
    public static final Context wrapContext(Context baseContext, Locale activeLocale) {
        Intrinsics.checkNotNullParameter(baseContext, "baseContext");
        Intrinsics.checkNotNullParameter(activeLocale, "activeLocale");
        Configuration configuration = baseContext.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Locale currentLocale = getPrimaryLocale(configuration);
        // FragmentActivityLookup.matches decides whether the locales match; its rule, not
        // Locale.equals, decides when wrapping is skipped.
        if (FragmentActivityLookup.matches(currentLocale, activeLocale)) {
            return baseContext;
        }
        Configuration overrideConfiguration = createConfiguration(activeLocale);
        // createConfigurationContext leaves baseContext untouched. Only the returned context
        // carries the new locale.
        Context wrappedContext = baseContext.createConfigurationContext(overrideConfiguration);
        Intrinsics.checkNotNull(wrappedContext);
        return wrappedContext;
    }

    /**
     * Returns the first locale in the configuration.
     * @param configuration The configuration.
     * @return The first locale.
     */
    public static final Locale getPrimaryLocale(Configuration configuration) {
        // On API 26 and later the first entry of the locale list is used; older releases read the
        // single locale field.
        return Build.VERSION.SDK_INT >= 26 ? configuration.getLocales().get(0) : configuration.locale;
    }

    /**
     * Creates a `Configuration` object for the specified locale.
     *
     * @param locale The locale to create the configuration for.
     *
     * @return The Configuration object created for the given locale.
     */
    public static Configuration createConfiguration(Locale locale) {
        Configuration overrideConfiguration = null;

        if (Build.VERSION.SDK_INT >= 26) {

            overrideConfiguration = new Configuration();
            overrideConfiguration.setLocale(locale);

            LocaleList localeList = new LocaleList(new Locale[]{locale});
            // Side effect: this sets the process-wide default LocaleList. Building an override
            // configuration therefore changes defaults for the whole app, not just the returned
            // object.
            LocaleList.setDefault(localeList);

            // This replaces the list with the same single locale that setLocale already applied.
            overrideConfiguration.setLocales(localeList);
        }
        else {

            // Below API 26 only the new configuration is changed; no global default is touched.
            overrideConfiguration = new Configuration();
            overrideConfiguration.setLocale(locale);
        }
        return overrideConfiguration;
    }

    /**
     * Updates the locale of the specified context.
     *
     * @param baseContext The base context to update the locale on.
     * @param activeLocale The target locale.
     */
    public static final void updateLocale(Context baseContext, Locale activeLocale) {
        Intrinsics.checkNotNullParameter(baseContext, "baseContext");
        Intrinsics.checkNotNullParameter(activeLocale, "activeLocale");
        Configuration configuration = baseContext.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Locale currentLocale = getPrimaryLocale(configuration);
        if (FragmentActivityLookup.matches(currentLocale, activeLocale)) {
            return;
        }
        // On API 26 and later this call also resets the default locale list before the resources
        // are updated.
        Configuration overrideConfiguration = createConfiguration(activeLocale);
        Resources resources = baseContext.getResources();

        // Unlike wrapContext, this changes the context's existing Resources in place. Every holder
        // of those Resources sees the new locale.
        resources.updateConfiguration(overrideConfiguration, baseContext.getResources().getDisplayMetrics());
    }
}
