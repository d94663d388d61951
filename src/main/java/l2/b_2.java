package l2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * Room's DatabaseConfiguration as the generated createOpenHelper reads it: a = context,
 * b = name, c = sqliteOpenHelperFactory. l_2.createOpenHelper builds one around the real
 * configuration Room passes in.
 */
public final class b_2 {
    public final Context a;
    public final String b;
    public final p2.c_2.a_2 c;
    final DatabaseConfiguration configuration;

    b_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new p2.c_2.a_2(configuration.sqliteOpenHelperFactory);
    }
}
