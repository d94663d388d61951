/*
 * Adds two entries to a Koin module under qualifier Yb.b_2.e. MusicPlayerPref is built by
 * MusicPlayerPrefDefinition with 0 and has kind Singleton. MediaSessionMetadataUpdater is built by
 * AppSettingsDefinition and has kind Factory.
 */
package app.di;

import app.mediasession.MediaSessionMetadataUpdater;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerPref;

public final class QueueModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object receiver) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e(module, "$this$module");
        MusicPlayerPrefDefinition musicPlayerPrefDefinition = new MusicPlayerPrefDefinition(0);
        Sb.c_2 kind = Sb.c_2.Singleton;
        kotlin.reflect.KClass clazz = ob.z_2.a(MusicPlayerPref.class);
        Xb.b_2 qualifier = Yb.b_2.e;
        Tb.e_2 definition = B.h_2.c(
                new Sb.a_2<>(qualifier, clazz, musicPlayerPrefDefinition, kind),
                module,
                L5.a_2.b(clazz, null, qualifier),
                false);
        // Only the Singleton entry returned by B.h_2.c is added to module.b, and only when
        // module.a is true.
        if (module.a) {
            module.b.add(definition);
        }
        AppSettingsDefinition appWidgetPositionPrefsDefinition = new AppSettingsDefinition();
        Sb.c_2 factoryKind = Sb.c_2.Factory;
        kotlin.reflect.KClass factoryClazz = ob.z_2.a(MediaSessionMetadataUpdater.class);
        Sb.a_2 factory2 = new Sb.a_2<>(qualifier, factoryClazz, appWidgetPositionPrefsDefinition, factoryKind);
        // The Factory entry skips B.h_2.c and goes to module.a wrapped in Tb.a_2.
        module.a(L5.a_2.b(factoryClazz, null, qualifier), new Tb.a_2<>(factory2), false);
        return Za.s_2.a;
    }
}
