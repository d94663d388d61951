package evritix;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * View the contract for the Advertising Identifier AIDL.
 */
public interface AdvertisingIdService extends IInterface {

    boolean isAdTrackingAllowed() throws RemoteException;

    /**
     * Implementations throw RemoteException when the Binder call to the service fails.
     */
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
