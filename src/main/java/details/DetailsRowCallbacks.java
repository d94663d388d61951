/*
 * Instances are set as spanSizeOverride on several details rows. Neither constructor keeps state,
 * and a() only casts its argument to t4.b_2, so any other type throws ClassCastException.
 */
package details;

import Z4.l_2;

import com.airbnb.epoxy.v_2;
import com.dranovel.nomadmusix.ui.details.DetailsFragment;

public final class DetailsRowCallbacks implements v_2.b_2, l_2.a_2 {
    public DetailsRowCallbacks(t4.b_2.a_2 eventData, String text) {
    }

    @Override // Z4.l_2.a_2
    public void a(Object listener) {
        ((t4.b_2) listener).getClass();
    }

    @Override // com.airbnb.epoxy.v_2.b_2
    public void b() {
        DetailsFragment.Companion companion = DetailsFragment.Companion;
    }

    public DetailsRowCallbacks() {
    }
}
