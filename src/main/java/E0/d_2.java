package E0;

import android.app.Application;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * koin-android's Scope extensions under the short name the decompiled Koin definitions call; also
 * Compose's stringResource (c), which the purchase screen's compiled code calls under this name.
 */
public final class d_2 {
    private d_2() {
    }

    /** ModuleExtKt.androidApplication(scope): the Application declared by androidContext. */
    public static Application a(Zb.e_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }

    /** stringResource(id): the string in the composition's resources. */
    public static String c(int id, O.Composer composer) {
        return resources.StringResources.stringResource(id, (runtime.Composer) composer);
    }
}
