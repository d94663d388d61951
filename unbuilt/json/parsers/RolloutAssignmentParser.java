/*
 * Reads one JSON object into a RolloutAssignment through its Builder, taking parameterKey,
 * templateVersion, parameterValue and a nested rolloutVariant object. The nested object is parsed
 * inline into a RolloutVariant and must hold both rolloutId and variantId, or
 * IllegalStateException is thrown. Unknown keys at either level are skipped, and presence of the
 * outer keys is left to build().
 */
package json.parsers;

import android.util.JsonReader;

import java.io.IOException;

import report.RolloutAssignment;
import report.RolloutVariant;

public final class RolloutAssignmentParser implements JsonReports.ValueParser {
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            boolean equals = nextName.equals("parameterKey");
            // Reset for each outer key, so only the ids missing from the current rolloutVariant
            // object are reported.
            String missing = "";
            if (equals) {
                builder.setParameterKey(jsonReader.nextString());
            } else if (nextName.equals("templateVersion")) {
                // Set on the builder field directly rather than through a setter.
                builder.templateVersion = jsonReader.nextLong();
            } else if (nextName.equals("rolloutVariant")) {
                // The inner loop must consume the whole nested object and reach endObject before
                // the outer loop reads its next name.
                jsonReader.beginObject();
                String variantId = null;
                String rolloutId = null;
                while (jsonReader.hasNext()) {
                    String variantName = jsonReader.nextName();
                    variantName.getClass();
                    if (!variantName.equals("variantId")) {
                        if (!variantName.equals("rolloutId")) {
                            jsonReader.skipValue();
                        } else {
                            rolloutId = jsonReader.nextString();
                            if (rolloutId == null) {
                                throw new NullPointerException("Null rolloutId");
                            }
                        }
                    } else {
                        variantId = jsonReader.nextString();
                        if (variantId == null) {
                            throw new NullPointerException("Null variantId");
                        }
                    }
                }
                jsonReader.endObject();
                // rolloutId is checked first. With both ids absent, the message is "Missing
                // required properties: rolloutId variantId".
                if (rolloutId == null) {
                    missing = " rolloutId";
                }
                if (variantId == null) {
                    missing = missing.concat(" variantId");
                }
                if (missing.isEmpty()) {
                    // If rolloutVariant appears more than once, each occurrence replaces the
                    // previous one on the builder.
                    builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                } else {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
            } else if (nextName.equals("parameterValue")) {
                builder.setParameterValue(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
