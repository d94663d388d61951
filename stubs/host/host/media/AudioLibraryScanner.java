package host.media;

import android.content.ContentValues;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

/**
 * Stands in for the device's media scanner: walks a folder, reads each audio file's header and
 * tags with jaudiotagger and turns them into media store audio rows. Ids (audio, artist, album,
 * genre) are kept per file, name or album for the scanner's life, so a file keeps its id across
 * scans and new files get higher ids.
 */
final class AudioLibraryScanner {
    /** One audio row, keyed by the media store's column names. */
    static final class Row {
        final ContentValues values;

        Row(ContentValues values) {
            this.values = values;
        }
    }

    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("wav", "mp3", "flac", "ogg", "m4a");

    private final Map<String, Long> audioIds = new HashMap<>();
    private final Map<String, Long> artistIds = new HashMap<>();
    private final Map<String, Long> albumIds = new HashMap<>();
    private final Map<String, Long> genreIds = new HashMap<>();

    AudioLibraryScanner() {
        Logger.getLogger("org.jaudiotagger").setLevel(Level.WARNING);
    }

    /** The audio files under directory and those of others (files the device's scanner was given). */
    List<Row> scan(File directory, List<File> others) {
        List<File> files = new ArrayList<>();
        collect(directory, files);
        for (File file : others) {
            if (file.isFile() && !files.contains(file) && AUDIO_EXTENSIONS.contains(extension(file))) {
                files.add(file);
            }
        }
        files.sort((a, b) -> a.getAbsolutePath().compareTo(b.getAbsolutePath()));
        List<Row> rows = new ArrayList<>();
        for (File file : files) {
            Row row = read(file);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static void collect(File directory, List<File> out) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (AUDIO_EXTENSIONS.contains(extension(child))) {
                out.add(child);
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The file's row, or null when jaudiotagger can't read it as audio. */
    private Row read(File file) {
        AudioFile audio;
        try {
            audio = AudioFileIO.read(file);
        } catch (Exception e) {
            return null;
        }
        Tag tag = audio.getTag();
        String name = file.getName();
        String title = field(tag, FieldKey.TITLE);
        if (title.isEmpty()) {
            int dot = name.lastIndexOf('.');
            title = dot < 0 ? name : name.substring(0, dot);
        }
        String artist = field(tag, FieldKey.ARTIST);
        if (artist.isEmpty()) {
            artist = MediaStore.UNKNOWN_STRING;
        }
        String album = field(tag, FieldKey.ALBUM);
        if (album.isEmpty()) {
            album = file.getParentFile() != null ? file.getParentFile().getName() : "";
        }
        String albumArtist = field(tag, FieldKey.ALBUM_ARTIST);
        String genre = field(tag, FieldKey.GENRE);
        String path = file.getAbsolutePath();
        long seconds = file.lastModified() / 1000L;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media._ID, id(audioIds, path));
        values.put(MediaStore.Audio.Media.DATA, path);
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.SIZE, file.length());
        values.put(MediaStore.Audio.Media.MIME_TYPE, mimeType(extension(file)));
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.DURATION,
                Math.round(audio.getAudioHeader().getPreciseTrackLength() * 1000));
        values.put(MediaStore.Audio.Media.TRACK, number(field(tag, FieldKey.TRACK)));
        values.put(MediaStore.Audio.Media.YEAR, number(field(tag, FieldKey.YEAR)));
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ARTIST_ID, id(artistIds, artist));
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.ALBUM_ID, id(albumIds, album + "\u0000" + albumArtist));
        values.put(MediaStore.Audio.Media.ALBUM_ARTIST, albumArtist.isEmpty() ? null : albumArtist);
        values.put(MediaStore.Audio.AudioColumns.GENRE, genre.isEmpty() ? null : genre);
        if (!genre.isEmpty()) {
            values.put(MediaStore.Audio.AudioColumns.GENRE_ID, id(genreIds, genre));
        }
        values.put(MediaStore.Audio.Media.DATE_ADDED, seconds);
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, seconds);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        return new Row(values);
    }

    private static String field(Tag tag, FieldKey key) {
        if (tag == null) {
            return "";
        }
        try {
            String value = tag.getFirst(key);
            return value == null ? "" : value.trim();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The leading number of a tag value ("3/12" gives 3), 0 when there is none. */
    private static int number(String value) {
        int end = 0;
        while (end < value.length() && Character.isDigit(value.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(value.substring(0, Math.min(end, 9)));
    }

    private static long id(Map<String, Long> ids, String key) {
        Long id = ids.get(key);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(key, id);
        }
        return id;
    }

    private static String mimeType(String extension) {
        switch (extension) {
            case "wav":
                return "audio/x-wav";
            case "mp3":
                return "audio/mpeg";
            case "flac":
                return "audio/flac";
            case "ogg":
                return "audio/ogg";
            default:
                return "audio/mp4";
        }
    }
}
