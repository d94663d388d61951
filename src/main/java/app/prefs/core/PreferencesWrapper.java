package app.prefs.core;

import android.content.SharedPreferences;

/**
 * A preference model that can write in bulk (as the widget updater drives WidgetStatePref): while
 * inTransaction holds an editor, its Y3.a_2 delegates write into that one editor, which is
 * applied once at the end; otherwise each write is applied at once.
 */
public abstract class PreferencesWrapper {
    public boolean inTransaction;
    public long transactionStartTime;
    public Editor editor;

    public abstract SharedPreferences getPreferences();

    /** The bulk edit's editor. */
    public static final class Editor {
        public final SharedPreferences.Editor editor;

        public Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public void apply() {
            editor.apply();
        }
    }
}
