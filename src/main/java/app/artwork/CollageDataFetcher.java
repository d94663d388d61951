/*
 * Glide fetcher that turns an ArtworkCollage into one encoded image. loadData builds a child
 * fetcher per source through the file or URI loader and starts them all. Each ChildCallback
 * records its stream, or null on failure, under its index and then calls checkCompleted. Once
 * every child has answered, checkCompleted either reports cancellation or decodes and draws the
 * streams onto a white pooled bitmap, then passes WebP bytes, or null when nothing could be drawn,
 * to the stored callback. cleanup releases the children.
 */
package app.artwork;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Loads up to two artworks and draws them into one WebP-encoded collage. */
public final class CollageDataFetcher implements DataFetcher<ByteBuffer>  {

    /**
     * Set by cancel, possibly from another thread; volatile so the thread running checkCompleted
     * sees it. Cancelling does not stop the children; it only changes what is delivered once they
     * have all answered.
     */
    public volatile boolean cancelled;
    /**
     * Number of child fetchers started; completion waits until results holds this many indices.
     */
    public int expectedCount;
    /**
     * Child fetchers in source order; null before loadData starts them and after cleanup.
     */
    public ArrayList fetchers;
    public DataFetcher.DataCallback<? super ByteBuffer> callback;
    public final ModelLoader<FileArtworkImage, InputStream> fileLoader;
    public final ModelLoader<Uri, InputStream> uriLoader;
    public final BitmapPool bitmapPool;
    public final Downsampler downsampler;
    public final ArtworkCollage collage;
    public final int width;
    public final int height;
    public final Options options;
    /**
     * Yields the Paint used for the fade through getValue; its shader is set for one draw and
     * reset to null afterwards.
     */
    public final Za.o_2 paint;
    /**
     * Gradients are looked up by width, so repeated collages of one width reuse one
     * LinearGradient.
     */
    public final x.w_2<Integer, LinearGradient> gradientCache;
    /** Child results by fetcher index; a failed child is stored as null. */
    public final LinkedHashMap results;

    public CollageDataFetcher(ModelLoader<FileArtworkImage, InputStream> fileLoader, ModelLoader<Uri, InputStream> uriLoader, BitmapPool bitmapPool, Downsampler downsampler, ArtworkCollage sources, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(bitmapPool, "bitmapPool");
        Intrinsics.checkNotNullParameter(options, "options");
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.bitmapPool = bitmapPool;
        this.downsampler = downsampler;
        this.collage = sources;
        this.width = width;
        this.height = height;
        this.options = options;
        this.paint = Za.g_2.e(new PaintSupplier());
        this.gradientCache = new x.w_2<>(4);
        this.results = new LinkedHashMap<>();
    }

    /** Delivers the collage once every child fetcher has reported back. */
    public static final void checkCompleted(CollageDataFetcher fetcher) {
        // Runs on every child answer. results is keyed by index, so a repeated answer for the same
        // index does not raise the count. Example with two children: the first answer gives size 1
        // < 2 and returns; the second gives 2 and proceeds.
        if (fetcher.results.size() >= fetcher.expectedCount) {
            // A cancelled load still waits for every child, then releases them and reports null
            // data rather than a failure.
            if (fetcher.cancelled) {
                kc.a_2.a.a("cancelled");
                fetcher.cleanup();
                DataFetcher.DataCallback callback = fetcher.callback;
                if (callback != null) {
                    callback.onDataReady(null);
                }
            } else {
                kc.a_2.a.a("completed");
                // Entries are put in index order with EntryKeyComparator, so the first source
                // stays the base image even when its child answers last.
                Iterable sortedEntries = (Iterable) ab.u_2.B((Iterable) fetcher.results.entrySet(), new EntryKeyComparator<>());
                ArrayList<InputStream> streams = new ArrayList<>();
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    InputStream value = (InputStream) entry.getValue();
                    // Children that failed left null and are dropped here; if all of them failed,
                    // streams is empty and null is delivered.
                    if (value != null) {
                        streams.add(value);
                    }
                }
                ByteBuffer buffer = null;
                if (!streams.isEmpty()) {
                    int width = fetcher.width;
                    int height = fetcher.height;
                    BitmapPool pool = fetcher.bitmapPool;
                    ArrayList resources = new ArrayList<>();
                    try {
                        Iterable firstStreams = (Iterable) ab.u_2.C(streams, 2);
                        resources = new ArrayList<>();
                        for (InputStream stream : (Iterable<InputStream>) firstStreams) {
                            Downsampler downsampler = fetcher.downsampler;
                            // Each stream is decoded at the target size; a null resource is
                            // skipped and not drawn.
                            Resource<Bitmap> resource = downsampler.decode(
                                    stream,
                                    fetcher.width, fetcher.height, fetcher.options);
                            if (resource != null) {
                                resources.add(resource);
                            }
                        }
                    } catch (Throwable e) {
                        // If any decode throws, resources decoded so far are recycled and the list
                        // is set to null, so nothing is drawn and null is delivered.
                        for (Object resource : resources) {
                            ((Resource) resource).recycle();
                        }
                        resources = null;
                    }
                    if (resources != null && !resources.isEmpty()) {
                        Bitmap bitmap = null;
                        try {
                            // RGB_565 has no alpha, so the canvas is filled with opaque white (-1)
                            // before anything is drawn.
                            bitmap = pool.get(width, height, Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawColor(-1);
                            // With two or more decoded images, the first fills the frame and the
                            // second is faded over it; resources after index 1 are not drawn.
                            if (resources.size() >= 2) {
                                Object firstValue = ((Resource) resources.get(0)).get();
                                Intrinsics.checkNotNullExpressionValue(firstValue, "get(...)");
                                Bitmap first = (Bitmap) firstValue;
                                // centerCrop returns the input when it already has the target
                                // size. Otherwise the crop is a separate bitmap, returned to the
                                // pool right after drawing, while the decoded bitmap stays owned
                                // by its Resource.
                                Bitmap croppedFirst = TransformationUtils.centerCrop(pool, first, width, height);
                                canvas.drawBitmap(croppedFirst, null, new Rect(0, 0, width, height), null);
                                if (first != croppedFirst) {
                                    pool.put(croppedFirst);
                                }
                                Object secondValue = ((Resource) resources.get(1)).get();
                                Intrinsics.checkNotNullExpressionValue(secondValue, "get(...)");
                                Bitmap second = (Bitmap) secondValue;
                                Bitmap croppedSecond = TransformationUtils.centerCrop(pool, second, width, height);
                                // The second artwork fades in over the first from left to right.
                                x.w_2<Integer, LinearGradient> cache = fetcher.gradientCache;
                                LinearGradient gradient = cache.b(width);
                                if (gradient == null) {
                                    // Alpha ramps from zero at 30% of the width to full at 70%,
                                    // clamped outside that range. Example: width 300 gives a ramp
                                    // from x=90 to x=210, with the second image hidden left of 90
                                    // and fully shown right of 210.
                                    gradient = new LinearGradient(width * 0.3F, 0.0F, width * 0.7F, 0.0F,
                                            16777215, -1, Shader.TileMode.CLAMP);
                                    cache.c(width, gradient);
                                }
                                // SRC_IN keeps the bitmap shader's pixels scaled by the gradient's
                                // alpha, so the rectangle drawn below paints only the faded second
                                // image over the first.
                                BitmapShader shader = new BitmapShader(croppedSecond, Shader.TileMode.CLAMP,
                                        Shader.TileMode.CLAMP);
                                ((Paint) fetcher.paint.getValue())
                                        .setShader(new ComposeShader(gradient, shader, PorterDuff.Mode.SRC_IN));
                                canvas.drawRect(0.0F, 0.0F, width, height, (Paint) fetcher.paint.getValue());
                                ((Paint) fetcher.paint.getValue()).setShader(null);
                                if (second != croppedSecond) {
                                    pool.put(croppedSecond);
                                }
                            } else {
                                // With exactly one decoded image, it is center-cropped to fill the
                                // frame alone.
                                Object firstValue = ((Resource) ab.u_2.s(resources)).get();
                                Intrinsics.checkNotNullExpressionValue(firstValue, "get(...)");
                                Bitmap first = (Bitmap) firstValue;
                                Bitmap croppedFirst = TransformationUtils.centerCrop(pool, first, width, height);
                                canvas.drawBitmap(croppedFirst, null, new Rect(0, 0, width, height), null);
                                if (first != croppedFirst) {
                                    pool.put(croppedFirst);
                                }
                            }
                        } catch (Throwable e) {
                            // A drawing failure returns the partly drawn bitmap to the pool and
                            // leaves bitmap null, so null is delivered.
                            if (bitmap != null) {
                                pool.put(bitmap);
                            }
                            bitmap = null;
                        } finally {
                            // The decoded resources are recycled on both the success and failure
                            // paths; only the collage bitmap outlives this block.
                            for (Object resource : resources) {
                                ((Resource) resource).recycle();
                            }
                        }
                        if (bitmap != null) {
                            try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                                // The WebP bytes at quality 70 are wrapped into the buffer sent to
                                // Glide; a compression failure also ends in null.
                                bitmap.compress(Bitmap.CompressFormat.WEBP, 70, stream);
                                buffer = ByteBuffer.wrap(stream.toByteArray());
                            } catch (Throwable e) {
                                buffer = null;
                            }
                        }
                    }
                }
                DataFetcher.DataCallback callback = fetcher.callback;
                if (callback != null) {
                    callback.onDataReady(buffer);
                }
            }
        }
    }

    @Override
    public final Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void cleanup() {
        kc.a_2.a.a("cleanup");
        Iterable fetchers = this.fetchers;
        if (fetchers != null) {
            // Each child releases its own resources; FileArtworkFetcher, for example, closes its
            // stream. A second call finds fetchers null and does nothing.
            for (DataFetcher child : (Iterable<DataFetcher>) fetchers) {
                child.cleanup();
            }
        }
        this.fetchers = null;
    }

    @Override
    public final void cancel() {
        kc.a_2.a.a("cancel");
        cancelled = true;
    }

    @Override
    public final DataSource getDataSource() {
        // LOCAL is the source type that LocalCacheStrategy accepts for transformed resources.
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Iterable<ArtworkSource> sources = collage.sources;
        ArrayList list = new ArrayList<>();
        for (ArtworkSource source : sources) {
            ModelLoader.LoadData<InputStream> loadData;
            // Each source type goes to its own loader; a null LoadData drops that source from the
            // collage.
            if (source instanceof ArtworkSource.FileSource) {
                ArtworkSource.FileSource fileSource = (ArtworkSource.FileSource) source;
                FileArtworkImage image = new FileArtworkImage(fileSource.fallbackUri, fileSource.filePath);
                loadData = fileLoader.buildLoadData(image, width, height, options);
            } else {
                if (!(source instanceof ArtworkSource.UriSource)) {
                    throw new NoWhenBranchMatchedException();
                }
                Uri uri = ((ArtworkSource.UriSource) source).uri;
                loadData = uriLoader.buildLoadData(uri, width, height, options);
            }
            if (loadData != null) {
                list.add(loadData);
            }
        }
        if (list.isEmpty()) {
            // With no loadable source the load ends at once with null, and no count, child list or
            // callback is stored.
            callback.onDataReady(null);
            return;
        }
        ArrayList childFetchers = new ArrayList<>(ab.q_2.j(list));
        for (ModelLoader.LoadData loadData : (ArrayList<ModelLoader.LoadData>) list) {
            childFetchers.add(loadData.fetcher);
        }
        // Count, list and callback are set before any child starts because a child may answer
        // inside its own loadData call, as FileArtworkFetcher does. If expectedCount were still 0,
        // the first answer would complete the collage early.
        expectedCount = childFetchers.size();
        fetchers = childFetchers;
        this.callback = callback;
        int index = 0;
        for (Object child : childFetchers) {
            ((DataFetcher) child).loadData(priority, new ChildCallback(index));
            index++;
        }
    }

    public final class ChildCallback implements DataFetcher.DataCallback  {

        public final int index;

        public ChildCallback(int index) {
            this.index = index;
        }

        @Override
        public final void onLoadFailed(Exception e) {
            CollageDataFetcher fetcher = CollageDataFetcher.this;
            // The failure is stored as null so it still counts toward completion.
            fetcher.results.put(index, null);
            CollageDataFetcher.checkCompleted(fetcher);
        }

        @Override
        public final void onDataReady(Object data) {
            InputStream stream = (InputStream) data;
            CollageDataFetcher fetcher = CollageDataFetcher.this;
            fetcher.results.put(index, stream);
            CollageDataFetcher.checkCompleted(fetcher);
        }
    }
}
