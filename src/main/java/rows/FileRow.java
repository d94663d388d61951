package rows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileInfoFetcher;
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A file or folder row of the legacy file picker (layout list_item_file_row): its icon, its name and
 * its info, which the fetcher loads off the main thread.
 */
public final class FileRow extends LinearLayout {
    public ImageView iconView;
    public TextView nameText;
    public TextView infoText;

    public FileRow(Context context) {
        super(context);
    }

    public FileRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.file_icon);
        nameText = findViewById(R.id.file_name);
        infoText = findViewById(R.id.file_info);
    }

    /** Shows fileModel, activated while selected; a tap goes to clickListener. */
    public void bind(FileModel fileModel, boolean selected, FileInfoFetcher fetcher, Function1<FileModel, Unit> clickListener) {
        iconView.setImageResource(fileModel.isDirectory ? R.drawable.ic_file_picker_folder : R.drawable.ic_file_picker_file);
        nameText.setText(fileModel.name);
        setAlpha(fileModel.isHidden ? 0.5f : 1f);
        setActivated(selected);
        infoText.setText(null);
        fetcher.fetch(this, fileModel.file, fileModel.absolutePath, info -> {
            infoText.setText(info);
            return Unit.INSTANCE;
        });
        setOnClickListener(v -> clickListener.invoke(fileModel));
    }

    public void unbind(FileInfoFetcher fetcher) {
        fetcher.cancel(this);
        setOnClickListener(null);
    }
}
