/*
 * Adds two root-qualified singletons to the given Koin module. The TimerController entry is built
 * as a DefaultTimerController by PlaybackServiceDefinition2 variant 0. The SleepTimerPreference
 * entry comes from SleepTimerDefinition variant 0. Each factory is added to module.b only when
 * module.a is true.
 */
package app.di;

import java.util.HashSet;
import app.timer.SleepTimerPreference;
import app.timer.TimerController;

/**
 * Registers the timer controller and the sleep timer preference as singletons.
 */
public final class WidgetModuleDefinition implements nb.l_2 {
    @Override
    public final Object a(Object moduleObject) {
        Vb.a_2 module = new Vb.a_2((org.koin.core.module.Module) moduleObject);
        PlaybackServiceDefinition2 timerDefinition = new PlaybackServiceDefinition2(0);
        Sb.c_2 singleton = Sb.c_2.Singleton;
        // The entry is keyed by TimerController, while the object built for it is a
        // DefaultTimerController.
        kotlin.reflect.KClass timerClass = ob.z_2.a(TimerController.class);
        Xb.b_2 rootQualifier = Yb.b_2.e;
        Tb.e_2 timerFactory = B.h_2.c(new Sb.a_2<>(rootQualifier, timerClass, timerDefinition, singleton),
                module, L5.a_2.b(timerClass, null, rootQualifier), false);
        Vb.a_2.EagerInstances eagerInstances = module.b;
        // module.a is read once and applies to both singletons.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            eagerInstances.add(timerFactory);
        }
        SleepTimerDefinition sleepTimerDefinition = new SleepTimerDefinition(0);
        kotlin.reflect.KClass sleepTimerClass = ob.z_2.a(SleepTimerPreference.class);
        Tb.e_2 sleepTimerFactory = B.h_2.c(new Sb.a_2<>(rootQualifier, sleepTimerClass, sleepTimerDefinition, singleton),
                module, L5.a_2.b(sleepTimerClass, null, rootQualifier), false);
        if (createdAtStart) {
            eagerInstances.add(sleepTimerFactory);
        }
        return Za.s_2.a;
    }
}
