/*
 * Wraps the inflated lyrics editor screen, exposing the toolbar, the scrolling container around
 * the editor, the loading and error views, the file info text and the bottom bar with its three
 * buttons. inflate builds the tree with no parent and resolves ten ids through requireView before
 * the private constructor stores them. There is no bind method. getLyricsEditText is a second
 * route to the editor field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.R;

/**
 * View binding of layout activity_selvabex (the lyrics editor): toolbar, the editor in its content
 * container, the loading and error views, the file info line and the bottom toolbar's paste, clear
 * and save buttons.
 */
public final class SelvaBexBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ScrollView contentContainer;
    public final AppCompatEditText editText;
    public final ProgressBar progressBar;
    public final TextView errorPlaceholder;
    public final TextView fileInfoText;
    public final LinearLayout bottomToolbar;
    public final Button pasteButton;
    public final Button clearButton;
    public final Button saveButton;

    private SelvaBexBinding(LinearLayout rootView, Toolbar toolbar, ScrollView contentContainer,
            AppCompatEditText editText, ProgressBar progressBar, TextView errorPlaceholder, TextView fileInfoText,
            LinearLayout bottomToolbar, Button pasteButton, Button clearButton, Button saveButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.editText = editText;
        this.progressBar = progressBar;
        this.errorPlaceholder = errorPlaceholder;
        this.fileInfoText = fileInfoText;
        this.bottomToolbar = bottomToolbar;
        this.pasteButton = pasteButton;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
    }

    /** The editor, under the name the paste dialog's handler reads it by. */
    public AppCompatEditText getLyricsEditText() {
        // Returns the editText field itself, so changes made through either reference act on one
        // view.
        return editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SelvaBexBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params and the
        // root is not attached anywhere.
        View root = inflater.inflate(R.layout.activity_selvabex, null, false);
        // The ids use snake_case while the fields use camelCase. Each call pairs by position with
        // a constructor parameter, and the inferred generic type lets a misordered call compile
        // before it fails at run time.
        return new SelvaBexBinding((LinearLayout) root,
                requireView(root, R.id.toolbar),
                requireView(root, R.id.content_container),
                requireView(root, R.id.edit_text),
                requireView(root, R.id.progress_bar),
                requireView(root, R.id.error_placeholder),
                requireView(root, R.id.file_info_text),
                requireView(root, R.id.bottom_toolbar),
                requireView(root, R.id.paste_button),
                requireView(root, R.id.clear_button),
                requireView(root, R.id.save_button));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message comes from getResourceName, which gives the id's package:type/entry
            // name. Construction stops at the first missing id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
