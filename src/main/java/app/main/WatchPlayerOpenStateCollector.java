/*
 * Handles each PlayerOpenState emitted to it by mapping it to a player sheet state, applying that
 * state, and then refreshing the activity's player visibility and state. stateRef keeps the
 * previously handled state between emissions, so the visibility and collapse decisions compare old
 * with new. stateRef is overwritten only after those decisions.
 */
package app.main;

import app.remoteconfig.ConfigDefaults;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import kotlin.NoWhenBranchMatchedException;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.main.MainActivity$watchPlayerOpenState$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class WatchPlayerOpenStateCollector extends fb.i_2 implements nb.p_2 {
    public Object state;
    public final MainActivity activity;
    public final ob.y_2<PlayerOpenState> stateRef;

    public WatchPlayerOpenStateCollector(MainActivity mainActivity, ob.y_2<PlayerOpenState> objectRef, db.d_2<? super WatchPlayerOpenStateCollector> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = mainActivity;
        this.stateRef = objectRef;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        // c makes a new collector for every emitted value. The copies share activity and stateRef,
        // and the value goes into state for s to read.
        WatchPlayerOpenStateCollector watchPlayerOpenStateCollector = new WatchPlayerOpenStateCollector(this.activity, this.stateRef, continuation);
        watchPlayerOpenStateCollector.state = obj;
        return watchPlayerOpenStateCollector;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        PlayerOpenState openState = (PlayerOpenState) obj;
        return ((WatchPlayerOpenStateCollector) c((db.d_2) continuation, openState)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        PlayerOpenState state = (PlayerOpenState) this.state;
        kc.a_2.a_3 log = kc.a_2.a;
        log.a("watchPlayerOpenState: " + state);
        int playerSheetState;
        // Ordinals 0, 1 and 2 become sheet states 5, 4 and 3. Any other ordinal throws
        // NoWhenBranchMatchedException before the sheet is touched.
        switch (state.ordinal()) {
            case 0:
                playerSheetState = 5;
                break;
            case 1:
                playerSheetState = 4;
                break;
            case 2:
                playerSheetState = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        MainActivity mainActivity = this.activity;
        mainActivity.getPlayerSheet().setState(playerSheetState);
        ob.y_2<PlayerOpenState> stateRef = this.stateRef;
        // Visibility is left alone only for a Closed-to-Collapsed step. Collapsed to Expanded, for
        // example, still calls updatePlayerVisibility.
        if (stateRef.a != PlayerOpenState.Closed || state != PlayerOpenState.Collapsed) {
            mainActivity.updatePlayerVisibility();
        }
        // True only for an Expanded-to-Collapsed step. collapsePlayerIfClosed runs only when this
        // is true and fastBatteryTip is false.
        boolean isJustCollapsed = stateRef.a == PlayerOpenState.Expanded && state == PlayerOpenState.Collapsed;
        if (!(Boolean) ConfigDefaults.fastBatteryTip.getValue() && isJustCollapsed) {
            MainActivity.collapsePlayerIfClosed(mainActivity);
        }
        mainActivity.applyPlayerState();
        // Saved last, so every check above compared against the previous emission rather than the
        // current one.
        stateRef.a = state;
        return Za.s_2.a;
    }
}
