package audiotag;

import java.util.List;

import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.id3.AbstractID3v2Frame;
import org.jaudiotagger.tag.id3.ID3v23Frames;
import org.jaudiotagger.tag.id3.ID3v23Tag;

/** Field access on jaudiotagger tags that never throws for a field the format lacks. */
public final class TagFields {
    private TagFields() {
    }

    /** The first value of the field, or null when the tag's format has no such field. */
    public static String getFieldValue(Tag tag, FieldKey key) {
        try {
            return tag.getFirst(key);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The ID3v2.3 year (TYER) frame, or null when the tag has none. */
    public static AbstractID3v2Frame getYearFrame(ID3v23Tag tag) {
        Object frame = tag.getFrame(ID3v23Frames.FRAME_ID_V3_TYER);
        if (frame instanceof List) {
            List<?> frames = (List<?>) frame;
            frame = frames.isEmpty() ? null : frames.get(0);
        }
        return frame instanceof AbstractID3v2Frame ? (AbstractID3v2Frame) frame : null;
    }

    /**
     * Sets the field, or deletes it when the value is null or empty. A field the format lacks is
     * left alone.
     */
    public static void setFieldValue(Tag tag, FieldKey key, String value) throws Exception {
        try {
            if (value == null || value.isEmpty()) {
                tag.deleteField(key);
            } else {
                tag.setField(key, value);
            }
        } catch (UnsupportedOperationException e) {
            // the format has no such field
        }
    }
}
