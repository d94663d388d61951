package app.settings2;

import app.extras.ExtraModuleSetup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.main.CloseReducer;

public final class DisabledTabsPref implements Function0 {
    public final SharedAppPreferences prefs;

    public DisabledTabsPref(SharedAppPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The default is the empty set, so no tab counts as disabled until something is written.
     * Writes go through ExtraModuleSetup with id 0.
     */
    @Override
    public final Object invoke() {
        String str = "disabled_library_tabs";
        java.io.Serializable emptySet = (java.io.Serializable) ab.y_2.a;
        Function1 setReducer = new app.main.LibraryTabListParser();
        Function1 serializer = new ExtraModuleSetup(0);
        return prefs.objectPref(
                str,
                emptySet,
                setReducer,
                serializer
        );
    }
}
