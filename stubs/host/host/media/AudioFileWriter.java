package host.media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

/**
 * Stands in for the audio files a device holds: writes short real WAV files (16-bit mono PCM, a
 * sine tone) and puts their tags in with jaudiotagger, which MediaStoreProvider reads back.
 */
public final class AudioFileWriter {
    private static final int SAMPLE_RATE = 8000;

    private AudioFileWriter() {
    }

    /**
     * Writes {@code file} as a WAV of {@code seconds} seconds at {@code frequencyHz}, tagged with
     * the given title, artist, album, album artist, genre, track number and year (null or 0 leaves
     * a field out).
     */
    public static File writeWav(File file, int seconds, double frequencyHz, String title, String artist,
            String album, String albumArtist, String genre, int track, int year) throws Exception {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pcmWav(seconds, frequencyHz));
        }
        AudioFile audio = AudioFileIO.read(file);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        set(tag, FieldKey.TITLE, title);
        set(tag, FieldKey.ARTIST, artist);
        set(tag, FieldKey.ALBUM, album);
        set(tag, FieldKey.ALBUM_ARTIST, albumArtist);
        set(tag, FieldKey.GENRE, genre);
        if (track > 0) {
            set(tag, FieldKey.TRACK, Integer.toString(track));
        }
        if (year > 0) {
            set(tag, FieldKey.YEAR, Integer.toString(year));
        }
        audio.commit();
        return file;
    }

    private static void set(Tag tag, FieldKey key, String value) throws Exception {
        if (value != null && !value.isEmpty()) {
            tag.setField(key, value);
        }
    }

    /** A RIFF/WAVE file: fmt chunk (PCM, mono, 16 bit) and the samples of a sine tone. */
    private static byte[] pcmWav(int seconds, double frequencyHz) {
        int samples = SAMPLE_RATE * seconds;
        ByteBuffer data = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) {
            double t = (double) i / SAMPLE_RATE;
            data.putShort((short) (Math.sin(2 * Math.PI * frequencyHz * t) * 8000));
        }
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(samples * 2);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(header.array(), 0, 44);
        bytes.write(data.array(), 0, samples * 2);
        return bytes.toByteArray();
    }
}
