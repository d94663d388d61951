/*
 * Reads fixed-length big-endian unsigned integers from an extractor input through an 8-byte
 * scratch buffer. The class also holds a deque of id-and-size elements, a VarintParser, and depth,
 * position and state fields tied to a parser owner.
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
import java.util.ArrayDeque;

@Deprecated
public final class VarintReader {
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<Element> elements = new ArrayDeque<>();
    public final VarintParser parser = new VarintParser();
    public EbmlExtractor.ParserState owner;
    public int depth;
    public long position;
    public int state;

    /**
     * Immutable pair of an element id and its size, with a static accessor for each.
     */
    public static final class Element {
        public final int id;
        public final long size;

        public Element(int id, long size) {
            this.id = id;
            this.size = size;
        }

        public static long sizeOf(Element element) {
            return element.size;
        }

        public static int idOf(Element element) {
            return element.id;
        }
    }

    /**
     * length must not exceed 8, the scratch size. For example, bytes 0x01 0x02 give 258. The loop
     * leaves 0 for length 0, and an 8-byte value with its top bit set comes back negative.
     */
    public final long readUnsignedInt(ExtractorInput input, int length) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        input.readFully(this.scratch, 0, length, false);
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}
