/*
 * Reads one variable-length integer through peekFully. It counts the leading zero bits of the
 * first byte to learn how many more bytes follow, and adds each value's total size to bytesRead.
 */
package app.ebml;

import app.bytes.ByteBuffer2;
import app.extractor.ExtractorInput;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

@Deprecated
public final class VintReader {
    public final ByteBuffer2 buffer = new ByteBuffer2(8);
    public int bytesRead;

    public final long readVint(ExtractorInput input) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        input.peekFully(buffer.data, 0, 1, false);
        int firstByte = buffer.data[0] & 0xFF;
        // A zero first byte carries no length marker, so Long.MIN_VALUE is returned and bytesRead
        // stays unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int zeros = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            zeros++;
        }
        // For example, 0x41 0x02 stops at mask 0x40 with one zero, leaving 0x01. The value is then
        // (1 << 8) + 2 = 258, and bytesRead grows by 2.
        firstByte &= ~mask;
        // At most seven extra bytes are read, and they fit after the first byte in the 8-byte
        // buffer.
        input.peekFully(buffer.data, 1, zeros, false);
        long value = firstByte;
        for (int i = 0; i < zeros; i++) {
            value = (value << 8) + (buffer.data[i + 1] & 0xFF);
        }
        bytesRead += zeros + 1;
        return value;
    }
}
