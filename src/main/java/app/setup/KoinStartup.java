package app.setup;

import app.di.AppModules;
import com.dranovel.nomadmusix.MusicApplication;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.time.MeasureKt;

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
        KoinApplication koinApplication = (KoinApplication) obj;
        boolean remoteConfigReady = MusicApplication.remoteConfigReady;
        ob.k_2.e(koinApplication, "$this$startKoin");
        MusicApplication androidContext = application;
        ob.k_2.e(androidContext, "androidContext");
        Koin koin = koinApplication.getKoin();
        Logger logger = koin.getLogger();
        Level infoLevel = Level.INFO;
        boolean infoEnabled = logger.isAt(infoLevel);
        Logger koinLogger = koin.getLogger();
        if (infoEnabled) {
            koinLogger.info("[init] declare Android Context");
        }
        Nb.b_2 contextDeclaration = new Nb.b_2(androidContext);
        Vb.a_2 contextModule = new Vb.a_2(false);
        contextDeclaration.a(contextModule);
        // The context module is loaded before any app module, in its own call.
        koin.loadModules(Collections.singletonList(contextModule.module), true);
        List<Module> modules = AppModules.modules;
        ob.k_2.e(modules, "modules");
        // Both branches load with allowOverride true, KoinApplication's default, which this block
        // leaves unchanged.
        // Timing happens only when INFO logging is on. Otherwise the same list is loaded untimed,
        // and no count is logged.
        if (koinLogger.isAt(infoLevel)) {
            // Loads the modules while measuring how long it takes
            double durationMs = MeasureKt.measureDuration(() -> { koin.loadModules(modules, true); return Unit.INSTANCE; });
            // The count is read after loading, so it covers the context definition as well.
            koinLogger.info("loaded " + koin.getInstanceRegistry().size() + " definitions - " + durationMs + " ms");
        } else {
            koin.loadModules(modules, true);
        }
        return Za.s_2.a;
    }
}
