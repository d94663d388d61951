package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mediadatabase.Folder;

import com.dranovel.nomadmusix.R;

/** A folder's row (layout list_item_folder): its name, its track count and its menu button. */
public final class FolderItemModel extends LinearLayout {
    /** What the Folders tab does with a folder row's touches. */
    public interface Listener {
        /** A tap: the folder opens, or in edit mode its selection toggles. */
        void onClick(Folder folder);

        /** A long press: edit mode, with the folder selected. */
        void onLongClick(Folder folder);

        /** The menu button: the folder's menu. */
        void onMoreClick(Folder folder);
    }

    public TextView nameText;
    public TextView subtitleText;
    public ImageButton moreButton;

    public FolderItemModel(Context context) {
        super(context);
    }

    public FolderItemModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameText = findViewById(R.id.folder_name);
        subtitleText = findViewById(R.id.folder_subtitle);
        moreButton = findViewById(R.id.folder_more);
    }

    /** Shows folder, dimmed while hidden, tinted while selected; its touches go to listener. */
    public void bind(Folder folder, boolean hidden, boolean editMode, boolean selected, Listener listener) {
        nameText.setText(folder.name);
        int count = folder.tracks.size();
        subtitleText.setText(getResources().getQuantityString(R.plurals.track_count, count, count));
        setAlpha(hidden ? 0.5f : 1f);
        setActivated(editMode && selected);
        moreButton.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        setOnClickListener(v -> listener.onClick(folder));
        setOnLongClickListener(v -> {
            listener.onLongClick(folder);
            return true;
        });
        moreButton.setOnClickListener(v -> listener.onMoreClick(folder));
    }

    public void unbind() {
        setOnClickListener(null);
        setOnLongClickListener(null);
        moreButton.setOnClickListener(null);
    }
}
