package Y3;

import android.content.SharedPreferences;

import app.prefs.core.PreferencesWrapper;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property delegate over one key of a SharedPreferences file, under the short name the
 * decompiled preference classes give their delegates: d is getValue. Subclasses read and write the
 * key's type; writes are applied at once, or inside a bulk edit of a PreferencesWrapper model with it.
 */
public abstract class a_2<T> implements ReadWriteProperty<Object, T> {
    public final SharedPreferences prefs;
    public final String key;

    protected a_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /** getValue under the decompiled name. */
    public final T d(Object thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    @Override
    public final T getValue(Object thisRef, KProperty<?> property) {
        return read(prefs);
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        // Inside a bulk edit of its model the write joins the model's editor.
        if (thisRef instanceof PreferencesWrapper && ((PreferencesWrapper) thisRef).inTransaction && ((PreferencesWrapper) thisRef).editor != null) {
            write(((PreferencesWrapper) thisRef).editor.editor, value);
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        write(editor, value);
        editor.apply();
    }

    protected abstract T read(SharedPreferences prefs);

    protected abstract void write(SharedPreferences.Editor editor, T value);

    public static final class BooleanPref extends a_2<Boolean> {
        public final boolean defaultValue;

        public BooleanPref(SharedPreferences prefs, String key, boolean defaultValue) {
            super(prefs, key);
            this.defaultValue = defaultValue;
        }

        @Override
        protected Boolean read(SharedPreferences prefs) {
            return prefs.getBoolean(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, Boolean value) {
            editor.putBoolean(key, value);
        }
    }

    public static final class IntPref extends a_2<Integer> {
        public final int defaultValue;

        public IntPref(SharedPreferences prefs, String key, int defaultValue) {
            super(prefs, key);
            this.defaultValue = defaultValue;
        }

        @Override
        protected Integer read(SharedPreferences prefs) {
            return prefs.getInt(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, Integer value) {
            editor.putInt(key, value);
        }
    }

    public static final class LongPref extends a_2<Long> {
        public final long defaultValue;

        public LongPref(SharedPreferences prefs, String key, long defaultValue) {
            super(prefs, key);
            this.defaultValue = defaultValue;
        }

        @Override
        protected Long read(SharedPreferences prefs) {
            return prefs.getLong(key, defaultValue);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, Long value) {
            editor.putLong(key, value);
        }
    }

    /** A string that may be missing: null reads as null and writing null removes the key. */
    public static final class StringPref extends a_2<String> {
        public StringPref(SharedPreferences prefs, String key) {
            super(prefs, key);
        }

        @Override
        protected String read(SharedPreferences prefs) {
            return prefs.getString(key, null);
        }

        @Override
        protected void write(SharedPreferences.Editor editor, String value) {
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, value);
            }
        }
    }
}
