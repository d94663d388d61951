/*
 * Adds four entries keyed by class to a Koin module, all under the one qualifier Yb.b_2.e.
 * ReadSettingsUseCase, LyricsTextReader and LyricsWriter get kind Factory; each is wrapped in a
 * Tb.a_2 and passed straight to module.a. ReadLyricsUseCase gets kind Singleton and goes through
 * B.h_2.c instead. Each entry's definition object is constructed with the argument 1.
 */
package app.di;

import lyrics.usecases.LyricsTextReader;
import lyrics.usecases.LyricsWriter;
import lyrics.usecases.ReadLyricsUseCase;
import app.readsettings.ReadSettingsUseCase;

public final class BackupModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object receiver) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e(module, "$this$module");

        ModuleDefinition readSettingsUseCaseDefinition = new ModuleDefinition(1);
        // kind stays Factory and is reused by the SelvaBex and LyricsSaver registrations
        // below, so changing it here changes all three.
        Sb.c_2 kind = Sb.c_2.Factory;
        kotlin.reflect.KClass clazz = ob.z_2.a(ReadSettingsUseCase.class);
        Xb.b_2 qualifier = Yb.b_2.e;
        Sb.a_2 beanDefinition = new Sb.a_2<>(qualifier, clazz, readSettingsUseCaseDefinition, kind);
        // The key is built from the same class and qualifier as the bean definition, with null in
        // the middle position.
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);

        PlaylistDetailFactoryDefinition tagWriterDefinition = new PlaylistDetailFactoryDefinition(1);
        Sb.c_2 singletonKind = Sb.c_2.Singleton;
        kotlin.reflect.KClass tagWriterClazz = ob.z_2.a(ReadLyricsUseCase.class);
        Tb.e_2 tagWriterDefinitionObj = B.h_2.c(
                new Sb.a_2<>(qualifier, tagWriterClazz, tagWriterDefinition, singletonKind),
                module,
                L5.a_2.b(tagWriterClazz, null, qualifier),
                false
        );
        // Only this Singleton entry is ever added to module.b, and only when module.a is true; the
        // Factory entries never are.
        if (module.a) {
            module.b.add(tagWriterDefinitionObj);
        }

        ReadLyricsUseCase2 selvaBexDefinition = new ReadLyricsUseCase2(1);
        clazz = ob.z_2.a(LyricsTextReader.class);
        beanDefinition = new Sb.a_2<>(qualifier, clazz, selvaBexDefinition, kind);
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);

        ServiceDefinitions1 lyricsSaverDefinition = new ServiceDefinitions1(1);
        clazz = ob.z_2.a(LyricsWriter.class);
        beanDefinition = new Sb.a_2<>(qualifier, clazz, lyricsSaverDefinition, kind);
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);

        return Za.s_2.a;
    }
}
