/*
 * Gathers the tag editor screen's views from one inflation of activity_tag_editor. inflate finds
 * each view by id through requireView. It packs the eight tag inputs into an array and passes
 * that, with the other views, to the private constructor. The constructor unpacks the array by
 * position into named final fields. A missing id ends the build with a NullPointerException that
 * names it, so a binding holds every view or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * View binding of layout activity_tag_editor: the loading, error and scrollable content views, the
 * header's artwork, title, subtitle and folder path, the tag's fields with the save button, and the
 * banner ad placeholder.
 */
public final class ActivityTagEditorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View loadingView;
    public final TextView errorView;
    public final View scrollableContentView;
    public final ImageView artworkView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView folderPathView;
    public final View bannerAdPlaceholder;
    public final EditText titleEditText;
    public final EditText artistEditText;
    public final EditText albumEditText;
    public final EditText albumArtistEditText;
    public final EditText genreEditText;
    public final EditText yearEditText;
    public final EditText trackEditText;
    public final EditText discEditText;
    public final Button saveButton;

    /**
     * The tag inputs come as one array, read by position. The array must hold at least eight
     * entries, or the reads below throw an ArrayIndexOutOfBoundsException.
     */
    private ActivityTagEditorBinding(LinearLayout rootView, View loadingView, TextView errorView, View scrollableContentView,
            ImageView artworkView, TextView titleView, TextView subtitleView, TextView folderPathView, View bannerAdPlaceholder,
            EditText[] fields, Button saveButton) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.scrollableContentView = scrollableContentView;
        this.artworkView = artworkView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.folderPathView = folderPathView;
        this.bannerAdPlaceholder = bannerAdPlaceholder;
        // Each index must match the place of its view in the array built in inflate. For example,
        // fields[3] is album_artist_edit_text, which becomes albumArtistEditText. Every entry is
        // an EditText, so swapping two entries still compiles and binds the wrong input with no
        // error.
        this.titleEditText = fields[0];
        this.artistEditText = fields[1];
        this.albumEditText = fields[2];
        this.albumArtistEditText = fields[3];
        this.genreEditText = fields[4];
        this.yearEditText = fields[5];
        this.trackEditText = fields[6];
        this.discEditText = fields[7];
        this.saveButton = saveButton;
    }

    /**
     * This returns the LinearLayout root that holds the loading, error and content views.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * It inflates with no parent and no attach, so the tree waits for the caller to place it.
     */
    public static ActivityTagEditorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_tag_editor, null, false);
        // The root must be a LinearLayout or this cast throws. Inside the array, each requireView
        // call returns an EditText because that is the array's element type, so a view of another
        // type fails there.
        return new ActivityTagEditorBinding((LinearLayout) root,
                requireView(root, R.id.loading_view),
                requireView(root, R.id.error_view),
                requireView(root, R.id.scrollable_content_view),
                requireView(root, R.id.artwork_view),
                requireView(root, R.id.title_view),
                requireView(root, R.id.subtitle_view),
                requireView(root, R.id.folder_path_view),
                requireView(root, R.id.banner_ad_placeholder),
                new EditText[] {
                        requireView(root, R.id.title_edit_text),
                        requireView(root, R.id.artist_edit_text),
                        requireView(root, R.id.album_edit_text),
                        requireView(root, R.id.album_artist_edit_text),
                        requireView(root, R.id.genre_edit_text),
                        requireView(root, R.id.year_edit_text),
                        requireView(root, R.id.track_edit_text),
                        requireView(root, R.id.disc_edit_text)
                },
                requireView(root, R.id.save_button));
    }

    /**
     * The unchecked cast gives back whatever type the call site expects, and a mismatch is caught
     * at that call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The id's resource name in the message shows which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
