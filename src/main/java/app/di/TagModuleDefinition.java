/*
 * Adds tag-editing entries to a Koin module under the shared qualifier Yb.b_2.e. TagEditor is
 * built by PlaybackStateDefinition2 and goes through B.h_2.c, then into module.b when module.a is
 * true. The three updaters come from definition classes built with 1. ReadLocalTrackTagUseCase
 * comes from an inline lambda that asks the scope for TagEditor, so it needs the TagEditor entry
 * made at the top of this module.
 */
package app.di;

import app.tageditor2.TagEditor;
import app.tagging.update.BatchTagUpdater;
import app.tagging.update.ReadLocalTrackTagUseCase;
import app.tagging.update.SingleTagUpdater;
import app.tagging.update.TagUpdater;

/**
 * Registers TagEditor as a Singleton, and three tag updaters and the album tag editor's tag reader
 * (ReadLocalTrackTagUseCase) as Factory entries.
 */
public final class TagModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object receiver) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) receiver);
        ob.k_2.e(module, "$this$module");
        PlaybackStateDefinition2 tagFileEditorDefinition = new PlaybackStateDefinition2();
        Sb.c_2 kind = Sb.c_2.Singleton;
        kotlin.reflect.KClass clazz = ob.z_2.a(TagEditor.class);
        Xb.b_2 qualifier = Yb.b_2.e;
        Tb.e_2 definition = B.h_2.c(
                new Sb.a_2<>(qualifier, clazz, tagFileEditorDefinition, kind),
                module,
                L5.a_2.b(clazz, null, qualifier),
                false
        );
        if (module.a) {
            module.b.add(definition);
        }
        ServiceDefinitions5 tagFileReaderDefinition = new ServiceDefinitions5(1);
        // Reassigning kind here switches every later entry, the lambda one included, to Factory;
        // moving the TagEditor block below this line would change its kind too.
        kind = Sb.c_2.Factory;
        clazz = ob.z_2.a(TagUpdater.class);
        Sb.a_2 beanDefinition = new Sb.a_2<>(qualifier, clazz, tagFileReaderDefinition, kind);
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);
        FactoryDefinitions2 factoryDefinition = new FactoryDefinitions2(1);
        clazz = ob.z_2.a(BatchTagUpdater.class);
        beanDefinition = new Sb.a_2<>(qualifier, clazz, factoryDefinition, kind);
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);
        ServiceDefinitions6 tagUpdaterDefinition = new ServiceDefinitions6(1);
        clazz = ob.z_2.a(SingleTagUpdater.class);
        beanDefinition = new Sb.a_2<>(qualifier, clazz, tagUpdaterDefinition, kind);
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);
        // Unlike the definition classes, the lambda calls Scope.get directly with the class key
        // and a null qualifier and parameters. It ignores its own parameters argument and passes
        // nothing to ob.k_2.e.
        nb.p_2<Object, Object, Object> readTagDefinition = (scope, parameters) -> new ReadLocalTrackTagUseCase(
                ((org.koin.core.scope.Scope) scope).get(ob.z_2.a(TagEditor.class), null, null));
        clazz = ob.z_2.a(ReadLocalTrackTagUseCase.class);
        beanDefinition = new Sb.a_2<>(qualifier, clazz, readTagDefinition, kind);
        module.a(L5.a_2.b(clazz, null, qualifier), new Tb.a_2<>(beanDefinition), false);
        return Za.s_2.a;
    }
}
