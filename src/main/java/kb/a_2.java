package kb;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** Kotlin's ByteStreamsKt under the short name the decompiled files call. */
public final class a_2 {
    private a_2() {
    }

    /** copyTo(input, output) with the default buffer size (8 KiB); returns the bytes copied. */
    public static long b(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }

    /** readBytes(input): the rest of the stream. */
    public static byte[] e(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
