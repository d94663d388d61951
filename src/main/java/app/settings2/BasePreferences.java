/*
 * Backs the app's settings with one SharedPreferences file and keeps a map from key to pref
 * object. Each typed pref reads its key with a default and writes through an editor with apply().
 * As a listener, the class refreshes a pref's state flow whenever its key changes, including after
 * the prefs' own writes. Only prefs placed in prefsByKey, by booleanPref, objectPref or a direct
 * put, get these refreshes.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.preference.c_2;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class BasePreferences implements AppPrefs, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Keyed by pref key; putting a second pref under the same key replaces the first, and only the
     * latest one is refreshed after that.
     */
    public final LinkedHashMap prefsByKey;
    public final SharedPreferences prefs;

    public BasePreferences(Application application) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = application.getSharedPreferences(
                c_2.a(application),
                0
        );
        prefs = sharedPreferences;
        prefsByKey = new LinkedHashMap();
        // Registered in the constructor, so changes are watched before any pref exists.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final BooleanPref booleanPref(String str, boolean z) {
        BooleanPref booleanPref = new BooleanPref(str, z);
        prefsByKey.put(str, booleanPref);
        return booleanPref;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (str != null) {
            // Keys that no pref has been registered for, such as settings whose Lazy has not run
            // yet, are ignored.
            AbstractPref abstractPref = (AbstractPref) prefsByKey.get(str);
            // The new value is read back from storage, so the default is already applied when the
            // key was removed.
            if (abstractPref != null) {
                ((MutableStateFlow) abstractPref.stateFlow.getValue()).setValue(
                        abstractPref.readValue()
                );
            }
        }
    }

    public final ObjectPref objectPref(String str, Serializable serializable, Function1 function1, Function1 function12) {
        ObjectPref objectPref = new ObjectPref<>(str, serializable, function1, function12);
        prefsByKey.put(str, objectPref);
        return objectPref;
    }

    public final class BooleanPref extends AbstractPref {
        public final boolean defaultValue;

        public BooleanPref(String str, boolean z) {
            super(str);
            this.defaultValue = z;
        }

        @Override
        public final Object readValue() {
            // A missing key gives defaultValue.
            return Boolean.valueOf(prefs.getBoolean(key, defaultValue));
        }

        @Override
        public final void writeValue(Object obj) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            // apply() updates the in-memory values at once and writes to disk in the background.
            prefs.edit().putBoolean(key, booleanValue).apply();
        }
    }

    public final class IntPref extends AbstractPref {
        public final int defaultValue;

        public IntPref(String str, int i) {
            super(str);
            this.defaultValue = i;
        }

        @Override
        public final Object readValue() {
            return Integer.valueOf(prefs.getInt(key, defaultValue));
        }

        @Override
        public final void writeValue(Object obj) {
            // Accepts any Number and truncates it, so 2.9 is stored as 2.
            int intValue = ((Number) obj).intValue();
            prefs.edit().putInt(key, intValue).apply();
        }
    }

    public final class ObjectPref<T> extends AbstractPref<T> {
        public final Serializable defaultValue;
        public final Function1<String, T> parser;
        public final Function1<T, String> serializer;

        public ObjectPref(String str, Serializable serializable, Function1 function1, Function1 function12) {
            super(str);
            this.defaultValue = serializable;
            this.parser = function1;
            this.serializer = function12;
        }

        @Override
        public final T readValue() {
            Object obj;
            String string = prefs.getString(key, null);
            // An absent key and a parser result of null both give defaultValue.
            if (string == null || (obj = parser.invoke(string)) == null) {
                obj = defaultValue;
            }
            return (T) obj;
        }

        @Override
        public final void writeValue(T obj) {
            // The serializer's text is stored as is, so parser and serializer must agree on its
            // format.
            String str = serializer.invoke(obj);
            prefs.edit().putString(key, str).apply();
        }
    }

    public final class StringPref extends AbstractPref {
        public final String defaultValue;

        public StringPref(String str, String str2) {
            super(str);
            this.defaultValue = str2;
        }

        @Override
        public final Object readValue() {
            String string = prefs.getString(key, null);
            return string == null ? defaultValue : string;
        }

        @Override
        public final void writeValue(Object obj) {
            String str = (String) obj;
            prefs.edit().putString(key, str).apply();
        }
    }

    public final class StringSetPref extends AbstractPref {
        public final java.util.Set defaultValue;

        public StringSetPref() {
            // The key is the same for every instance.
            super("hidden_folders_path");
            defaultValue = ab.y_2.a;
        }

        @Override
        public final Object readValue() {
            Set stringSet = prefs.getStringSet(key, null);
            // A missing key gives defaultValue; an empty stored set is returned as is.
            return stringSet == null ? defaultValue : stringSet;
        }

        @Override
        public final void writeValue(Object obj) {
            Set<String> set = (Set) obj;
            prefs.edit().putStringSet(key, set).apply();
        }
    }
}
