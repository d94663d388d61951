/*
 * When the empty-content stub inflates, binds the inflated view as a ButtonLayoutBinding and hooks
 * its action button to an AlbumTagEditorState made from the fragment and 0.
 */
package app.library.glue;

import android.view.View;
import android.view.ViewStub;

import com.dranovel.nomadmusix.ui.library.LibraryTabBaseFragment;

import app.ui.binding.ButtonLayoutBinding;

public final class EmptyViewInflateListener implements ViewStub.OnInflateListener {

    public final LibraryTabBaseFragment fragment;

    public EmptyViewInflateListener(LibraryTabBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View it) {
        // bind needs the inflated root to contain the action button view, or the binding fails.
        ButtonLayoutBinding binding = ButtonLayoutBinding.bind(it);

        AlbumTagEditorState listener = new AlbumTagEditorState(this.fragment, 0);
        binding.actionButton.setOnClickListener(listener);
    }
}
