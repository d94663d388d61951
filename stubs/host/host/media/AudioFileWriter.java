package host.media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.ogg.util.OggCRCFactory;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

/**
 * Stands in for the audio files a device holds: writes short real WAV files (16-bit mono PCM, a
 * sine tone) and puts their tags in with jaudiotagger, which MediaStoreProvider reads back. An Ogg
 * Vorbis file has real Ogg pages and Vorbis headers (identification, comments, setup) but no audio
 * a decoder could play: its tags and length are what it is for.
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
        return tagged(file, title, artist, album, albumArtist, genre, track, year);
    }

    /** Writes {@code file} as an Ogg Vorbis file of {@code seconds} seconds at 8000 Hz, tagged as writeWav tags. */
    public static File writeOgg(File file, int seconds, String title, String artist, String album, String albumArtist,
            String genre, int track, int year) throws Exception {
        ByteBuffer identification = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN);
        identification.put((byte) 1).put("vorbis".getBytes()).putInt(0).put((byte) 1).putInt(SAMPLE_RATE)
                .putInt(0).putInt(64000).putInt(0).put((byte) 0xB8).put((byte) 1);
        ByteBuffer comments = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        comments.put((byte) 3).put("vorbis".getBytes()).putInt(4).put("host".getBytes()).putInt(0).put((byte) 1);
        byte[] setup = new byte[40];
        setup[0] = 5;
        System.arraycopy("vorbis".getBytes(), 0, setup, 1, 6);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(oggPage(2, 0, 0, identification.array()));
            out.write(oggPage(0, 0, 1, comments.array(), setup));
            out.write(oggPage(4, (long) SAMPLE_RATE * seconds, 2, new byte[1000]));
        }
        return tagged(file, title, artist, album, albumArtist, genre, track, year);
    }

    /** An Ogg page of one stream holding the packets, with its checksum. */
    private static byte[] oggPage(int headerType, long granulePosition, int sequence, byte[]... packets) throws IOException {
        ByteArrayOutputStream segments = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] packet : packets) {
            int left = packet.length;
            for (; left >= 255; left -= 255) {
                segments.write(255);
            }
            segments.write(left);
            body.write(packet);
        }
        ByteBuffer page = ByteBuffer.allocate(27 + segments.size() + body.size()).order(ByteOrder.LITTLE_ENDIAN);
        page.put("OggS".getBytes()).put((byte) 0).put((byte) headerType).putLong(granulePosition).putInt(1)
                .putInt(sequence).putInt(0).put((byte) segments.size()).put(segments.toByteArray()).put(body.toByteArray());
        byte[] bytes = page.array();
        System.arraycopy(OggCRCFactory.computeCRC(bytes), 0, bytes, 22, 4);
        return bytes;
    }

    /** Puts the tags in (null or 0 leaves a field out). */
    private static File tagged(File file, String title, String artist, String album, String albumArtist, String genre,
            int track, int year) throws Exception {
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
