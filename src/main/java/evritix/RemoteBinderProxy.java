package evritix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
  public final IBinder binder;

  public RemoteBinderProxy(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  /**
   * The request is recycled on every path. On success the caller owns the returned reply and must
   * recycle it. On a RuntimeException or RemoteException the reply is recycled before rethrowing.
   */
  public final Parcel transactAndReadException(Parcel request, int transactionCode)
      throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(transactionCode, request, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException | RemoteException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }
}
