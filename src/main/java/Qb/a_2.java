package Qb;

import org.koin.core.context.GlobalContext;

/** Koin's KoinComponent as the decompiled files implement and call it. */
public interface a_2 {
    /** KoinComponent.getKoin(). */
    Pb.b_2 getKoin();

    /** KoinComponent.DefaultImpls. */
    final class a_3 {
        private a_3() {
        }

        /**
         * KoinComponent.DefaultImpls.getKoin(component): the global Koin, started by startKoin; the
         * component itself is not consulted.
         */
        public static Pb.b_2 a(Object component) {
            return new Pb.b_2(GlobalContext.INSTANCE.get());
        }
    }
}
