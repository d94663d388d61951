/*
 * Reads tags from MP4 and Ogg Vorbis files through native TagLib bindings and returns a Result
 * holding either a LocalTrackTag or a TagEditError. readTag checks that the native library is
 * loaded and which format claims the path, and opens a matching TagSource. It then reads a
 * TagHandle and pulls each text and number field through the handle's reader, adding artwork from
 * readArtwork when asked. The source is closed after reading. An unsupported file yields
 * ReadError, and failures while opening, reading, closing or building the result are logged and
 * yield UnknownError.
 */
package app.tageditor2;

import analytics.Screens;
import app.io.CloseHelpers;
import app.logging.LogRoot;
import app.result.Result;
import app.result.ResultErr;
import app.result.ResultOk;
import app.tagfile.ArtworkFormat;
import app.tagfile.Mp4TagSource;
import app.tagfile.OggTagSource;
import app.tagfile.TagHandle;
import app.tagfile.TagSource;
import app.taglib.NativeLoader;
import app.taglib.TagLibReader;
import app.text.TextFunctions;
import com.dranovel.taglib.android.internal.MP4FileNative;
import com.dranovel.taglib.android.internal.OggVorbisFileNative;

import java.io.File;

public final class TagReader2 {

   /** Parses a trimmed number; blank, invalid or negative input gives 0. */
   public static int parseNonNegativeInt(String text) {
      String trimmed = TextFunctions.trim(text).toString();
      int length = trimmed.length();
      int value = 0;
      // Empty input, after trimming, returns 0 without trying to parse.
      if (length == 0) {
         return 0;
      }
      try {
         // For example " 12 " gives 12 and "-5" is clamped to 0, while "abc" or a value past the
         // int range throws, leaving value at 0.
         value = Math.max(Integer.parseInt(trimmed), 0);
      } catch (Throwable ignored) {
      }
      return value;
   }

   /**
    * Returns null when the handle reports no usable cover-art format, when no bytes come back, or
    * when any step throws, and logs a warning in the throwing case.
    */
   public static TagArtwork readArtwork(TagHandle tagHandle) {
      long nativeHandle;
      try {
         // A null tagHandle throws here, so it is logged and gives null instead of propagating.
         nativeHandle = tagHandle.handle;
      } catch (Throwable error) {
         LogRoot.logger.warn(error, "Failed to read artwork");
         return null;
      }
      TagLibReader reader = tagHandle.reader;
      try {
         ArtworkFormat format = null;
         // A zero native handle means no tag to query, so format stays null and the method returns
         // null.
         if (nativeHandle != 0L) {
            int coverArtFormat = reader.coverArtFormat(nativeHandle);
            // Negative codes are treated as no format; any other code is matched linearly against
            // each ArtworkFormat's code, and an unmatched code also leaves format null.
            if (coverArtFormat >= 0) {
               ArtworkFormat[] formats = ArtworkFormat.values();
               int count = formats.length;
               for (int index = 0; index < count; index++) {
                  ArtworkFormat candidate = formats[index];
                  if (candidate.code == coverArtFormat) {
                     format = candidate;
                     break;
                  }
               }
            }
         }

         if (format == null) {
            return null;
         }

         // The handle is read again for the data call; a zero handle gives null data.
         long dataHandle = tagHandle.handle;
         byte[] data;
         if (dataHandle == 0L) {
            data = null;
         } else {
            data = reader.coverArtData(dataHandle);
         }

         if (data == null) {
            return null;
         }

         int ordinal = format.ordinal();
         // Maps by enum ordinal: ordinal 0 gives JPEG, ordinal 1 gives PNG, and any later ordinal
         // gives Unknown.
         ImageFormat type = ordinal != 0 ? (ordinal != 1 ? ImageFormat.Unknown : ImageFormat.PNG) : ImageFormat.JPEG;
         // Locking on the TagArtwork class keeps the read-and-increment of the shared nextId
         // counter from interleaving between concurrent calls here, so they don't hand out the
         // same id.
         synchronized (TagArtwork.class) {
            return new TagArtwork(TagArtwork.nextId++, data, type);
         }
      } catch (Throwable error) {
         LogRoot.logger.warn(error, "Failed to read artwork");
         return null;
      }
   }

   /** readTag, under the name TagFileEditor's first reader (its tagLibrary) is called by. */
   @SuppressWarnings("unchecked")
   public Result<LocalTrackTag, TagEditError> readTrackTag(File file, boolean withArtwork) {
      // The raw Result from readTag is returned as the typed result, which is why the unchecked
      // warning is suppressed.
      return readTag(file, withArtwork);
   }

   /**
    * Two labeled blocks steer control. Breaking out of sourceDone skips reading but still builds a
    * result, with tag null, which gives UnknownError. Breaking out of failed jumps straight to the
    * error log at the end.
    */
   public static Result readTag(File file, boolean withArtwork) {
      Throwable error;
      failed: {
         LocalTrackTag tag;
         sourceDone: {
            TagSource source;
            TagArtwork artwork;
            try {
               String absolutePath = file.getAbsolutePath();
               boolean mp4Supported;
               // Both support checks give false when the native library isn't loaded, which then
               // yields ReadError.
               if (NativeLoader.loaded) {
                  mp4Supported = MP4FileNative.INSTANCE.isSupported(absolutePath);
               } else {
                  mp4Supported = false;
               }

               boolean oggSupported;
               if (NativeLoader.loaded) {
                  oggSupported = OggVorbisFileNative.INSTANCE.isSupported(absolutePath);
               } else {
                  oggSupported = false;
               }

               if (!mp4Supported && !oggSupported) {
                  return new ResultErr<>(TagEditError.ReadError.INSTANCE);
               }

               artwork = null;
               tag = null;
               // MP4 takes priority when both formats claim the file.
               if (mp4Supported) {
                  if (NativeLoader.loaded) {
                     long nativeFile = MP4FileNative.INSTANCE.create(absolutePath, false);
                     // A zero pointer from create leaves source null.
                     if (nativeFile != 0L) {
                        source = new Mp4TagSource(absolutePath, nativeFile);
                     } else {
                        source = null;
                     }
                  } else {
                     source = null;
                  }
               } else if (oggSupported && NativeLoader.loaded) {
                  long nativeFile = OggVorbisFileNative.INSTANCE.create(absolutePath, false);
                  if (nativeFile != 0L) {
                     source = new OggTagSource(absolutePath, nativeFile);
                  } else {
                     source = null;
                  }
               } else {
                  source = null;
               }

               // With no source there is nothing to read or close, and tag stays null, so the
               // result becomes UnknownError.
               if (source == null) {
                  break sourceDone;
               }
            } catch (Throwable openError) {
               error = openError;
               break failed;
            }

            try {
               TagHandle tagHandle = source.read();
               // A null handle leaves tag null, which also ends as UnknownError.
               if (tagHandle != null) {
                  TagLibReader reader = tagHandle.reader;
                  // Each text field falls back to an empty string when the handle is zero.
                  String title = tagHandle.handle == 0L ? "" : reader.title(tagHandle.handle);
                  String artist = tagHandle.handle == 0L ? "" : reader.artist(tagHandle.handle);
                  String album = tagHandle.handle == 0L ? "" : reader.album(tagHandle.handle);
                  String albumArtist = tagHandle.handle == 0L ? "" : reader.albumArtist(tagHandle.handle);
                  String genre;
                  if (tagHandle.handle == 0L) {
                     genre = "";
                  } else {
                     genre = reader.genre(tagHandle.handle);
                  }

                  int year;
                  if (tagHandle.handle == 0L) {
                     year = -1;
                  } else {
                     year = reader.year(tagHandle.handle);
                  }
                  // A value of 0 becomes null, and any other value, including the -1 fallback,
                  // becomes its decimal text; for example 2004 gives "2004". Track and disc below
                  // follow the same rule.
                  String yearText = year == 0 ? null : String.valueOf(year);

                  int track;
                  if (tagHandle.handle == 0L) {
                     track = -1;
                  } else {
                     track = reader.track(tagHandle.handle);
                  }
                  String trackText = track == 0 ? null : String.valueOf(track);

                  int disc = -1;
                  if (tagHandle.handle != 0L) {
                     disc = reader.disc(tagHandle.handle);
                  }
                  String discText = disc == 0 ? null : String.valueOf(disc);

                  String lyrics = tagHandle.handle == 0L ? "" : reader.lyrics(tagHandle.handle);
                  // Artwork is read only on request; readArtwork returns null instead of throwing,
                  // so the tag is still built without it.
                  if (withArtwork) {
                     artwork = readArtwork(tagHandle);
                  }

                  tag = new LocalTrackTag(title, artist, album, albumArtist, genre, yearText, trackText, discText, lyrics, artwork);
               }
            } catch (Throwable readError) {
               try {
                  // The source is closed with the read failure attached and the failure is then
                  // rethrown; whichever throwable escapes is recorded as error and logged.
                  CloseHelpers.closeWithCause(source, readError);
                  throw readError;
               } catch (Throwable closeError) {
                  error = closeError;
                  break failed;
               }
            }

            try {
               // On the normal path the source is closed once here, and a failure to close counts
               // as a failure of the whole read.
               source.close();
            } catch (Throwable closeError) {
               error = closeError;
               break failed;
            }
         }

         try {
            // The tagLibUse event is sent on every path that reaches this point, including when
            // tag is null.
            Screens.ExperimentScreen.instance.tagLibUse().send();
            Result result;
            if (tag == null) {
               result = new ResultErr<>(TagEditError.UnknownError.INSTANCE);
            } else {
               result = new ResultOk<>(tag);
            }
            return result;
         } catch (Throwable resultError) {
            error = resultError;
         }
      }

      // Every failure caught above arrives here, is logged once, and maps to UnknownError.
      LogRoot.logger.error(error, "Failed to read tag from file");
      return new ResultErr<>(TagEditError.UnknownError.INSTANCE);
   }
}
