package s4;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

/**
 * ExoPlayer's MediaItem as the playback files build it (newer ExoPlayer's constructor form): a is
 * the media id; toMediaItem() gives the ExoPlayer 2.14 MediaItem with the id and the local uri.
 */
public final class f0_2 {
    public final String a;
    public final c_2 clipping;
    public final f_2 localConfiguration;
    public final e_2 liveConfiguration;
    public final g0_2 mediaMetadata;
    public final g_2 requestMetadata;

    public f0_2(String mediaId, c_2 clipping, f_2 localConfiguration, e_2 liveConfiguration, g0_2 mediaMetadata, g_2 requestMetadata) {
        this.a = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** The item of a player's MediaItem: its media id (the uri is not needed by the callers). */
    public static f0_2 of(MediaItem item) {
        if (item == null) {
            return null;
        }
        Uri uri = item.playbackProperties != null ? item.playbackProperties.uri : null;
        return new f0_2(item.mediaId, new c_2(), uri != null ? new f_2(uri, null, null, null, null) : null, new e_2(), g0_2.B, g_2.b);
    }

    /** MediaItem.fromUri: an item of the uri alone. */
    public static f0_2 a(Uri uri) {
        return of(MediaItem.fromUri(uri));
    }

    public MediaItem toMediaItem() {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(a);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType);
        }
        return builder.build();
    }

    /** Clipping configuration (none). */
    public static final class c_2 {
    }

    /** Live configuration (none). */
    public static final class e_2 {
    }

    /** Request metadata; b is the empty one. */
    public static final class g_2 {
        public static final g_2 b = new g_2();
    }

    /** DRM configuration, built from its builder (a: scheme, b: license uri). */
    public static final class d_2 {
        public final Object scheme;
        public final Uri licenseUri;

        public d_2(a_2 builder) {
            this.scheme = builder.a;
            this.licenseUri = builder.b;
        }

        public static final class a_2 {
            public Object a;
            public Uri b;
        }
    }

    /** Local configuration: the uri, its mime type (null: from the content), DRM, stream keys, subtitles. */
    public static final class f_2 {
        public final Uri uri;
        public final String mimeType;
        public final d_2 drm;
        public final List<?> streamKeys;
        public final List<?> subtitles;

        public f_2(Uri uri, String mimeType, d_2 drm, List<?> streamKeys, List<?> subtitles) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drm = drm;
            this.streamKeys = streamKeys;
            this.subtitles = subtitles;
        }
    }
}
