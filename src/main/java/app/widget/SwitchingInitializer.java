/*
 * Bundles three no-argument actions behind one class, chosen by the id given at construction.
 */
package app.widget;

import com.dranovel.nomadmusix.ui.genre.GenreFragment;

import app.dormetix.ui.ControllerHelpers;
import app.genre.ui.GenreControllerBuilder;

public final class SwitchingInitializer implements nb.a_2 {
    public final int $id;
    public final Object this$0;

    public SwitchingInitializer(int id, Object target) {
        this.$id = id;
        this.this$0 = target;
    }

    @Override
    public final Object d() {
        // The target must have the type its id expects: id 0 a WidgetStyleStore, id 1 a
        // CompletableDeferred, any other id a GenreFragment; a mismatch fails with
        // ClassCastException.
        switch (this.$id) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE; WidgetStyleStore passes id 0, so this is the
                // file that holds its styles.
                return ((WidgetStyleStore) this.this$0).context.getSharedPreferences("widget_style_pref", 0);
            case 1:
                {
                    Boolean value = Boolean.FALSE;
                    ((kotlinx.coroutines.CompletableDeferred) this.this$0).complete(value);
                    return Za.s_2.a;
                }
            default:
                {
                    GenreFragment.Companion companion = GenreFragment.Companion;
                    GenreFragment genreFragment = (GenreFragment) this.this$0;
                    return ControllerHelpers.buildDualViewModelController(genreFragment, genreFragment.getViewModel(), genreFragment.getParentViewModel(), new GenreControllerBuilder(genreFragment));
                }
        }
    }
}
