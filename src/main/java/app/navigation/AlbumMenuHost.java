package app.navigation;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The navigation host (MainActivity, through NavigationHost) as app.navigation's callers use it.
 * Its Transitions is the one transition set a push carries; the option classes of the other
 * packages' hosts extend it.
 */
public interface AlbumMenuHost {
    /** Leaves the current pushed screen. */
    void goBack();

    /** Leaves the current pushed screen. */
    void navigateUp();

    void showDialog(FragmentManager fragmentManager, DialogFragment dialog);

    void pushFragment(Fragment fragment, SharedElementBuilder sharedElements);

    void navigate(Fragment fragment, Options options);

    void navigateToArtist(Fragment fragment, NavigateOptions options);

    /**
     * The fragment transitions of one push: enter and return for the pushed screen, exit and
     * reenter for the screen it covers, and the shared views (view, target transition name).
     */
    class Transitions {
        public Object enterTransition;
        public Object exitTransition;
        public Object reenterTransition;
        public Object returnTransition;
        private final ArrayList<Pair<View, String>> sharedElements = new ArrayList<>();

        /** Shares view with the pushed screen's view named name. */
        public final void addSharedElement(View view, String name) {
            sharedElements.add(new Pair<>(view, name));
        }

        public final ArrayList<Pair<View, String>> getSharedElements() {
            return sharedElements;
        }

        public Object getEnterTransition() {
            return enterTransition;
        }

        public Object getExitTransition() {
            return exitTransition;
        }

        public Object getReenterTransition() {
            return reenterTransition;
        }

        public Object getReturnTransition() {
            return returnTransition;
        }
    }

    final class SharedElementBuilder extends Transitions {
    }

    final class Options extends Transitions {
    }

    /** buildAnim is the covered screen's exit transition. */
    final class NavigateOptions extends Transitions {
        public Object buildAnim;

        @Override
        public Object getExitTransition() {
            return buildAnim != null ? buildAnim : exitTransition;
        }
    }
}
