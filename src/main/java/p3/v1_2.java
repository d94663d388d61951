package p3;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksViewModelProvider;

/** Mavericks' MavericksViewModelProvider.get under the short name LibraryTabBaseFragment's decompiled files use. */
public final class v1_2 {
    private v1_2() {
    }

    /**
     * MavericksViewModelProvider.get(viewModelClass, stateClass, context, key, forExistingViewModel,
     * stateFactory); the mask is the decompiled call's default-argument mask, no argument of which is
     * left to its default here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MavericksViewModel a(Class viewModelClass, Class stateClass, a_2 context, String key,
            boolean forExistingViewModel, k0_2 stateFactory, int mask) {
        return MavericksViewModelProvider.INSTANCE.get(viewModelClass, stateClass, context.context, key,
                forExistingViewModel, (MavericksStateFactory) stateFactory);
    }
}
