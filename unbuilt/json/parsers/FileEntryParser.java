/*
 * Reads one JSON object into a ReportFile, taking "filename" as a string and "contents" as
 * Base64-decoded bytes and skipping every other key. If either key is absent, it throws
 * IllegalStateException naming what is missing.
 */
package json.parsers;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import report.ReportFile;

public final class FileEntryParser implements JsonReports.ValueParser {
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        byte[] contents = null;
        String str = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass on the name throws NullPointerException if it is null, as a null check.
            nextName.getClass();
            if (nextName.equals("filename")) {
                str = jsonReader.nextString();
                if (str == null) {
                    throw new NullPointerException("Null filename");
                }
            } else if (!nextName.equals("contents")) {
                jsonReader.skipValue();
            } else {
                // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
                // IllegalArgumentException.
                contents = Base64.decode(jsonReader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
            }
        }
        jsonReader.endObject();
        // Missing names are appended in order. With both absent, the message is "Missing required
        // properties: filename contents".
        String missing = str == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (missing.isEmpty()) {
            return new ReportFile(str, contents);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
}
