package app.setup;

import app.di.AppModules;
import com.dranovel.nomadmusix.MusicApplication;
import java.util.List;

/**
 * Koin startup block: declares the Android context in its own module first, then loads
 * AppModules.modules, and always returns Unit.
 */
public final class KoinStartup implements nb.l_2 {

    public final MusicApplication application;

    public KoinStartup(MusicApplication musicApplication) {
        this.application = musicApplication;
    }

    @Override
    public final Object a(Object obj) {
        Pb.d_2 koinApplication = (Pb.d_2) obj;
        boolean remoteConfigReady = MusicApplication.remoteConfigReady;
        ob.k_2.e(koinApplication, "$this$startKoin");
        MusicApplication androidContext = application;
        ob.k_2.e(androidContext, "androidContext");
        Pb.b_2 koin = koinApplication.a;
        Ub.a_2 logger = koin.c;
        Ub.b_2 infoLevel = Ub.b_2.INFO;
        boolean infoEnabled = logger.c(infoLevel);
        Ub.a_2 koinLogger = koin.c;
        if (infoEnabled) {
            koinLogger.b("[init] declare Android Context");
        }
        Nb.b_2 contextDeclaration = new Nb.b_2(androidContext);
        Vb.a_2 contextModule = new Vb.a_2(false);
        contextDeclaration.a(contextModule);
        // The context module is loaded before any app module, in its own call.
        koin.a(ab.o_2.a(contextModule), true);
        List<Vb.a_2> modules = AppModules.modules;
        ob.k_2.e(modules, "modules");
        // Timing happens only when INFO logging is on. Otherwise the same list is loaded untimed,
        // and no count is logged.
        if (koinLogger.c(infoLevel)) {
            // Loads the modules while measuring how long it takes
            double durationMs = J5.H_2.d(new Pb.c_2(koinApplication, modules));
            // The count is read after loading, so it covers the context definition as well.
            koinLogger.b("loaded " + koin.b.b.size() + " definitions - " + durationMs + " ms");
        } else {
            koin.a(modules, koinApplication.b);
        }
        return Za.s_2.a;
    }
}
