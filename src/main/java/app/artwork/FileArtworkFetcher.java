/*
 * Loads the artwork stream for one FileArtworkImage by building an AlbumArtSource from the
 * application context, the fallback URI and the file path. loadData answers synchronously with
 * that source's image stream, and cancel does nothing. cleanup later closes the stream and
 * releases the metadata retriever.
 */
package app.artwork;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import app.util.AlbumArtSource;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileArtworkFetcher implements DataFetcher<InputStream> {

    /**
     * Set by loadData and cleared by cleanup; cleanup skips the release steps while it is null.
     */
    public AlbumArtSource albumArtSource;
    public final Context context;
    public final FileArtworkImage model;

    public FileArtworkFetcher(Context context, FileArtworkImage model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.context = context;
        this.model = model;
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        AlbumArtSource source = this.albumArtSource;
        if (source != null) {
            // Closing the stream and releasing the retriever are guarded separately, so a failure
            // in one still lets the other run. The fields are then nulled so a repeated cleanup
            // has nothing left to close.
            try {
                InputStream stream = source.imageStream;
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable e) {
                // Closing errors are ignored.
            }
            try {
                MediaMetadataRetriever retriever = source.metadataRetriever;
                if (retriever != null) {
                    retriever.release();
                }
            } catch (Throwable e) {
                // Release errors are ignored.
            }
            source.imageStream = null;
            source.metadataRetriever = null;
        }
        this.albumArtSource = null;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        FileArtworkImage model = this.model;
        String filePath = model.filePath;
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        albumArtSource = new AlbumArtSource(context.getApplicationContext(), model.fallbackAlbumArtUri, filePath);
        // The callback runs before loadData returns.
        callback.onDataReady(albumArtSource.imageStream);
    }
}
