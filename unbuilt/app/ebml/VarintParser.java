/*
 * Reads variable-length integers whose byte length is marked by the first set bit of the first
 * byte. readVarint reads that byte, sizes the value with findLengthMask, reads the remaining bytes
 * into scratch and combines them with assembleVarint. length and bytesLeft carry partial progress
 * between calls.
 */
package app.ebml;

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
public final class VarintParser {
    public static final long[] lengthMasks = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

    public final byte[] scratch = new byte[8];
    public int length;
    public int bytesLeft;

    /**
     * Joins the first length bytes big-endian, with stripMask clearing the length marker bit. For
     * example, 0x40 0x05 with length 2 gives 5 when stripped and 0x4005 otherwise.
     */
    public static long assembleVarint(int length, boolean stripMask, byte[] buffer) {
        long value = buffer[0] & 0xFF;
        if (stripMask) {
            value &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buffer[i] & 0xFF);
        }
        return value;
    }

    /**
     * Returns 1 for bytes 0x80 to 0xFF, 2 for 0x40 to 0x7F, and so on down to 8 for 0x01. A zero
     * byte has no marker bit and gives -1.
     */
    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((firstByte & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public final long readVarint(ExtractorInput input, boolean allowEnd, boolean stripMask, int maxSize)
            throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // A bytesLeft of 1 means the first byte and its length are already stored, so a retry
        // after a failed read of the remaining bytes reuses them.
        if (bytesLeft == 0) {
            // At end of input with allowEnd set, -1 is returned and no state changes.
            if (!input.readFully(scratch, 0, 1, allowEnd)) {
                return -1;
            }
            length = findLengthMask(scratch[0] & 0xFF);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            bytesLeft = 1;
        }
        // A value longer than maxSize returns -2 after consuming only its first byte, and the
        // state is reset for the next call.
        if (length > maxSize) {
            bytesLeft = 0;
            return -2;
        }
        if (length != 1) {
            input.readFully(scratch, 1, length - 1, false);
        }
        bytesLeft = 0;
        return assembleVarint(length, stripMask, scratch);
    }
}
