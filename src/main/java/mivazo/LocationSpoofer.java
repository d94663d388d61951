/*
 * Keeps one process-wide LocationSpoofer that pairs the application context with the system
 * location service and a mutable SpoofState, and callers reach it through getInstance.
 */
package mivazo;

import android.content.Context;
import android.location.LocationManager;


public final class LocationSpoofer {
    public static LocationSpoofer instance;
    public final Context context;
    public final LocationManager locationManager;
    public final SpoofState spoofState = new SpoofState();

    public LocationSpoofer(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Builds the instance on the first call only, so later calls return that same object and
     * ignore their context argument.
     */
    public static LocationSpoofer getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new LocationSpoofer(applicationContext,
                    (LocationManager) applicationContext.getSystemService("location"));
        }
        return instance;
    }

    public static final class SpoofState {
        public boolean enabled;
        public long lastUpdated;
    }
}
