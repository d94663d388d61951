/*
 * Immutable pair of a device id and a speed-support flag with value equality: instances with the
 * same id text and the same flag are equal and hash alike. Both the no-argument and the int
 * constructors give an empty id with speed unsupported.
 */
package app.modules;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAttributes {
    public final String deviceId;
    public final boolean speedSupported;

    public DeviceAttributes() {
        this(0);
    }

    public DeviceAttributes(int i10) {
        this("", false);
    }

    public DeviceAttributes(String str, boolean z10) {
        // A null id throws here, and every constructor ends up in this one, so hashCode can call
        // deviceId.hashCode without a null check.
        Intrinsics.checkNotNullParameter(str, "deviceId");
        this.deviceId = str;
        this.speedSupported = z10;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceAttributes)) {
            return false;
        }
        DeviceAttributes deviceAttributes = (DeviceAttributes) object;
        if (!Intrinsics.areEqual(deviceId, deviceAttributes.deviceId)) {
            return false;
        }
        return speedSupported == deviceAttributes.speedSupported;
    }

    @Override
    public final int hashCode() {
        // Example: an empty id with false gives 0 * 31 + 1237 = 1237.
        return Boolean.hashCode(speedSupported) + deviceId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MusicPlayerDeviceAttributes(deviceId=" + deviceId + ", speedSupported=" + speedSupported + ")";
    }
}
