package Z4;

import android.util.SparseBooleanArray;

/** ExoPlayer's FlagSet under its short name: a holds the flags, a(index) is the flag at index. */
public final class g_2 {
    public final SparseBooleanArray a;

    public g_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    /** The index-th flag set (FlagSet.get). */
    public int a(int index) {
        return a.keyAt(index);
    }
}
