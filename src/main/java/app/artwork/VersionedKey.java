package app.artwork;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Glide key that combines the large widget identifier with a version number, so a new version
 * misses the cache.
 */
public final class VersionedKey implements i3.e_2 {
  public static final Za.o_2 keyBytes = Za.g_2.e(new LargeWidgetKey());
  public final long version;

  public VersionedKey(long version) {
    this.version = version;
  }

  /**
   * Digest is the name bytes, then the version as 8 big-endian bytes. Version 1 adds 00 00 00 00
   * 00 00 00 01.
   */
  @Override
  public final void a(MessageDigest messageDigest) {
    ob.k_2.e(messageDigest, "messageDigest");
    messageDigest.update((byte[]) keyBytes.getValue());
    messageDigest.update(ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(version).array());
  }

  /**
   * Only version is compared, since the name prefix is the same for every instance.
   */
  @Override
  public final boolean equals(Object o) {
    return (o instanceof VersionedKey)
        && ((VersionedKey) o).version == version;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(1141265960, version);
  }
}
