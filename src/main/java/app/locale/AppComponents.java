/*
 * Groups mutable references to the localized application and the music player service, plus a
 * scope that C_2.b() creates for each new instance.
 */
package app.locale;

import Db.g_2;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import yb.C_2;

public final class AppComponents {

    public LocalizedApplication localizedApplication;

    public MusicPlayerService musicPlayerService;

    public final g_2 scope = C_2.b();
}
