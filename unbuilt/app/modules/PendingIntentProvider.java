/*
 * Function0 over a ComponentCallbacks whose branch is fixed by $r8$classId. With 0 the object must
 * be a MusicPlayerService, and the result is a PendingIntent that opens the app's launcher
 * activity. Any other value requires a LibraryTabBaseFragment and returns its page. A wrong
 * runtime type for the chosen branch fails with ClassCastException.
 */
package app.modules;

import android.app.PendingIntent;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;

import app.util.MediaPermissions;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final    class PendingIntentProvider
            implements Function0 {
    public final int $r8$classId;
    public final ComponentCallbacks callbacks;

    public PendingIntentProvider(ComponentCallbacks callbacks, int i10) {
        this.$r8$classId = i10;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        switch ($r8$classId) {
            case 0: {
                int marker =
                        MusicPlayerService.serviceInitMarker;
                Context context = (MusicPlayerService) callbacks;
                Intrinsics.checkNotNullParameter(context, "context");
                // Uses the package's own launcher intent, so this opens whatever activity the
                // manifest declares as the launcher.
                Intent intentForPackage =
                        context.getPackageManager()
                                .getLaunchIntentForPackage(context.getPackageName());

                // Only the immutability flag is passed, without FLAG_UPDATE_CURRENT, and the
                // request code is 0.
                PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, 0,
                        intentForPackage, MediaPermissions.pendingIntentFlagImmutable);
                Intrinsics.checkNotNullExpressionValue(pendingIntentActivity, "let(...)");
                return pendingIntentActivity;
            }

            default: {
                KProperty<Object>[] delegatedProperties =
                        LibraryTabBaseFragment.$$delegatedProperties;
                return ((LibraryTabBaseFragment) callbacks).getPage();
            }
        }
    }
}
