/*
 * Stand-in for Google Mobile Ads' AdRequest under the renamed package the app's code imports it
 * from (app.ads2): AdRequest.Builder().build().
 */
package app.ads2;

public final class AdRequest extends com.google.android.gms.ads.AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
