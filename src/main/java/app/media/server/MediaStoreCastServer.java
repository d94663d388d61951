/*
 * Serves media-store files over HTTP, addressed by encrypted ids. buildMediaUrl AES-encrypts a
 * path such as "/audio/42" into a URL-safe Base64 id. serve reverses this for "/media?id=...",
 * matches the decrypted path against UriPatterns, opens the track through MediaStoreReader or
 * falls back to album art, and passes the stream to MediaResponseFactory for a full, partial or
 * chunked reply. Both directions take their key from one lazily created AesKeyHolder. A request
 * that cannot be decoded into a servable file falls back to NanoHTTPD's default serve.
 */
package app.media.server;

import app.logging.LogRoot;

import app.logging.forest.ForestTreeKt;

import app.logging.forest.TaggedForestTree;

import android.content.ContentUris;
import android.net.Uri;
import android.util.Base64;

import fi.iki.elonen.NanoHTTPD;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.text.MatchResult;

import kotlin.text.StringsKt;

public class MediaStoreCastServer extends NanoHTTPD {

    public static final LogRoot.Log LOG = LogRoot.tagged("MediaStoreCastServer");

    public MediaStoreCastServer(MediaStoreReader context, String host, int port) {
        super(host, port);
        this.mediaStore = context;
        this.host = host;
        this.port = port;
    }

    public boolean running;
    public final MediaStoreReader mediaStore;
    public final String host;
    public final int port;

    /**
     * Created on first use of serve or buildMediaUrl. Encryption and decryption must share this
     * holder for a URL's id to decrypt back to its path.
     */
    public final Lazy keys$delegate =
            LazyKt.lazy(new AesKeyHolderFactory(this));

    /**
     * Returns a media response only when the request decodes to a servable file. Every other
     * outcome falls through to the default serve at the end, including decryption failures,
     * unmatched paths and exceptions.
     */
    @Override
    public Response serve(IHTTPSession session) {
        // Holds the media stream once it is open, so the catch block can close it if building the
        // response throws.
        Closeable closeable = null;

        try {
            // Only the first "id" query value is used; without one, id stays null and the request
            // goes to the default response.
            List idParams = session.getParameters().get("id");
            String id = null;
            if (idParams != null) {
                id = (String) CollectionsKt.getOrNull(idParams, 0);
            }

            if (Intrinsics.areEqual(session.getUri(), "/media") && id != null) {
                AesKeyHolder decrypter = (AesKeyHolder) this.keys$delegate.getValue();

                String path = null;

                // Any decryption error, such as bad Base64, a length that is not a whole number of
                // blocks or bad padding, leaves path null.
                try {
                    Cipher cipher =
                            Cipher.getInstance("AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, (SecretKeySpec)
                            decrypter.secretKey$delegate.getValue());
                    // URL-safe Base64 without padding or line breaks
                    byte[] encrypted =
                            Base64.decode(id, 11);
                    byte[] decrypted = cipher.doFinal(encrypted);
                    Intrinsics.checkNotNull(decrypted);
                    path = new String(decrypted, Charsets.UTF_8);
                } catch (Throwable ignored) {
                }

                // The catch block below catches this exception, so an id that cannot be decrypted
                // ends in the default response rather than an error.
                if (path == null) {
                    throw new IllegalAccessException("wrong uri");
                }

                LOG.info("serve: " + path);

                // A path like "/audio/42" yields 42. Digits too long for a Long make toLongOrNull
                // return null, so the audio branch is skipped.
                Long audioId = null;
                MatchResult audioMatch = UriPatterns.AUDIO_PATTERN.find(path, 0);
                if (audioMatch != null) {
                    String audioIdStr = (String) CollectionsKt.getOrNull(
                            audioMatch.getGroupValues(), 1);
                    if (audioIdStr != null) {
                        audioId = StringsKt.toLongOrNull(audioIdStr);
                    }
                }

                // openMedia returns null when the resolver has no type or no stream for the id.
                // That null, like a non-audio path, lets the album-art branch try next.
                MediaFile mediaFile = audioId != null
                        ? this.mediaStore.openMedia(audioId)
                        : null;
                if (mediaFile == null) {
                    Long albumId = null;
                    MatchResult albumArtMatch =
                            UriPatterns.ALBUM_ART_PATTERN.find(path, 0);
                    String albumIdStr;
                    if (albumArtMatch != null
                            && (albumIdStr = (String) CollectionsKt.getOrNull(albumArtMatch.getGroupValues(), 1)) != null) {
                        albumId = StringsKt.toLongOrNull(albumIdStr);
                    }
                    if (albumId != null) {
                        Uri uri = ContentUris.withAppendedId(MediaStoreReader.ALBUM_ART_URI, albumId);
                        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                        String type = this.mediaStore.getResolver().getType(uri);
                        if (type != null) {
                            InputStream stream = this.mediaStore.getResolver().openInputStream(uri);
                            if (stream != null) {
                                mediaFile = new MediaFile(type, stream, null);
                            }
                        }
                    }
                }

                if (mediaFile != null) {
                    // Closed below if building the response fails
                    closeable = mediaFile.inputStream;
                    // Copies the request headers so makeResponse can read the Range header from
                    // them.
                    HashMap headers = new HashMap(session.getHeaders());
                    Intrinsics.checkNotNullExpressionValue(headers,
                            "getHeaders(...)");
                    return MediaResponseFactory.makeResponse(headers,
                            mediaFile);
                }
            }

        } catch (Throwable e) {
            // Only a stream already recorded in closeable is closed; a failure before that point
            // has nothing open.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable ignored) {
                }
            }
        }

        return super.serve(session);
    }

    public final String buildMediaUrl(String id) {
        AesKeyHolder encrypter = (AesKeyHolder) this.keys$delegate.getValue();

        String encoded = null;
        try {
            Cipher cipher =
                    Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec)
                    encrypter.secretKey$delegate.getValue());
            byte[] bytes = id.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            // URL-safe Base64 without padding or line breaks
            encoded =
                    Base64.encodeToString(encrypted, 11);
        } catch (Throwable ignored) {
        }

        // If encryption threw, encoded is still null and checkNotNull throws here, so callers
        // never get a URL with an empty id.
        Intrinsics.checkNotNull(encoded);
        return "http://" + this.host + ':' + this.port + "/media?id=" + encoded;
    }

    public static final class MediaResponseFactory {
        /**
         * Builds the reply for an opened file and honours a single byte range when the size is
         * known. The stream either goes into the response or is closed on the rejection paths
         * below.
         */
        public static Response makeResponse(HashMap headers, MediaFile mediaFile) throws IOException {
            Intrinsics.checkNotNullParameter(headers, "headers");
            Response.Status status = Response.Status.OK;
            InputStream inputStream = mediaFile.inputStream;
            String mimeType = mediaFile.mimeType;
            Long fileSize = mediaFile.fileSize;
            // Ranges need a known size, so the whole stream is sent; a negative length makes
            // NanoHTTPD use chunked transfer.
            if (fileSize == null) {
                LOG.info("makeResponseWithMediaFile: chunked");
                return NanoHTTPD.newFixedLengthResponse(status, mimeType, inputStream, -1L);
            }
            long length = fileSize;

            // NanoHTTPD stores header names in lower case, so the key here is "range".
            String rangeHeader = (String) headers.get("range");

            LOG.info("makeResponseWithMediaFile: range=" + rangeHeader);

            // Accepts "bytes=start-end", "bytes=start-" and "bytes=-suffixLength"
            Pair range = null;
            // Any other header leaves range null, and the full file is sent. This covers a
            // non-bytes unit, and also "bytes=0-1,5-6", whose end part "1,5-6" is not a number.
            if (rangeHeader != null && StringsKt.startsWith(rangeHeader, "bytes=", false)) {
                String value = rangeHeader.substring(6);
                Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                String rangeSpec = StringsKt.trim((CharSequence) value).toString();
                if (StringsKt.startsWith(rangeSpec, "-", false)) {
                    String suffix = rangeSpec.substring(1);
                    Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                    Long suffixLength = StringsKt.toLongOrNull(suffix);
                    // With a length of 1000, "bytes=-300" gives 700-999; a suffix longer than the
                    // file is clamped to start at 0.
                    if (suffixLength != null && suffixLength > 0L) {
                        range = new Pair(Math.max(0L, length - suffixLength), length - 1L);
                    }
                } else {
                    // A limit of 2 keeps everything after the first dash in the end part, so
                    // "bytes=200-" splits into "200" and an empty string.
                    List parts = StringsKt.split(rangeSpec, new String[]{"-"}, false, 2);
                    Long start;
                    if (!parts.isEmpty() && (start = StringsKt.toLongOrNull((String) parts.get(0))) != null) {
                        // An empty or absent end means up to the last byte: "bytes=200-" on 1000
                        // bytes gives 200-999.
                        if (parts.size() != 1 && ((CharSequence) parts.get(1)).length() != 0) {
                            Long end = StringsKt.toLongOrNull((String) parts.get(1));
                            if (end != null) {
                                range = new Pair(start, end);
                            }
                        } else {
                            range = new Pair(start, length - 1L);
                        }
                    }
                }
            }

            // Advertises range support so clients can follow up with partial requests.
            if (range == null) {
                LOG.info("makeResponseWithMediaFile: full");
                Response response = NanoHTTPD.newFixedLengthResponse(status, mimeType, inputStream, length);
                response.addHeader("Accept-Ranges", "bytes");
                return response;
            }

            long rangeStart = ((Number) range.getFirst()).longValue();
            long rangeEnd = ((Number) range.getSecond()).longValue();
            // Set before the checks, so both rejection paths below reply with 416.
            status = Response.Status.RANGE_NOT_SATISFIABLE;
            // A start at or past the end, such as 1000 for a 1000-byte file, goes to the 416 reply
            // at the bottom.
            if (rangeStart >= 0L && rangeStart < length) {
                // An end past the file is clamped: "bytes=900-5000" on 1000 bytes serves 900-999.
                long endIndex = Math.min(rangeEnd, length - 1L);
                // Reached only when the client's end comes before its start, as in "bytes=5-3".
                // The stream is closed because no response takes it.
                if (rangeStart > endIndex) {
                    LOG.info("makeResponseWithMediaFile: invalid range");
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                    }
                    Response response = NanoHTTPD.newFixedLengthResponse(status, NanoHTTPD.MIME_PLAINTEXT, "");
                    response.addHeader("Content-Range", "bytes */" + length);
                    return response;
                }
                // Bounds are inclusive, so 900-999 is 100 bytes.
                long contentLength = endIndex - rangeStart + 1L;
                long toSkip = rangeStart;

                // The response body is read from the stream's current position, so the stream must
                // first be moved to rangeStart.
                while (toSkip > 0L) {
                    long skipped = inputStream.skip(toSkip);
                    if (skipped > 0L) {
                        toSkip -= skipped;
                    } else {
                        // skip() made no progress: advance by reading a single byte
                        if (inputStream.read() == -1) {
                            // The stream ended before rangeStart, so it holds fewer bytes than its
                            // reported size.
                            LOG.warn("makeResponseWithMediaFile: failed to skip to range start");
                            try {
                                inputStream.close();
                            } catch (Throwable ignored) {
                            }
                            return NanoHTTPD.newFixedLengthResponse(Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "Failed to seek to requested position");
                        }
                        --toSkip;
                    }
                }

                LOG.info("makeResponseWithMediaFile: partial, range=" + rangeStart + "-" + endIndex + "/" + contentLength);
                status = Response.Status.PARTIAL_CONTENT;
                Response response = NanoHTTPD.newFixedLengthResponse(status, mimeType, inputStream, contentLength);
                response.addHeader("Accept-Ranges", "bytes");
                response.addHeader("Content-Length", String.valueOf(contentLength));
                // Reports the clamped end and the full length, for example "bytes 900-999/1000".
                response.addHeader("Content-Range", "bytes " + rangeStart + "-" + endIndex + "/" + length);
                return response;
            }

            LOG.info("makeResponseWithMediaFile: invalid range start");
            try {
                inputStream.close();
            } catch (Throwable ignored) {
            }
            Response response = NanoHTTPD.newFixedLengthResponse(status, NanoHTTPD.MIME_PLAINTEXT, "");
            response.addHeader("Content-Range", "bytes */" + length);
            return response;
        }
    }

}
