/*
 * Client side of the advertising ID Binder interface. Each call obtains a request Parcel, writes
 * the interface token, and passes it to transactAndReadException with a fixed transaction code.
 * That helper sends the request, recycles it and raises any remote exception. The method then
 * reads one value and recycles the reply itself.
 */
package evritix;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteBinderProxy implements AdvertisingIdService {
  @Override
  public boolean isAdTrackingAllowed() throws RemoteException {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    // Only this call writes an int after the token; it is sent with code 2, and a nonzero reply
    // int reads as true.
    request.writeInt(1);
    Parcel reply = transactAndReadException(request, 2);
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public String getId() throws RemoteException {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    Parcel reply = transactAndReadException(request, 1);
    // Sent with code 1; readString can yield null, which is returned unchanged.
    String id = reply.readString();
    reply.recycle();
    return id;
  }

  @Override
  public boolean isLimitAdTrackingEnabled() throws RemoteException {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    Parcel reply = transactAndReadException(request, 6);
    // Sent with code 6; as above, any nonzero int means true.
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  public AdvertisingIdServiceProxy(IBinder binder) {
    super(binder);
  }
}
