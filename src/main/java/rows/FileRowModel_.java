package rows;

import app.ui.listitems.ListItemModel;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileInfoFetcher;
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A file or folder row of the legacy file picker (FileListBuilder): the file, the fetcher of its
 * info, whether it is selected, and what a tap does with it.
 */
public class FileRowModel_ extends ListItemModel<FileRow> {
    public FileInfoFetcher fileInfoFetcher;
    public FileModel fileModel;
    public boolean selected;
    public Function1<FileModel, Unit> clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_file_row;
    }

    @Override
    public void bind(FileRow view) {
        view.bind(fileModel, selected, fileInfoFetcher, clickListener);
    }

    @Override
    public void unbind(FileRow view) {
        view.unbind(fileInfoFetcher);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileRowModel_) || !super.equals(o)) return false;
        FileRowModel_ other = (FileRowModel_) o;
        return selected == other.selected && Objects.equals(fileModel, other.fileModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), fileModel, selected);
    }
}
