/*
 * A ByteArrayOutputStream starting at 8193 bytes whose getBuffer returns the internal array
 * itself, without a copy.
 */
package util.io;

import java.io.ByteArrayOutputStream;

import app.collections2.k_2;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * The array may be longer than the data written; only the first size() bytes are valid.
     */
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        k_2.d(buf, "buf");
        return buf;
    }

    public ExposedByteArrayOutputStream() {
        super(8193);
    }
}
