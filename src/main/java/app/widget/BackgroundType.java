/*
 * Background choices for widgets, each tied to the string key under which it is stored.
 */
package app.widget;

public enum BackgroundType {
    White("white"),
    Black("black"),
    Album("album");

    public static final BackgroundTypeCompanion Companion = new BackgroundTypeCompanion();

    public final String key;

    public static final class BackgroundTypeCompanion {
        /**
         * Scans values() in declaration order and calls equals on each constant's key. A null or
         * unknown key finds nothing and falls back to White, and so does one that differs in case,
         * such as "Album"; "album" gives Album.
         */
        public static BackgroundType fromKey(String key) {
            BackgroundType backgroundType;
            BackgroundType[] values = BackgroundType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index < length) {
                    backgroundType = values[index];
                    if (backgroundType.key.equals(key)) {
                        break;
                    }
                    index++;
                } else {
                    backgroundType = null;
                    break;
                }
            }
            return backgroundType == null ? BackgroundType.White : backgroundType;
        }
    }

    BackgroundType(String key) {
        this.key = key;
    }
}
