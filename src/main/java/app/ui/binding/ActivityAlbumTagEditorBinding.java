/*
 * Keeps direct references to the views of the album tag editor screen so callers need not look
 * them up again. inflate builds the view tree once, finds each child by id through requireView,
 * and passes them all to the private constructor, which stores them in final fields. If an id is
 * missing, the build stops with a NullPointerException that names that id, so a binding either
 * holds every view or is never made. getRoot gives the ScrollView at the top of the tree for the
 * caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout activity_album_tag_editor: the artwork, the album, album artist, genre and
 * year inputs with their layouts, and the view that takes the focus when an input gives it up.
 */
public final class ActivityAlbumTagEditorBinding implements ViewBinding {
    /**
     * This is the layout's top view. findViewById searches this view and its descendants, so every
     * other field is this view or lies inside it.
     */
    public final ScrollView rootView;
    public final View focusTarget;
    public final ImageView artworkView;
    public final TextInputLayout albumInputLayout;
    public final EditText albumEditText;
    public final TextInputLayout albumArtistInputLayout;
    public final EditText albumArtistEditText;
    public final TextInputLayout genreInputLayout;
    public final EditText genreEditText;
    public final TextInputLayout yearInputLayout;
    public final EditText yearEditText;

    /**
     * The constructor is private, so inflate is the only way to build one. The arguments arrive in
     * the order inflate looks them up.
     */
    private ActivityAlbumTagEditorBinding(ScrollView rootView, View focusTarget, ImageView artworkView,
            TextInputLayout albumInputLayout, EditText albumEditText, TextInputLayout albumArtistInputLayout,
            EditText albumArtistEditText, TextInputLayout genreInputLayout, EditText genreEditText,
            TextInputLayout yearInputLayout, EditText yearEditText) {
        this.rootView = rootView;
        this.focusTarget = focusTarget;
        this.artworkView = artworkView;
        this.albumInputLayout = albumInputLayout;
        this.albumEditText = albumEditText;
        this.albumArtistInputLayout = albumArtistInputLayout;
        this.albumArtistEditText = albumArtistEditText;
        this.genreInputLayout = genreInputLayout;
        this.genreEditText = genreEditText;
        this.yearInputLayout = yearInputLayout;
        this.yearEditText = yearEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * It inflates with no parent and without attaching, so the tree stands alone until the caller
     * adds it. The root's own layout attributes get no layout params until then.
     */
    public static ActivityAlbumTagEditorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_album_tag_editor, null, false);
        // This cast assumes the layout's root is a ScrollView. A root of any other type fails here
        // with a ClassCastException.
        return new ActivityAlbumTagEditorBinding((ScrollView) root,
                requireView(root, R.id.focus_target),
                requireView(root, R.id.artwork_view),
                requireView(root, R.id.album_input_layout),
                requireView(root, R.id.album_edit_text),
                requireView(root, R.id.album_artist_input_layout),
                requireView(root, R.id.album_artist_edit_text),
                requireView(root, R.id.genre_input_layout),
                requireView(root, R.id.genre_edit_text),
                requireView(root, R.id.year_input_layout),
                requireView(root, R.id.year_edit_text));
    }

    /**
     * The unchecked cast lets each call return the type its parameter slot expects. A view of the
     * wrong type is caught at that call, as a ClassCastException, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        // Turning the id into its resource name makes the error say which view the layout lacks.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
