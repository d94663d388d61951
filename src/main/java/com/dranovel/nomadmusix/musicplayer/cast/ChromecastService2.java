/*
 * Defines a Binder IPC contract for controlling playback in a service from another process. A
 * client calls ChromecastServiceProxy, which writes the interface descriptor and the arguments
 * into a Parcel and sends them over its remote IBinder under a fixed transaction code. On the
 * service side, ChromecastServiceStub.onTransact checks the descriptor, reads the same values in
 * the same order and calls the concrete subclass's method. Both classes must agree on each code,
 * 0x1 to 0xB, and on each argument layout; changing one side alone corrupts calls. Registration
 * passes a ChromecastServiceCallback binder, which the stub turns back into either a local object
 * or a callback proxy.
 */
package com.dranovel.nomadmusix.musicplayer.cast;

import app.queue.QueueEntry;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Binder interface of the Chromecast playback service.
 */
public interface ChromecastService2 extends IInterface {

    /**
     * This is the only method here that declares RemoteException; the proxy's other methods
     * rethrow it unchecked instead.
     */
    MediaSessionCompat.Token getSessionToken() throws RemoteException;

    void setItem(QueueEntry entry);

    void pause();

    void seekTo(long pos);

    void stop();

    /**
     * On the wire the boolean travels as one int, 1 for true and 0 for false, followed by startPos
     * as a long; the stub and proxy name that boolean writeToQueue.
     */
    void playItem(QueueEntry entry, boolean recovery, long startPos);

    void skipToNext();

    void setShuffle(boolean shuffle);

    void registerCallback(ChromecastServiceCallback cb);

    void unregisterCallback(ChromecastServiceCallback cb);

    void deactivate();

    /**
     * A subclass supplies the ChromecastService2 methods, and this class maps incoming transaction
     * codes onto them. asBinder returns the object itself so it can be handed out as the service's
     * IBinder.
     */
    abstract class ChromecastServiceStub extends Binder implements ChromecastService2 {

        /**
         * This value is passed as the transact flags. A value of 0 makes each call two-way, so the
         * caller blocks until the reply parcel is filled; the callback proxy uses FLAG_ONEWAY
         * instead.
         */
        public static final int DEFAULT_CODE = 0x0;

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user codes, from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION
            // (0xFFFFFF), carry an interface token. System codes such as INTERFACE_TRANSACTION lie
            // outside this range and skip the check.
            if (code >= 1 && code <= 0xFFFFFF) {
                // Reads the token the proxy wrote with writeInterfaceToken and throws
                // SecurityException if it differs, so this string must match the proxy's exactly.
                data.enforceInterface("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
            }

            switch (code) {
                // Answers descriptor queries, so a client can learn which interface this binder
                // implements.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                    return true;
                }
                case 0x1: {
                    MediaSessionCompat.Token token = getSessionToken();
                    reply.writeNoException();
                    // The reply is laid out as the no-exception marker, then a flag of 1, then the
                    // token, which is the order in which the proxy's getSessionToken reads it.
                    reply.writeInt(1);
                    token.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case 0x2: { // registerCallback
                    ChromecastServiceCallback cb = null;
                    // A null binder leaves cb as null, and registerCallback is still called with
                    // null.
                    IBinder b = data.readStrongBinder();
                    if (b != null) {
                        // queryLocalInterface returns the callback object itself when it lives in
                        // this process, so calls on it run directly. Otherwise it returns null and
                        // the binder is wrapped in a proxy that sends one-way transactions.
                        IInterface iinterface = b.queryLocalInterface("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        if (iinterface != null && iinterface instanceof ChromecastServiceCallback) {
                            cb = (ChromecastServiceCallback) iinterface;
                        } else {
                            ChromecastServiceCallback.ChromecastServiceCallbackStub.ChromecastServiceCallbackProxy proxy = new ChromecastServiceCallback.ChromecastServiceCallbackStub.ChromecastServiceCallbackProxy();
                            proxy.remote = b;
                            cb = proxy;
                        }
                    }
                    registerCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case 0x3: { // unregisterCallback
                    ChromecastServiceCallback cb = null;
                    // Unwraps the binder the same way registration does. For a remote caller this
                    // builds a new proxy object each time, so an implementation that matches
                    // callbacks by wrapper identity would not find the registered one; asBinder()
                    // identifies them instead.
                    IBinder b = data.readStrongBinder();
                    if (b != null) {
                        IInterface iinterface = b.queryLocalInterface("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        if (iinterface != null && iinterface instanceof ChromecastServiceCallback) {
                            cb = (ChromecastServiceCallback) iinterface;
                        } else {
                            ChromecastServiceCallback.ChromecastServiceCallbackStub.ChromecastServiceCallbackProxy proxy = new ChromecastServiceCallback.ChromecastServiceCallbackStub.ChromecastServiceCallbackProxy();
                            proxy.remote = b;
                            cb = proxy;
                        }
                    }
                    unregisterCallback(cb);
                    reply.writeNoException();
                    return true;
                }
                case 0x4: {
                    skipToNext();
                    reply.writeNoException();
                    return true;
                }
                case 0x5: {
                    deactivate();
                    reply.writeNoException();
                    return true;
                }
                case 0x6: {
                    // Reads in the order playItem in the proxy writes: null flag, optional
                    // QueueEntry, the boolean as an int, then the long start position.
                    QueueEntry entry = null;
                    if (data.readInt() != 0) {
                        entry = QueueEntry.CREATOR.createFromParcel(data);
                    }
                    // Any non-zero int counts as true.
                    boolean writeToQueue = data.readInt() != 0;
                    long resumePos = data.readLong();
                    playItem(entry, writeToQueue, resumePos);
                    reply.writeNoException();
                    return true;
                }
                case 0x7: {
                    QueueEntry entry = null;
                    // A 0 flag means setItem is called with null.
                    if (data.readInt() != 0) {
                        entry = QueueEntry.CREATOR.createFromParcel(data);
                    }
                    setItem(entry);
                    reply.writeNoException();
                    return true;
                }
                case 0x8: {
                    boolean shuffle = data.readInt() != 0;
                    setShuffle(shuffle);
                    reply.writeNoException();
                    return true;
                }
                case 0x9: {
                    pause();
                    reply.writeNoException();
                    return true;
                }
                case 0xA: {
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case 0xB: {
                    // The position is read as a long, matching the writeLong in the proxy's
                    // seekTo.
                    long pos = data.readLong();
                    seekTo(pos);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes go to Binder's default handling, which returns false for codes it does
            // not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The client-side implementation. Each method packs its arguments in the order the stub
         * reads them and sends the matching code through remote.
         */
        public static final class ChromecastServiceProxy implements ChromecastService2 {

            /**
             * Must be assigned before the first call, because every method dereferences it without
             * a check.
             */
            public IBinder remote;

            @Override
            public MediaSessionCompat.Token getSessionToken() throws RemoteException {
                // Parcels come from a pool and are returned in finally, so they are recycled even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                MediaSessionCompat.Token _result = null;
                try {
                    _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                    // Blocks until the service has run getSessionToken and written its reply.
                    remote.transact(0x1, _data, _reply, DEFAULT_CODE);
                    // Rethrows any exception the stub recorded in the reply. A normal reply starts
                    // with the marker written by writeNoException.
                    _reply.readException();
                    // A flag of 0 means no token follows, and null is returned.
                    if (_reply.readInt() != 0) {
                        _result = MediaSessionCompat.Token.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final void setItem(QueueEntry entry) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        // A null entry is sent as a single 0 and a non-null one as 1 followed by
                        // its parcel; case 0x7 undoes this.
                        if (entry != null) {
                            _data.writeInt(1);
                            entry.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        remote.transact(0x7, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    // RemoteException escapes unchecked because the interface method declares no
                    // checked exceptions. The throw keyword tells the compiler that this branch
                    // ends.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void pause() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        remote.transact(0x9, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void seekTo(long pos) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        _data.writeLong(pos);
                        remote.transact(0xB, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void stop() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        remote.transact(0xA, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void playItem(QueueEntry entry, boolean writeToQueue, long startPos) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        if (entry != null) {
                            _data.writeInt(1);
                            entry.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // Example: playItem(entry, true, 5000) sends 1, the entry's fields, 1 and
                        // then 5000L, which case 0x6 reads back in that order.
                        _data.writeInt(writeToQueue ? 1:0);
                        _data.writeLong(startPos);
                        remote.transact(0x6, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void skipToNext() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        remote.transact(0x4, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void setShuffle(boolean shuffle) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        // true is sent as 1 and false as 0; case 0x8 treats any non-zero value as
                        // true.
                        _data.writeInt(shuffle ? 1:0);
                        remote.transact(0x8, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void registerCallback(ChromecastServiceCallback cb) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        // writeStrongInterface writes cb.asBinder(), or null when cb is null. For
                        // a local stub that binder is the stub itself, so the service can call
                        // back into this process.
                        _data.writeStrongInterface(cb);
                        remote.transact(0x2, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void unregisterCallback(ChromecastServiceCallback cb) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        _data.writeStrongInterface(cb);
                        remote.transact(0x3, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Returns the remote binder rather than this proxy, so comparisons by asBinder
             * identify the same service.
             */
            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void deactivate() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastService");
                        // Code 0x5 carries no arguments beyond the interface token.
                        remote.transact(0x5, _data, _reply, DEFAULT_CODE);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at each call site, so the unchecked cast hides
                // the checked type from the compiler while the original exception object is thrown
                // unchanged at run time. The method never returns normally.
                throw (T) thrown;
            }
        }
    }
}
