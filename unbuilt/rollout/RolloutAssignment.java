/*
 * Defines an immutable value for one rollout's parameter key, parameter value, variant id, rollout
 * id and template version, with its implementation generated by AutoValue. Values come in through
 * create, either directly or via fromJson, which caps the parameter value at 256 characters. They
 * go out as JSON through the shared jsonEncoder, or as a report object via toProto. The encoder is
 * built once, in the static block, when the class is initialized.
 */
package rollout;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import dataencoders.JsonDataEncoder;

import jsonencoders.JsonDataEncoderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import report.MediaDatabaseImpl;
import report.OpenAdLoader;

/** Represents assignment of a device to a Rollout Variant. */
@AutoValue
public abstract class RolloutAssignment {

  // Type (parameterKey): String
  public abstract String parameterKey();

  // Type (parameterValue): String
  public abstract String parameterValue();

  // Type (variantId): String
  public abstract String variantId();

  // Type (rolloutId): String
  public abstract String rolloutId();

  // Type (templateVersion): long
  public abstract long templateVersion();

  // Maximum length of the stored parameterValue.
  private static final int MAX_PARAMETER_VALUE_LENGTH = 256;

  /**
   * Filled in by the static block below, which must register encoders before jsonEncoder is built
   * from this builder.
   */
  private static final JsonDataEncoderBuilder jsonEncoderBuilder = new JsonDataEncoderBuilder();

  public static final JsonDataEncoder jsonEncoder;

  static {
    // Both the declared type and the generated AutoValue_RolloutAssignment class map to the same
    // encoder, since create returns the generated type.
    jsonEncoderBuilder.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    jsonEncoderBuilder.registerEncoder(
        AutoValue_RolloutAssignment.class,
        RolloutAssignmentEncoder.INSTANCE);
    jsonEncoder = new JsonDataEncoder(jsonEncoderBuilder);
  }

  /** Decodes a json string to RolloutAssignment object. */
  public static AutoValue_RolloutAssignment fromJson(@NonNull String json) throws JSONException {
    // Malformed text, or getString or getLong on a missing key, throws JSONException. rolloutId is
    // read first to match create's argument order, which differs from the accessor order.
    JSONObject jsonObject = new JSONObject(json);
    return RolloutAssignment.create(
        jsonObject.getString("rolloutId"),
        jsonObject.getString("parameterKey"),
        jsonObject.getString("parameterValue"),
        jsonObject.getString("variantId"),
        jsonObject.getLong("templateVersion"));
  }

  /** Creates a RolloutAssignment, truncating parameterValue to MAX_PARAMETER_VALUE_LENGTH. */
  public static AutoValue_RolloutAssignment create(
      @NonNull String rolloutId,
      @NonNull String parameterKey,
      @NonNull String parameterValue,
      @NonNull String variantId,
      long templateVersion) {

    // Cuts by UTF-16 char count: a 300-character value keeps characters 0 to 255, while one of
    // exactly 256 characters is kept whole.
    String assignmentValue =
        parameterValue.length() > MAX_PARAMETER_VALUE_LENGTH
            ? parameterValue.substring(0, MAX_PARAMETER_VALUE_LENGTH)
            : parameterValue;
    return new AutoValue_RolloutAssignment(
        rolloutId, parameterKey, assignmentValue, variantId, templateVersion);
  }

  /** Converts this assignment to its report form. */
  public final OpenAdLoader toProto() {
    OpenAdLoader.LoadRequest loadRequest = new OpenAdLoader.LoadRequest();
    String variantId = variantId();
    // Throws a NullPointerException naming the field before any value is copied into loadRequest.
    if (variantId == null) {
      throw new NullPointerException("Null variantId");
    }
    String rolloutId = rolloutId();
    if (rolloutId == null) {
      throw new NullPointerException("Null rolloutId");
    }
    // The rollout and variant ids go in as one pair object, rollout id first; key, value and
    // template version are set separately afterwards.
    loadRequest.rolloutVariant = new MediaDatabaseImpl(rolloutId, variantId);
    loadRequest.setParameterKey(parameterKey());
    loadRequest.setParameterValue(parameterValue());
    loadRequest.templateVersion = templateVersion();
    return loadRequest.build();
  }
}
