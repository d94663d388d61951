/*
 * Reads a file's tag into a LocalTrackTag wrapped in a Result. The constructor sets jaudiotagger's
 * process-wide text encoding options, so those settings apply to every later read or write in the
 * process, while the static read methods themselves need no instance. readTrackTag opens the file
 * through AudioFileOpener, which rejects OGG and MP4 and may fall back to reading as MP3. It takes
 * the tag or a default one, pulls each text field and optionally the first artwork, and turns
 * failures into TagEditError values rather than exceptions.
 */
package app.tageditor2;

import java.io.File;

import app.result.Result;
import app.result.ResultErr;
import app.result.ResultOk;
import audiotag.TagFields;
import kotlin.jvm.internal.Intrinsics;
import logging.LogRoot;
import org.jaudiotagger.audio.exceptions.CannotReadException;
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagOptionSingleton;
import org.jaudiotagger.tag.id3.AbstractID3v2Frame;
import org.jaudiotagger.tag.id3.ID3v23Tag;
import org.jaudiotagger.tag.images.AndroidArtwork;
import org.jaudiotagger.tag.images.Artwork;

/**
 * Reader for [LocalTrackTag].
 */
public final class TagReader {
    public TagReader() {
        // TagOptionSingleton is shared by the whole process, so constructing another reader
        // reapplies the same settings.
        TagOptionSingleton options = TagOptionSingleton.getInstance();
        // Existing frames also switch to the default encodings configured below, not only newly
        // created ones.
        options.setResetTextEncodingForExistingFrames(true);
        options.setId3v23DefaultTextEncoding((byte) 1); // UTF-16
        options.setId3v24DefaultTextEncoding((byte) 3); // UTF-8
        options.setId3v24UnicodeTextEncoding((byte) 3); // UTF-8
    }

    /**
     * Returns null when the tag has no artwork, when the artwork is not an AndroidArtwork, or when
     * any step throws; the failure is logged as a warning.
     */
    public static TagArtwork readArtwork(Tag tag) {
        try {
            Artwork artwork = tag.getFirstArtwork();
            AndroidArtwork androidArtwork = artwork instanceof AndroidArtwork ? (AndroidArtwork) artwork : null;
            if (androidArtwork == null) {
                return null;
            }
            byte[] rawData = androidArtwork.getBinaryData();
            String mimeType = androidArtwork.getMimeType();
            // The lock makes the read-and-increment of nextId atomic, so concurrent reads still
            // get distinct ids.
            synchronized (TagArtwork.class) {
                // Matching is exact and case-sensitive: image/png gives PNG, image/jpg or
                // image/jpeg gives JPEG, and anything else, including null or image/PNG, gives
                // Unknown.
                return new TagArtwork(TagArtwork.nextId++, rawData, Intrinsics.areEqual(mimeType, "image/png") ? ImageFormat.PNG : Intrinsics.areEqual(mimeType, "image/jpg") ? ImageFormat.JPEG : Intrinsics.areEqual(mimeType, "image/jpeg") ? ImageFormat.JPEG : ImageFormat.Unknown);
            }
        } catch (Throwable e) {
            LogRoot.INSTANCE.warn(e, "Failed to read artwork");
            return null;
        }
    }

    public static Result readTrackTag(File file, boolean includeArtwork) {
        Result result;

        try {
            // Asking for a tag or a default one means a file without a tag still produces a tag to
            // read fields from, instead of failing here.
            Tag tag = AudioFileOpener.openAudioFile(file).getTagOrCreateDefault();

            String title = TagFields.getFieldValue(tag, FieldKey.TITLE);
            String artist = TagFields.getFieldValue(tag, FieldKey.ARTIST);
            String album = TagFields.getFieldValue(tag, FieldKey.ALBUM);
            String albumArtist = TagFields.getFieldValue(tag, FieldKey.ALBUM_ARTIST);
            String genre = TagFields.getFieldValue(tag, FieldKey.GENRE);
            AbstractID3v2Frame yearFrame = null;
            String year; // Year: ID3v2.3 tags are read through their year frame, others through the generic field.
            if (tag instanceof ID3v23Tag) {
                // If the ID3v2.3 tag has no year frame, year stays null.
                yearFrame = TagFields.getYearFrame((ID3v23Tag) tag);
                year = yearFrame != null ? yearFrame.getContent() : null;
            } else {
                year = TagFields.getFieldValue(tag, FieldKey.YEAR);
            }
            String track = TagFields.getFieldValue(tag, FieldKey.TRACK);
            String disc = TagFields.getFieldValue(tag, FieldKey.DISC_NO);
            String lyrics = TagFields.getFieldValue(tag, FieldKey.LYRICS);
            // When includeArtwork is false, the image bytes are never read and artwork is null.
            TagArtwork artwork = includeArtwork ? readArtwork(tag) : null;

            LocalTrackTag localTrackTag = new LocalTrackTag(
                    title,
                    artist,
                    album,
                    albumArtist,
                    genre,
                    year,
                    track,
                    disc,
                    lyrics,
                    artwork
            );
            result = new ResultOk<>(
                    localTrackTag
            );
        } catch (CannotReadException e) {
            result = new ResultErr<>(TagEditError.ReadError.INSTANCE);
        } catch (InvalidAudioFrameException e) {
            result = new ResultErr<>(TagEditError.ReadError.INSTANCE);
        } catch (Throwable e) {
            // Any other failure is logged as an error and reported as UnknownError.
            LogRoot.INSTANCE.error(e, "Failed to read tag from file");
            result = new ResultErr<>(TagEditError.UnknownError.INSTANCE);
        }
        return result;
    }
}
