/*
 * Holds the album tag editor's state and the three services it needs to read an album, read track
 * tags and write tags back, and Mavericks builds it through the nested Factory. The factory takes
 * the hosting activity from the ViewModelContext. It wraps each service in a synchronized lazy
 * around one of the injector functions in this package and reads each lazy at once, so all three
 * services are resolved before the constructor runs. Other code in this package reads the stored
 * Application and services; for example, ArtworkUpdateFieldCoroutine opens picked artwork through
 * the application's content resolver.
 */
package albumtag.state;

import android.app.Application;

import app.viewmodel.BaseViewModel;
import app.localmedia.GetLocalAlbumUseCase;
import app.tagging.update.ReadLocalTrackTagUseCase;
import app.tagging.update.TagUpdater;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.collections2.Intrinsics;
import com.airbnb.mvrx.MavericksViewModelFactory;
import com.airbnb.mvrx.ViewModelContext;
import kotlin.Lazy;
import Za.LazyKt;
import Za.LazyThreadSafetyMode;

public final class AlbumTagEditorViewModel extends BaseViewModel<AlbumTagEditorState> {
    /**
     * Shared factory instance that the static create below delegates to, so both entry points
     * build the view model the same way.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Application taken from the owning activity in Factory.create; ArtworkUpdateFieldCoroutine
     * reads artwork bytes through its content resolver.
     */
    public final Application application;
    public final GetLocalAlbumUseCase getLocalAlbumUseCase;
    public final ReadLocalTrackTagUseCase readLocalTrackTagUseCase;
    /**
     * Typed as TagUpdater even though it is named as a bulk use case; the factory resolves it by
     * the TagUpdater class.
     */
    public final TagUpdater bulkUpdateLocalTrackTagUseCase;

    public AlbumTagEditorViewModel(AlbumTagEditorState initialState, Application app, GetLocalAlbumUseCase getLocalAlbumUseCase, ReadLocalTrackTagUseCase readLocalTrackTagUseCase, TagUpdater bulkUpdateLocalTrackTagUseCase) {
        super(initialState);
        Intrinsics.e(initialState, "initialState");
        Intrinsics.e(app, "app");
        Intrinsics.e(getLocalAlbumUseCase, "getLocalAlbumUseCase");
        Intrinsics.e(readLocalTrackTagUseCase, "readLocalTrackTagUseCase");
        Intrinsics.e(bulkUpdateLocalTrackTagUseCase, "bulkUpdateLocalTrackTagUseCase");
        this.application = app;
        this.getLocalAlbumUseCase = getLocalAlbumUseCase;
        this.readLocalTrackTagUseCase = readLocalTrackTagUseCase;
        this.bulkUpdateLocalTrackTagUseCase = bulkUpdateLocalTrackTagUseCase;
    }

    public static AlbumTagEditorViewModel create(ViewModelContext viewModelContext, AlbumTagEditorState state) {
        return Companion.create(viewModelContext, state);
    }

    public static final class Factory implements MavericksViewModelFactory<AlbumTagEditorViewModel, AlbumTagEditorState> {
        private Factory() {
        }

        /**
         * The marker argument is not used; Companion is built through this constructor with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public AlbumTagEditorViewModel create(ViewModelContext viewModelContext, AlbumTagEditorState state) {
            Intrinsics.e(viewModelContext, "viewModelContext");
            Intrinsics.e(state, "state");
            // Every lookup is tied to the hosting activity, which is read once and shared by the
            // three injectors and the application lookup.
            ComponentActivity owner = viewModelContext.getActivity();
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
            Lazy getLocalAlbumUseCaseLazy = LazyKt.lazy(mode, new GetLocalAlbumUseCaseInjector(owner));
            Lazy readLocalTrackTagUseCaseLazy = LazyKt.lazy(mode, new ReadLocalTrackTagUseCaseInjector(owner));
            // The constructor call below reads each lazy with getValue, so the services are
            // resolved during create and a failure to resolve one is thrown from create.
            Lazy bulkUpdateLocalTrackTagUseCaseLazy = LazyKt.lazy(mode, new BulkUpdateLocalTrackTagUseCaseInjector(owner));
            Application application = owner.getApplication();
            Intrinsics.d(application, "getApplication(...)");
            return new AlbumTagEditorViewModel(state, application, (GetLocalAlbumUseCase) getLocalAlbumUseCaseLazy.getValue(), (ReadLocalTrackTagUseCase) readLocalTrackTagUseCaseLazy.getValue(), (TagUpdater) bulkUpdateLocalTrackTagUseCaseLazy.getValue());
        }

        @Override
        public AlbumTagEditorState initialState(ViewModelContext viewModelContext) {
            MavericksViewModelFactory.DefaultImpls.initialState(this, viewModelContext);
            return null;
        }
    }
}
