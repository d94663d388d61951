package viewmodels;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

/**
 * A view model factory as the decompiled view models implement it (PlaybackSpeedViewModel.Factory):
 * create takes the creation context and the initial state; initialState has no state of its own.
 */
public interface ViewModelFactory<VM extends MavericksViewModel<S>, S extends MavericksState> {
    VM create(ViewModelCreationContext viewModelContext, S state);

    /** The default initialState, under the name the factories call it by: no state of its own. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <S extends MavericksState> S initialState(ViewModelCreationContext viewModelContext) {
            return null;
        }
    }
}
