package evritix;

import android.os.Binder;
import android.os.IInterface;

/**
 * Abstract base class for services implementing the advertising identifier AIDL/Binder interface.
 */
public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {

    /**
     * A transact flags value of zero makes the Binder call two-way, so it waits for the reply.
     */
    public static final int NO_FLAGS = 0;
}
