/*
 * Supplies the ReadLocalTrackTagUseCase for AlbumTagEditorViewModel.Factory: when the factory's
 * lazy invokes it, F_2.c on the stored activity is asked through a with two nulls and that class
 * reference.
 */
package albumtag.state;

import app.tagging.update.ReadLocalTrackTagUseCase;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.collections2.Reflection;
import yb.F_2;

public final class ReadLocalTrackTagUseCaseInjector extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ReadLocalTrackTagUseCaseInjector(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return F_2.c(owner).a(null, null, Reflection.a(ReadLocalTrackTagUseCase.class));
    }
}
