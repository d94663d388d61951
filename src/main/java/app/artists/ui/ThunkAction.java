/*
 * Runs one of four zero-argument actions, picked by $r8$classId, on the captured f$0. The actions
 * return an ArtistsState's artist list, reset a TimeCounterView, return Glide's request manager
 * for a Context, or return an EqualizerState's current band frequencies.
 */
package app.artists.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import equalizer.EqualizerState;
import app.mediadatabase.Artist;

import com.dranovel.nomadmusix.ui.dormetix.TimeCounterView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ThunkAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ThunkAction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                List<Artist> artists = ((ArtistsState) this.f$0).artistsResult.getArtists();
                // A missing artist list is replaced by ab.w_2.a instead of being returned as null.
                if (artists == null) {
                    return ab.w_2.a;
                }
                return artists;
            case 1:
                int sharedValue = TimeCounterView.sharedValue;
                TimeCounterView timeCounterView = (TimeCounterView) this.f$0;
                timeCounterView.getClass();
                // state becomes 1 and counter becomes 0 before hideRunnable is posted to run 200
                // ms later; ClearAction removes that same runnable.
                timeCounterView.state = 1;
                timeCounterView.counter = 0;
                timeCounterView.postDelayed(timeCounterView.hideRunnable, 200L);
                return Unit.INSTANCE;
            case 2:
                return Glide.with((Context) this.f$0);
            default:
                return ((EqualizerState) this.f$0).getBandFrequencies().getValue();
        }
    }
}
