package app.artwork

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * The app's Glide module: track art from files (FileArtworkImage), embedded art by content uri
 * (RawContentArtworkImage) and two-cover collages (ArtworkCollage). Glide finds it through
 * com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
class ArtworkGlideModule : AppGlideModule() {
  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    registry.prepend(FileArtworkImage::class.java, InputStream::class.java, FileArtworkModelLoader.Factory(context))
    registry.prepend(RawContentArtworkImage::class.java, InputStream::class.java, EmbeddedArtworkModelLoader.Factory(context))
    registry.prepend(ArtworkCollage::class.java, ByteBuffer::class.java, ArtworkCollageModelLoader.Factory(context, glide))
  }

  override fun isManifestParsingEnabled(): Boolean = false
}
