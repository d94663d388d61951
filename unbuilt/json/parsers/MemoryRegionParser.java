/*
 * Reads one JSON object into a BinaryImage through its Builder, taking baseAddress and size as
 * longs and name as a string. The uuid is Base64-decoded and turned back into text, and unknown
 * keys are skipped. No key is checked for presence before build().
 */
package json.parsers;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import report.BinaryImage;
import report.ReportEncoding;

public final class MemoryRegionParser implements JsonReports.ValueParser {
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        BinaryImage.Builder builder = new BinaryImage.Builder(0);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("baseAddress")) {
                // nextLong throws NumberFormatException for a value that cannot be read as a long.
                builder.setBaseAddress(jsonReader.nextLong());
            } else if (nextName.equals("size")) {
                builder.setSize(jsonReader.nextLong());
            } else if (nextName.equals("name")) {
                builder.setName(jsonReader.nextString());
            } else if (nextName.equals("uuid")) {
                // Flag 2 is Base64.NO_WRAP. The decoded bytes become a String in
                // ReportEncoding.charset, and the result is stored on the builder field directly.
                builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), ReportEncoding.charset);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
