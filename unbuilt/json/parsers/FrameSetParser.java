/*
 * Reads one JSON object into a ReportThread through its Builder, taking "name", "frames" and
 * "importance" and skipping other keys. "frames" is read as a JSON array through
 * JsonReports.parseArray. No key is checked for presence here, so build() receives whatever the
 * object held.
 */
package json.parsers;

import android.util.JsonReader;

import com.dranovel.nomadmusix.ui.themechooser.TrackMenuState;

import java.io.IOException;

import report.ReportThread;

public final class FrameSetParser implements JsonReports.ValueParser {
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // A new builder for each call keeps values from an earlier object from carrying over.
        ReportThread.Builder builder = new ReportThread.Builder(0);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("name")) {
                builder.setName(jsonReader.nextString());
            } else if (nextName.equals("frames")) {
                // A new TrackMenuState is handed to parseArray as the parser for the array's
                // elements.
                builder.setFrames(JsonReports.parseArray(jsonReader, new TrackMenuState()));
            } else if (nextName.equals("importance")) {
                builder.setImportance(jsonReader.nextInt());
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
