/*
 * Sets the floating action button's visibility from two combined flags, edit mode and visibility
 * by scroll. j receives both values and a continuation, copies them into a fresh instance and runs
 * s on that instance. s hides the button whenever edit mode is on, and otherwise shows or hides it
 * according to the scroll flag. The fragment's binding is read at that moment, so it must still be
 * present when s runs.
 */
package playlists;

import app.ui.binding.MainListBinding;

import com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlists.PlaylistsFragment$setupFab$5", f = "PlaylistsFragment.kt", l = {}, m = "invokeSuspend")
public final class FabVisibilityCollector extends fb.i_2 implements nb.q_2 {
    public boolean editMode;
    public boolean visibleByScroll;
    public final PlaylistsFragment fragment;

    public FabVisibilityCollector(PlaylistsFragment playlistsFragment, db.d_2<? super FabVisibilityCollector> continuation) {
        super(3, (db.d_2) continuation);
        this.fragment = playlistsFragment;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        boolean editMode = (Boolean) o;
        boolean visibleByScroll = (Boolean) o1;
        db.d_2 continuation = (db.d_2) o2;
        // A new instance per call keeps the flags stored by one invocation from being overwritten
        // by the next.
        FabVisibilityCollector fabVisibilityCollector = new FabVisibilityCollector(this.fragment, continuation);
        fabVisibilityCollector.editMode = editMode;
        fabVisibilityCollector.visibleByScroll = visibleByScroll;
        return fabVisibilityCollector.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean editMode = this.editMode;
        boolean visibleByScroll = this.visibleByScroll;
        BaseAppFragment fragment = this.fragment;
        // Edit mode takes priority over scrolling: with editMode true the button stays hidden even
        // when visibleByScroll is true. This branch also passes false as the second argument,
        // where the other branch passes true.
        if (editMode) {
            ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
            androidx.viewbinding.ViewBinding binding = fragment.binding;
            ob.k_2.b(binding);
            ((MainListBinding) binding).fab.setVisible(false, false);
        } else {
            ub.g_2<Object>[] properties = PlaylistsFragment.PROPERTIES;
            androidx.viewbinding.ViewBinding binding = fragment.binding;
            ob.k_2.b(binding);
            ((MainListBinding) binding).fab.setVisible(visibleByScroll, true);
        }
        return Za.s_2.a;
    }
}
