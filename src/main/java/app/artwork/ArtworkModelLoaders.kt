/*
 * Glide model loaders for the app's three artwork models: file and embedded art become input
 * streams from their fetchers, and a collage becomes bytes drawn from its sources' art.
 * ArtworkGlideModule registers each Factory. Glide builds a loader from it, asks handles whether
 * that loader takes a model, then calls buildLoadData for the cache key and fetcher.
 */
package app.artwork

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import java.nio.ByteBuffer

/** Loads a track's album art from its file (embedded picture, a cover file beside it, the album art uri). */
class FileArtworkModelLoader(private val context: Context) : ModelLoader<FileArtworkImage, InputStream> {
  /**
   * The whole model is the cache key, so equal FileArtworkImage values share cached art; the
   * requested size is not used.
   */
  override fun buildLoadData(model: FileArtworkImage, width: Int, height: Int, options: Options) =
    ModelLoader.LoadData(ObjectKey(model), FileArtworkFetcher(context, model))

  /**
   * A model with an empty path is declined, so this loader is not chosen for it.
   */
  override fun handles(model: FileArtworkImage): Boolean = model.filePath.isNotEmpty()

  class Factory(private val context: Context) : ModelLoaderFactory<FileArtworkImage, InputStream> {
    // The loader keeps only the application context, never the context it was given.
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FileArtworkImage, InputStream> =
      FileArtworkModelLoader(context.applicationContext)

    override fun teardown() {}
  }
}

/** Loads the picture embedded in the audio file a content uri names. */
class EmbeddedArtworkModelLoader(private val context: Context) : ModelLoader<RawContentArtworkImage, InputStream> {
  override fun buildLoadData(model: RawContentArtworkImage, width: Int, height: Int, options: Options) =
    ModelLoader.LoadData(ObjectKey(model), EmbeddedArtworkFetcher(context, model))

  override fun handles(model: RawContentArtworkImage): Boolean = true

  class Factory(private val context: Context) : ModelLoaderFactory<RawContentArtworkImage, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<RawContentArtworkImage, InputStream> =
      EmbeddedArtworkModelLoader(context.applicationContext)

    override fun teardown() {}
  }
}

/**
 * Loads a two-cover collage: each source's art through the file or uri loader, drawn by
 * CollageDataFetcher into WebP bytes that Glide then decodes.
 */
class ArtworkCollageModelLoader(
  private val fileLoader: ModelLoader<FileArtworkImage, InputStream>,
  private val uriLoader: ModelLoader<Uri, InputStream>,
  private val glide: Glide,
  private val downsampler: Downsampler,
) : ModelLoader<ArtworkCollage, ByteBuffer> {
  /**
   * Unlike the other two loaders, this one passes the requested width, height and options on to
   * the fetcher, along with Glide's bitmap pool.
   */
  override fun buildLoadData(model: ArtworkCollage, width: Int, height: Int, options: Options) =
    ModelLoader.LoadData(
      ObjectKey(model),
      CollageDataFetcher(fileLoader, uriLoader, glide.bitmapPool, downsampler, model, width, height, options),
    )

  /**
   * A collage with no sources is declined.
   */
  override fun handles(model: ArtworkCollage): Boolean = model.sources.isNotEmpty()

  class Factory(private val context: Context, private val glide: Glide) : ModelLoaderFactory<ArtworkCollage, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ArtworkCollage, ByteBuffer> {
      // Each build makes its own Downsampler over Glide's header parsers, display metrics and
      // bitmap and array pools.
      val downsampler = Downsampler(
        glide.registry.imageHeaderParsers,
        context.resources.displayMetrics,
        glide.bitmapPool,
        glide.arrayPool,
      )
      // Both loaders come from the registry, so each cover is fetched through whatever is
      // registered for its type, FileArtworkModelLoader included.
      return ArtworkCollageModelLoader(
        multiFactory.build(FileArtworkImage::class.java, InputStream::class.java),
        multiFactory.build(Uri::class.java, InputStream::class.java),
        glide,
        downsampler,
      )
    }

    override fun teardown() {}
  }
}
