package n2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the short name the decompiled files use. */
public final class a_2 {
    private a_2() {
    }

    /** getColumnIndexOrThrow(cursor, name). */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
