/*
 * Defines the reverse channel through which the playback service reports player events to a
 * client. The service holds ChromecastServiceCallbackProxy objects, which send each event as a
 * one-way transaction with codes 0x1 to 0x9 and neither wait for nor read a reply. The client
 * extends ChromecastServiceCallbackStub, whose onTransact checks the callback descriptor, unpacks
 * the arguments and calls the matching method. Because the calls are one-way, no result or
 * exception returns to the sender, and the stub writes nothing into the reply. Codes and argument
 * order must stay in step between the two classes.
 */
package com.dranovel.nomadmusix.musicplayer.cast;

import app.cast.ChromecastPlayerState;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method maps to one transaction code, but the declaration order differs from the code
 * numbers; for example, onPositionChanged is 0x8 and onCustomEvent is 0x9.
 */
public interface ChromecastServiceCallback extends IInterface {
    public void onTrackChanged(ChromecastPlayerState state);
    public void onCustomEvent(String mediaId, Bundle options);
    public void onPlay();
    public void onPause();
    public void onPositionChanged(long pos);
    public void onBuffering();
    public void onPrepared();
    public void onError();
    public void onEnded();


    /**
     * A client extends this class and passes an instance to ChromecastService2.registerCallback.
     * asBinder returns the object itself so that it crosses processes as a binder.
     */
    public abstract static class ChromecastServiceCallbackStub extends Binder implements ChromecastServiceCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 0xFFFFFF are checked against the callback descriptor, which differs from
            // the service's descriptor, so a parcel meant for one interface is rejected by the
            // other.
            if (code >= 1 && code <= 0xFFFFFF) {
                data.enforceInterface("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
            }

            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                    return true;
                }
                case 0x1: { // onTrackChanged
                    ChromecastPlayerState state = null;
                    // A leading 0 delivers onTrackChanged(null); a 1 is followed by the state's
                    // parcel.
                    if (data.readInt() != 0) {
                        state = ChromecastPlayerState.CREATOR.createFromParcel(data);
                    }
                    onTrackChanged(state);
                    // Returns without touching reply, because the proxy sends these codes one-way
                    // with a null reply parcel.
                    return true;
                }
                case 0x2: { // onPlay
                    onPlay();
                    return true;
                }
                case 0x3: { // onPause
                    onPause();
                    return true;
                }
                case 0x4: { // onBuffering
                    onBuffering();
                    return true;
                }
                case 0x5: { // onPrepared
                    onPrepared();
                    return true;
                }
                case 0x6: { // onError
                    onError();
                    return true;
                }
                case 0x7: { // onEnded
                    onEnded();
                    return true;
                }
                case 0x8: { // onPositionChanged
                    long pos = data.readLong();
                    onPositionChanged(pos);
                    return true;
                }
                case 0x9: {
                    // The string comes first, then the null flag and the optional Bundle, matching
                    // the write order in onCustomEvent. writeString and readString both carry
                    // null, so mediaId may arrive as null.
                    String mediaId = data.readString();
                    Bundle options = null;
                    if (data.readInt() != 0) {
                        options = Bundle.CREATOR.createFromParcel(data);
                    }
                    onCustomEvent(mediaId, options);
                    return true;
                }

            }
            // Other codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The service stub builds this proxy around a client's binder and sets remote before any
         * event is sent.
         */
        public static final class ChromecastServiceCallbackProxy implements ChromecastServiceCallback {
            public IBinder remote;

            @Override
            public final void onTrackChanged(ChromecastPlayerState state) {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        if (state != null) {
                            _data.writeInt(1);
                            state.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // FLAG_ONEWAY makes transact return once the data is handed off, so the
                        // reply is null and there is no readException. Exceptions thrown in the
                        // receiving stub never reach this side.
                        remote.transact(0x1, _data, null, FLAG_ONEWAY);
                    } finally {
                        // Only the data parcel is obtained here, so only it needs recycling.
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    // A RemoteException, such as DeadObjectException when the client process has
                    // died, propagates unchecked to the service code that fired the event.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onCustomEvent(String mediaId, Bundle options) {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        _data.writeString(mediaId);
                        if (options != null) {
                            _data.writeInt(1);
                            options.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // Sent under 0x9 with the string first and the Bundle flag after it, which
                        // is the order case 0x9 in the stub reads.
                        remote.transact(0x9, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onPlay() {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        remote.transact(0x2, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onPause() {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        remote.transact(0x3, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onBuffering() {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        remote.transact(0x4, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onPositionChanged(long pos) {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        _data.writeLong(pos);
                        // The position goes out as a long under code 0x8, and the stub reads it
                        // back with readLong.
                        remote.transact(0x8, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onPrepared() {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        remote.transact(0x5, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onError() {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        remote.transact(0x6, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public final void onEnded() {
                try {
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.dranovel.nomadmusix.musicplayer.cast.IChromecastServiceCallback");
                        remote.transact(0x7, _data, null, FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }
            }

            /**
             * Returns the client's binder, so the service can compare callbacks by binder
             * identity.
             */
            @Override
            public final IBinder asBinder() {
                return remote;
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T becomes RuntimeException at each call site, so the checked RemoteException
                // passes through unchanged.
                throw (T) thrown;
            }
        }
    }
}
