package V2;

import com.airbnb.mvrx.MavericksState;

/** Mavericks' MavericksState under the short name the decompiled states implement. */
public interface P_2 extends MavericksState {
}
