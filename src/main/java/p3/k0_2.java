package p3;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;

/** Mavericks' MavericksStateFactory under the short name LibraryTabBaseFragment's decompiled files use. */
public interface k0_2<VM extends MavericksViewModel<S>, S extends MavericksState> extends MavericksStateFactory<VM, S> {
}
