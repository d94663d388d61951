package j1;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** AndroidX NotificationCompat.Action under the short name the decompiled files use. */
public class k_2 extends NotificationCompat.Action {
    public k_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }

    /**
     * NotificationCompat.Action.Builder(icon, title, intent); a() is build(). With no other
     * builder calls, build() makes the same action as the three-argument Action constructor.
     */
    public static final class a_2 {
        private final int icon;
        private final CharSequence title;
        private final PendingIntent intent;

        public a_2(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }

        public k_2 a() {
            return new k_2(icon, title, intent);
        }
    }
}
