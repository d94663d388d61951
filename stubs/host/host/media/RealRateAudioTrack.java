package host.media;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stands in for the device's audio output (Robolectric's AudioTrack takes every byte at once and
 * reports it played): this one plays the written samples at their real rate on the (test) clock.
 * The head position moves with SystemClock while playing and never past what was written, and
 * writes take only what fits in half a second of buffer, so a player decoding a file advances
 * its position as time passes. Registered in robolectric.properties for the tests.
 */
@Implements(value = AudioTrack.class, isInAndroidSdk = false)
public class RealRateAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;

    private long framesWritten;
    private long playedBase;
    private long playStartMs = -1;

    private int frameSize() {
        int bytes;
        switch (track.getAudioFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT:
                bytes = 1;
                break;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT:
                bytes = 4;
                break;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                bytes = 3;
                break;
            default:
                bytes = 2;
        }
        return Math.max(1, track.getChannelCount()) * bytes;
    }

    private long playedFrames() {
        long played = playedBase;
        if (playStartMs >= 0) {
            played += (SystemClock.uptimeMillis() - playStartMs) * track.getSampleRate() / 1000L;
        }
        return Math.min(played, framesWritten);
    }

    /** The bytes that fit: half a second of frames, less what is written and not yet played. */
    private int room(int size) {
        long capacity = track.getSampleRate() / 2L;
        long free = capacity - (framesWritten - playedFrames());
        long bytes = Math.max(0L, free) * frameSize();
        return (int) Math.min(size, bytes);
    }

    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) playedFrames();
    }

    @Implementation
    @Override
    protected void play() {
        super.play();
        if (playStartMs < 0) {
            playedBase = playedFrames();
            playStartMs = SystemClock.uptimeMillis();
        }
    }

    @Implementation
    protected void native_pause() {
        playedBase = playedFrames();
        playStartMs = -1;
    }

    @Implementation
    protected void native_stop() {
        playedBase = playedFrames();
        playStartMs = -1;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        framesWritten = 0;
        playedBase = 0;
        if (playStartMs >= 0) {
            playStartMs = SystemClock.uptimeMillis();
        }
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] audioData, int offsetInBytes, int sizeInBytes, int format, boolean isBlocking) {
        int n = room(sizeInBytes);
        if (n <= 0) {
            return 0;
        }
        int written = super.native_write_byte(audioData, offsetInBytes, n, format, isBlocking);
        framesWritten += Math.max(0, written) / frameSize();
        return written;
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        int n = room(sizeInBytes);
        if (n <= 0) {
            return 0;
        }
        int written = super.native_write_native_bytes(audioData, positionInBytes, n, format, blocking);
        framesWritten += Math.max(0, written) / frameSize();
        return written;
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(Object audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        int n = room(sizeInBytes);
        if (n <= 0) {
            return 0;
        }
        int written = super.native_write_native_bytes(audioData, positionInBytes, n, format, blocking);
        framesWritten += Math.max(0, written) / frameSize();
        return written;
    }
}
