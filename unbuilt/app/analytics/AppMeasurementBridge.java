/*
 * Implements MeasurementSdkInterface by delegating every call to the single s0_2 instance passed
 * to the constructor. Read calls for limits, event ids and user properties return the results of
 * its methods directly. Write calls such as logging an event, beginning or ending a session and
 * setting parameters each wrap the measurement and the arguments in a new task object and pass it
 * to the measurement's f method, returning nothing. The four String getters also create an e0_2
 * receiver, hand it to their task and read the value back from it.
 */
package app.analytics;

import android.os.Bundle;

import app.measurement.MeasurementSdkInterface;

import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements MeasurementSdkInterface {
    /**
     * Held for the bridge's whole lifetime; every method routes through it.
     */
    public final s0_2 appMeasurement;

    public AppMeasurementBridge(s0_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return appMeasurement.a(origin);
    }

    @Override
    public final void beginSession(String origin) {
        s0_2 measurement = appMeasurement;
        // Each write task is constructed with the measurement itself as its first argument,
        // followed by the caller's values.
        measurement.f(new E0_2(measurement, origin));
    }

    @Override
    public final long generateEventId() {
        return appMeasurement.b();
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        return appMeasurement.d(origin, name);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return appMeasurement.e(origin, name, includeInternal);
    }

    @Override
    public final void endSession(String origin) {
        s0_2 measurement = appMeasurement;
        measurement.f(new D0_2(measurement, origin));
    }

    @Override
    public final String getAppInstanceId() {
        // The same receiver goes into the task and is then read from, so the task is handed it
        // before H0 is called; this getter passes 50, while the screen-class, screen-name and
        // app-id getters pass 500.
        e0_2 resultReceiver = new e0_2();
        s0_2 measurement = appMeasurement;
        measurement.f(new F0_2(measurement, resultReceiver));
        // S1 is given String.class and the value from H0, and its result is cast to String.
        return (String) e0_2.S1(String.class, resultReceiver.H0(50L));
    }

    @Override
    public final String getCurrentScreenClass() {
        e0_2 resultReceiver = new e0_2();
        s0_2 measurement = appMeasurement;
        measurement.f(new G0_2(measurement, resultReceiver));
        return (String) e0_2.S1(String.class, resultReceiver.H0(500L));
    }

    @Override
    public final String getCurrentScreenName() {
        e0_2 resultReceiver = new e0_2();
        s0_2 measurement = appMeasurement;
        measurement.f(new L0_2(measurement, resultReceiver));
        return (String) e0_2.S1(String.class, resultReceiver.H0(500L));
    }

    @Override
    public final String getGmpAppId() {
        e0_2 resultReceiver = new e0_2();
        s0_2 measurement = appMeasurement;
        measurement.f(new H0_2(measurement, resultReceiver));
        return (String) e0_2.S1(String.class, resultReceiver.H0(500L));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        s0_2 measurement = appMeasurement;
        measurement.f(new x0_2(measurement, origin, name, params));
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle params) {
        s0_2 measurement = appMeasurement;
        // Q0_2 takes a trailing true that none of the other write tasks receive.
        measurement.f(new Q0_2(measurement, origin, name, params, true));
    }

    @Override
    public final void setDefaultEventParameters(Bundle parameters) {
        s0_2 measurement = appMeasurement;
        // The parameters bundle is passed along as given.
        measurement.f(new u0_2(measurement, parameters));
    }
}
