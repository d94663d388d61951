/*
 * Stand-in for Google Mobile Ads' AdRequest, with the load error codes. The app's code builds
 * requests as c5.f_2, this class, or with AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;
    public static final int ERROR_CODE_REQUEST_ID_MISMATCH = 10;

    /** The domain of the SDK's own errors. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    protected AdRequest() {
    }

    /** A request with nothing set. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** The error every load fails with here: no ad is ever served. */
    public static c5.k_2 noFill() {
        return new c5.k_2(ERROR_CODE_NO_FILL, "No ad to show.", ERROR_DOMAIN);
    }
}
