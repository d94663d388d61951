package app.tageditor2;

import java.io.File;
import java.io.FileInputStream;

import kotlin.io.CloseableKt;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.exceptions.CannotReadException;
import util.io.FileExtensions;

/**
 * Opens Audio file
 */
public final class AudioFileOpener {
    /**
     * An MP4 file carries the "ftyp" box type after a 4-byte box size, so it is expected at offset
     * 4.
     */
    public static final int[] mp4Signature = {0x66, 0x74, 0x79, 0x70}; // 'f','t','y','p'

    /**
     * The ID3 tag header, then MPEG frame-sync pairs. Any of these at any scanned offset marks the
     * file as MP3.
     */
    public static final int[][] mp3Signatures = {
            new int[]{0x49, 0x44, 0x33}, // 'I','D', '3' (ID3)
            new int[]{0xff, 0xf3},
            new int[]{0xff, 0xfa},
            new int[]{0xff, 0xf2},
            new int[]{0xff, 0xfb}
    };

    /**
     * Open an audio file.
     *
     * @param file audio file
     * @return audio file
     * @throws CannotReadException if audio format is not supported
     */
    public static AudioFile openAudioFile(File file) throws Exception {
        // OGG is rejected by extension alone, before the file is opened.
        if ("ogg".equalsIgnoreCase(FileExtensions.getExtension(file))) {
            throw new CannotReadException("Unsupported format: OGG");
        }

        //
        // Check for unsupported formats (MP4)
        //
        boolean isMp4 = false;
        try {
            byte[] buffer = new byte[8];
            FileInputStream stream = new FileInputStream(file);
            try {
                // One read may return fewer than 8 bytes; the rest stay zero and can't match
                // 'ftyp'.
                stream.read(buffer, 0, 8);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(stream, (Throwable) null);
            int i = 0;
            while (true) {
                // Offsets 0 to 4 keep the 4-byte pattern inside the 8-byte buffer. For example, 00
                // 00 00 20 66 74 79 70 matches at i = 4.
                if (i >= 5) {
                    break;
                } else if (matchesAt(buffer, mp4Signature, i)) {
                    isMp4 = true;
                    break;
                } else {
                    i++;
                }
            }
        } catch (Throwable ignored) {
            // A file that can't be inspected is not treated as MP4.
        }
        if (isMp4) {
            throw new CannotReadException("Unsupported format: MP4");
        }

        try {
            // AudioFileIO picks its reader from the extension; on CannotReadException the MP3
            // sniff below is tried.
            return AudioFileIO.read(file);
        } catch (CannotReadException originalException) {
            //
            // If AudioFileIO failed to find a format, it throws CannotReadException.
            // Then we need to try fallback deserializers manually.
            //

            //
            // Check if the file is MP3.
            //
            boolean looksLikeMp3 = false;
            try {
                byte[] buffer2 = new byte[2048];
                FileInputStream stream2 = new FileInputStream(file);
                int length;
                try {
                    // Only the first 2048 bytes are searched; an empty file returns -1 and skips
                    // the scan.
                    length = stream2.read(buffer2, 0, 2048);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(stream2, error);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(stream2, (Throwable) null);
                if (length >= 0) {
                    scan:
                    for (int position = 0; position < length; position++) {
                        for (int index = 0; index < 5; index++) {
                            // A hit at any offset counts, not just at 0, so bytes before the first
                            // header or frame are tolerated.
                            if (matchesAt(buffer2, mp3Signatures[index], position)) {
                                looksLikeMp3 = true;
                                break scan;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
                // A file that can't be inspected is not treated as MP3.
            }
            // If the file looks like MP3, read it as MP3.
            if (looksLikeMp3) {
                // Forces the MP3 reader regardless of extension; its exceptions propagate to the
                // caller.
                return AudioFileIO.readAs(file, "mp3");
            }
            // Rethrows the first failure rather than one from the sniff, so the caller sees
            // AudioFileIO's own message.
            throw originalException;
        }
    }

    /**
     * Matches given data in the buffer.
     *
     * @param buffer   buffer
     * @param data     data as int array
     * @param position buffer position
     * @return true if data matches within bounds
     */
    public static boolean matchesAt(byte[] buffer, int[] data, int position) {
        // Only bytes inside the buffer are compared, so a pattern running past the end matches on
        // its in-buffer prefix. For example, 0xff as the last byte matches {0xff, 0xfb}. An empty
        // pattern always matches.
        int lastIndex = buffer.length - 1;
        int length = data.length;
        for (int i = 0; i < length; i++) {
            int index = position + i;
            if (index <= lastIndex) {
                int expected = data[i];
                int actual = buffer[index] & 255;
                if (actual != expected) {
                    return false;
                }
            } else {
                break;
            }
        }
        return true;
    }

}
