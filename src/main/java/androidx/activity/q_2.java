package androidx.activity;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.Mavericks;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksView;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.ViewModelContext;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * Mavericks' view-model delegate factory (Mavericks.viewModelDelegateFactory) under the short name
 * LibraryTabBaseFragment's decompiled files use: f.a makes the lifecycle-aware lazy view model of a
 * fragment, which also redraws the fragment (a MavericksView) on each new state.
 */
public final class q_2 {
    public static final q_2 f = new q_2();

    private q_2() {
    }

    /**
     * createLazyViewModel(fragment, property, viewModelClass, keyFactory, stateClass, false,
     * viewModelProvider); the provider gets Mavericks' state factory as a p3.k0_2.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Lazy a(Fragment fragment, KProperty property, KClass viewModelClass, Function0 keyFactory,
            KClass stateClass, Function1 viewModelProvider) {
        Function1 provider = stateFactory -> viewModelProvider.invoke(new StateFactory((MavericksStateFactory) stateFactory));
        return Mavericks.INSTANCE.getViewModelDelegateFactory().createLazyViewModel(
                (Fragment & MavericksView) fragment, property, viewModelClass, keyFactory, stateClass, false, provider);
    }

    /** Mavericks' state factory as a p3.k0_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class StateFactory implements p3.k0_2 {
        private final MavericksStateFactory factory;

        StateFactory(MavericksStateFactory factory) {
            this.factory = factory;
        }

        @Override
        public MavericksState createInitialState(Class viewModelClass, Class stateClass, ViewModelContext viewModelContext,
                Function1 stateRestorer) {
            return factory.createInitialState(viewModelClass, stateClass, viewModelContext, stateRestorer);
        }
    }
}
