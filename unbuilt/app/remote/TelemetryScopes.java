/*
 * Declares the CLIENT_TELEMETRY API feature and a one-element array holding that same instance.
 */
package app.remote;

import app.common.ApiFeature;

public final class TelemetryScopes {
    public static final ApiFeature telemetryScope = new ApiFeature("CLIENT_TELEMETRY");
    public static final ApiFeature[] scopes = { telemetryScope };
}
