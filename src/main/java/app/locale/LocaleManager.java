/*
 * Keeps the app's active locale. A locale saved by LocaleStore wins, and when none is saved the
 * default set from outside is used; applying a new locale also makes it the JVM default. A
 * layout-direction event is emitted only when an already applied locale changes to a different
 * one. setUserLocale writes the choice to shared preferences, or clears it, and then applies
 * again.
 */
package app.locale;

import Bb.W_2;
import Bb.Y_2;

import android.content.Context;
import android.text.TextUtils;

import app.locale2.LocaleStore;

import java.util.Locale;

import app.collections2.k_2;

import util.FragmentActivityLookup;

public final class LocaleManager {

    public static final int NONE;

    /**
     * Null until the first applyLocale; that first application sets it without emitting an event.
     */
    public Locale currentLocale;

    public final Context appContext;

    public final W_2 layoutDirectionEvents;

    /**
     * The fallback when nothing is saved. It starts as English, and
     * LocalizedApplication.UpdateLocale replaces it with the locale it resolves.
     */
    public Locale defaultLocale;

    static {
        NONE = 0;
        Za.g_2.e(new InitialValueSupplier(0));
    }

    public LocaleManager(Context defaultContext) {
        k_2.e(defaultContext, "defaultContext");
        appContext = defaultContext;
        layoutDirectionEvents = Y_2.b(64, 1, Ab.c_2.DROP_LATEST);
        Locale locale = Locale.ENGLISH;
        k_2.d(locale, "ENGLISH");
        defaultLocale = locale;
    }

    public static final class LayoutDirectionChange {
        public final boolean rtlChanged;

        public LayoutDirectionChange(boolean rtlChanged) {
            this.rtlChanged = rtlChanged;
        }

        public final boolean getRtlChanged() {
            return this.rtlChanged;
        }
    }

    public static void setUserLocale(LocaleManager manager, Locale locale) {
        Context context = manager.appContext;
        k_2.e(context, "context");
        // A null locale removes the saved key, so resolveLocale falls back to defaultLocale.
        if (locale != null) {
            String string = locale.toString();
            k_2.d(string, "toString(...)");
            context.getSharedPreferences("__pref_localization", 0).edit().putString("__key_user_locale", string).apply();
        } else {
            context.getSharedPreferences("__pref_localization", 0).edit().remove("__key_user_locale").apply();
        }
        manager.applyLocale(context);
    }

    public final Locale resolveLocale(Context context) {
        // A null context falls back to the application context given to the constructor.
        Locale locale = LocaleStore.loadSavedLocale(context == null ? this.appContext : context);
        return locale == null ? this.defaultLocale : locale;
    }

    public final void applyLocale(Context context) {
        boolean hadLocale = this.currentLocale != null;
        Locale locale = resolveLocale(context);
        // Returning early when the locale has not changed avoids a duplicate event and a needless
        // reset of the JVM default.
        if (FragmentActivityLookup.areEqual(locale, this.currentLocale)) {
            return;
        }
        Locale.setDefault(locale);
        Locale previousLocale = this.currentLocale;
        this.currentLocale = locale;
        // Only changes after the first emit an event. For example, English to Arabic sends
        // rtlChanged true, and English to French sends false.
        if (hadLocale) {
            boolean layoutDirectionChanged = previousLocale != null
                    && TextUtils.getLayoutDirectionFromLocale(previousLocale) != TextUtils.getLayoutDirectionFromLocale(locale);

            this.layoutDirectionEvents.q(new LayoutDirectionChange(layoutDirectionChanged));
        }
    }
}
