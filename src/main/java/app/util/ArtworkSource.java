/*
 * Defines five marker kinds of artwork source: embedded tag, album file, folder file, cover file
 * and content URI. Each kind carries no state and exposes one shared INSTANCE, so a value can be
 * compared by identity or with instanceof.
 */
package app.util;

public abstract class ArtworkSource {

  public static final class EmbeddedTag extends ArtworkSource {
    public static final EmbeddedTag INSTANCE = new EmbeddedTag();
  }

  public static final class AlbumFile extends ArtworkSource {
    public static final AlbumFile INSTANCE = new AlbumFile();
  }

  public static final class FolderFile extends ArtworkSource {
    public static final FolderFile INSTANCE = new FolderFile();
  }

  public static final class CoverFile extends ArtworkSource {
    public static final CoverFile INSTANCE = new CoverFile();
  }

  public static final class ContentUri extends ArtworkSource {
    public static final ContentUri INSTANCE = new ContentUri();
  }
}
