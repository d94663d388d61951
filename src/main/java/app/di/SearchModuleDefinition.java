/*
 * Adds two root-qualified entries to the given Koin module. The first is a singleton built by
 * ServiceDefinitions5 variant 0 and keyed by AudioInfoReader. The second is a factory built by
 * FactoryDefinitions2 variant 0 and keyed by AudioInfoHolder.
 */
package app.di;

import audio.AudioInfoReader;
import audioinfo.AudioInfoHolder;

/**
 * Registers the audio info reader as a singleton and the audio info holder as a factory.
 */
public final class SearchModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object moduleObject) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) moduleObject);
        ServiceDefinitions5 readerDefinition = new ServiceDefinitions5(0);
        Sb.c_2 singleton = Sb.c_2.Singleton;
        kotlin.reflect.KClass readerClass = ob.z_2.a(AudioInfoReader.class);
        Xb.b_2 rootQualifier = Yb.b_2.e;
        // The singleton's factory is added to module.b only when module.a is true. The
        // AudioInfoHolder factory entry below is passed straight to module.a with no such step.
        Tb.e_2 readerFactory = B.h_2.c(new Sb.a_2<>(rootQualifier, readerClass, readerDefinition, singleton),
                module, L5.a_2.b(readerClass, null, rootQualifier), false);
        if (module.a) {
            module.b.add(readerFactory);
        }
        FactoryDefinitions2 holderDefinition = new FactoryDefinitions2(0);
        Sb.c_2 factory = Sb.c_2.Factory;
        kotlin.reflect.KClass holderClass = ob.z_2.a(AudioInfoHolder.class);
        Sb.a_2 holderBean = new Sb.a_2<>(rootQualifier, holderClass, holderDefinition, factory);
        module.a(L5.a_2.b(holderClass, null, rootQualifier), new Tb.a_2<>(holderBean), false);
        return Za.s_2.a;
    }
}
