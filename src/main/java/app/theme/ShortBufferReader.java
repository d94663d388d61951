/*
 * Reads 16-bit values at offset plus a relative index from a ByteBuffer, giving 0 once the index
 * reaches limit; construction also creates the ThemeMapper singleton if none exists.
 */
package app.theme;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int type;

    public ShortBufferReader() {
        if (ThemeMapper.instance == null) {
            ThemeMapper.instance = new ThemeMapper();
        }
    }

    public final int getShortAt(int i) {
        return i < this.limit ? this.buffer.getShort(this.offset + i) : 0;
    }
}
