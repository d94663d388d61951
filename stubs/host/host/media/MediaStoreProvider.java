package host.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Stands in for the device's media store provider (authority "media") under Robolectric, which
 * has none. Its audio tables are built from the real audio files in a folder, their tags read
 * with jaudiotagger (AudioLibraryScanner): content://media/VOLUME/audio/media[/ID] and the
 * genres (content://media/VOLUME/audio/genres[/ID/members]) and the playlists
 * (content://media/VOLUME/audio/playlists[/ID/members]), one for each .m3u file in the folder, its
 * members the listed files the store holds, in the file's order. Queries run as SQL over those rows,
 * so projections such as "MIN(_id)" or "COUNT(_id)" aggregate as they do on a device. Ids stay
 * the same for a file across rescans, as the media store's do. A delete request
 * (MediaStore.createDeleteRequest) waits for the user's answer, which the host gives.
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final int AUDIO_MEDIA = 1;
    private static final int AUDIO_MEDIA_ID = 2;
    private static final int AUDIO_GENRES = 3;
    private static final int AUDIO_GENRE_MEMBERS = 4;
    private static final int AUDIO_PLAYLISTS = 5;
    private static final int AUDIO_PLAYLIST_MEMBERS = 6;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media", AUDIO_MEDIA);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media/#", AUDIO_MEDIA_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/genres", AUDIO_GENRES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/genres/#/members", AUDIO_GENRE_MEMBERS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists", AUDIO_PLAYLISTS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists/#/members", AUDIO_PLAYLIST_MEMBERS);
    }

    /** The folder scanned; set with setMusicDirectory, else Music on the external storage. */
    private static File musicDirectory;

    /** Files elsewhere that the device's scanner was given (DeviceMediaScanner): indexed too. */
    private static final List<File> scannedFiles = new ArrayList<>();

    private final AudioLibraryScanner scanner = new AudioLibraryScanner();
    private SQLiteDatabase db;

    /** Registers the provider with Robolectric under the media store's authority. */
    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    public static void setMusicDirectory(File directory) {
        musicDirectory = directory;
        synchronized (scannedFiles) {
            scannedFiles.clear();
        }
    }

    /** The device's scanner was given file: the store indexes it from its next rescan on. */
    public static void addScannedFile(File file) {
        synchronized (scannedFiles) {
            scannedFiles.add(file);
        }
    }

    /** The content uri of the indexed file at path, or null. */
    public Uri uriOf(String path) {
        try (Cursor cursor = db.query("audio", new String[] {MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + " = ?",
                new String[] {path}, null, null, null)) {
            return cursor.moveToFirst()
                    ? Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Long.toString(cursor.getLong(0)))
                    : null;
        }
    }

    public static File getMusicDirectory() {
        if (musicDirectory != null) {
            return musicDirectory;
        }
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, mime_type TEXT, title TEXT, duration INTEGER, track INTEGER,"
                + " year INTEGER, artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER,"
                + " album_artist TEXT, genre TEXT, genre_id INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, is_music INTEGER)");
        db.execSQL("CREATE TABLE audio_genres (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE audio_genres_map (audio_id INTEGER, genre_id INTEGER)");
        db.execSQL("CREATE TABLE audio_playlists (_id INTEGER PRIMARY KEY, name TEXT, _data TEXT)");
        db.execSQL("CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY, audio_id INTEGER,"
                + " playlist_id INTEGER, play_order INTEGER)");
        rescan();
        return true;
    }

    /**
     * Reads the music folder again (as the device's scanner would after files changed) and
     * notifies the observers of the media store.
     */
    public synchronized void rescan() {
        List<File> others;
        synchronized (scannedFiles) {
            others = new ArrayList<>(scannedFiles);
        }
        List<AudioLibraryScanner.Row> rows = scanner.scan(getMusicDirectory(), others);
        db.beginTransaction();
        try {
            db.delete("audio", null, null);
            db.delete("audio_genres", null, null);
            db.delete("audio_genres_map", null, null);
            db.delete("audio_playlists", null, null);
            db.delete("audio_playlists_map", null, null);
            Map<Long, String> genres = new HashMap<>();
            for (AudioLibraryScanner.Row row : rows) {
                db.insertOrThrow("audio", null, row.values);
                Long genreId = row.values.getAsLong(MediaStore.Audio.AudioColumns.GENRE_ID);
                if (genreId != null) {
                    genres.put(genreId, row.values.getAsString(MediaStore.Audio.AudioColumns.GENRE));
                    ContentValues member = new ContentValues();
                    member.put(MediaStore.Audio.Genres.Members.AUDIO_ID, row.values.getAsLong(MediaStore.Audio.Media._ID));
                    member.put(MediaStore.Audio.Genres.Members.GENRE_ID, genreId);
                    db.insertOrThrow("audio_genres_map", null, member);
                }
            }
            for (Map.Entry<Long, String> genre : genres.entrySet()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Audio.Genres._ID, genre.getKey());
                values.put(MediaStore.Audio.Genres.NAME, genre.getValue());
                db.insertOrThrow("audio_genres", null, values);
            }
            insertPlaylists();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Context context = getContext();
        if (context != null) {
            context.getContentResolver().notifyChange(Uri.parse("content://" + MediaStore.AUTHORITY + "/external"), null);
        }
    }

    /**
     * One playlist for each .m3u file under the music folder (ids in path order, so the same across
     * rescans), named after the file; its members are the lines naming a file the store holds
     * (relative to the playlist's folder or absolute), in order.
     */
    private void insertPlaylists() {
        List<File> files = new ArrayList<>();
        collectPlaylistFiles(getMusicDirectory(), files);
        files.sort((a, b) -> a.getAbsolutePath().compareTo(b.getAbsolutePath()));
        long playlistId = 0;
        for (File file : files) {
            List<String> lines;
            try {
                lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                continue;
            }
            ContentValues playlist = new ContentValues();
            playlist.put(MediaStore.Audio.Playlists._ID, ++playlistId);
            playlist.put(MediaStore.Audio.Playlists.NAME, file.getName().replaceFirst("(?i)\\.m3u$", ""));
            playlist.put(MediaStore.Audio.Playlists.DATA, file.getAbsolutePath());
            db.insertOrThrow("audio_playlists", null, playlist);
            int order = 0;
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                File track = new File(line).isAbsolute() ? new File(line) : new File(file.getParentFile(), line);
                try (Cursor cursor = db.query("audio", new String[] {MediaStore.Audio.Media._ID}, MediaStore.Audio.Media.DATA + " = ?",
                        new String[] {track.getAbsolutePath()}, null, null, null)) {
                    if (cursor.moveToFirst()) {
                        ContentValues member = new ContentValues();
                        member.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, cursor.getLong(0));
                        member.put(MediaStore.Audio.Playlists.Members.PLAYLIST_ID, playlistId);
                        member.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, order++);
                        db.insertOrThrow("audio_playlists_map", null, member);
                    }
                }
            }
        }
    }

    private static void collectPlaylistFiles(File directory, List<File> out) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectPlaylistFiles(child, out);
            } else if (child.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".m3u")) {
                out.add(child);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        List<String> args = new ArrayList<>();
        switch (MATCHER.match(uri)) {
            case AUDIO_MEDIA:
                builder.setTables("audio");
                break;
            case AUDIO_MEDIA_ID:
                builder.setTables("audio");
                builder.appendWhere("_id = ?");
                args.add(uri.getLastPathSegment());
                break;
            case AUDIO_GENRES:
                builder.setTables("audio_genres");
                break;
            case AUDIO_PLAYLISTS:
                builder.setTables("audio_playlists");
                break;
            case AUDIO_PLAYLIST_MEMBERS:
                builder.setTables("audio_playlists_map");
                builder.appendWhere("playlist_id = ?");
                args.add(uri.getPathSegments().get(3));
                break;
            case AUDIO_GENRE_MEMBERS:
                builder.setTables("audio JOIN audio_genres_map ON audio._id = audio_genres_map.audio_id");
                builder.appendWhere("audio_genres_map.genre_id = ?");
                args.add(uri.getPathSegments().get(3));
                break;
            default:
                // The device holds no images, videos or thumbnails: their tables answer empty.
                if (isOtherMediaTable(uri)) {
                    return new MatrixCursor(projection != null ? projection : new String[]{MediaStore.MediaColumns._ID});
                }
                throw new IllegalArgumentException("Unknown media store uri: " + uri);
        }
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                args.add(arg);
            }
        }
        Cursor cursor = builder.query(db, projection, selection, args.toArray(new String[0]), null, null, sortOrder);
        if (getContext() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case AUDIO_MEDIA:
                return "vnd.android.cursor.dir/audio";
            case AUDIO_MEDIA_ID:
                return "vnd.android.cursor.item/audio";
            default:
                return null;
        }
    }

    /** Deleting an audio row deletes its file, as the media store does. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != AUDIO_MEDIA_ID) {
            throw new UnsupportedOperationException("Delete is supported for one audio item: " + uri);
        }
        String[] args = {uri.getLastPathSegment()};
        int deleted = 0;
        try (Cursor cursor = db.query("audio", new String[] {"_data"}, "_id = ?", args, null, null, null)) {
            while (cursor.moveToNext()) {
                if (new File(cursor.getString(0)).delete()) {
                    deleted++;
                }
            }
        }
        rescan();
        return deleted;
    }

    /** The items of the delete request the app made last, until the user answers it. */
    private static ArrayList<Uri> pendingDeleteRequest;

    /**
     * MediaStore.createDeleteRequest: the system's request that asks the user to allow deleting the
     * items (an activity of the system, started through the PendingIntent returned); the host
     * answers it with answerDeleteRequest.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = extras.getParcelable("clip_data");
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else {
            uris.addAll(extras.<Uri>getParcelableArrayList("uris"));
        }
        pendingDeleteRequest = uris;
        Intent request = new Intent("android.provider.action.DELETE_REQUEST").putParcelableArrayListExtra("uris", uris);
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, request, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /**
     * The user's answer to the last delete request: allowed, its items are deleted (their files
     * with them) as the media store does. Returns the items asked about.
     */
    public static List<Uri> answerDeleteRequest(Context context, boolean allow) {
        List<Uri> uris = pendingDeleteRequest;
        if (uris == null) {
            throw new IllegalStateException("no delete request was made");
        }
        pendingDeleteRequest = null;
        if (allow) {
            for (Uri uri : uris) {
                context.getContentResolver().delete(uri, null, null);
            }
        }
        return uris;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The media store stand-in reads its rows from files");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in reads its rows from files");
    }

    /**
     * Opens a track's audio (players read content://media uris through it, tag editors write
     * through it) in the mode asked for: the file its _data column names.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != AUDIO_MEDIA_ID) {
            throw new FileNotFoundException(uri.toString());
        }
        String path = null;
        try (Cursor cursor = db.query("audio", new String[]{MediaStore.MediaColumns.DATA},
                MediaStore.Audio.Media._ID + "=?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    private static boolean isOtherMediaTable(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 2 && (segments.get(1).equals("images") || segments.get(1).equals("video"));
    }
}
