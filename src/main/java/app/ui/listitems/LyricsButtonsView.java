/*
 * Exposes the lyrics bar's search and edit buttons, found by id once inflation has added the
 * layout's children, so that other code can set their listeners through the public fields.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dranovel.nomadmusix.R;

/** The buttons under the player's lyrics: search the web for them, and edit them. */
public final class LyricsButtonsView extends LinearLayout {
    public Button searchButton;
    public Button editButton;

    public LyricsButtonsView(Context context) {
        super(context);
    }

    public LyricsButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only onFinishInflate fills the fields. A view built in code with no inflated children
        // keeps both fields null.
        super.onFinishInflate();
        searchButton = findViewById(R.id.lyrics_search_button);
        editButton = findViewById(R.id.lyrics_edit_button);
    }
}
