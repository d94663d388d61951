/*
 * Binder-side stub that receives incoming transactions and unmarshals their parcels. onTransact
 * passes system codes above the user range to Binder and otherwise checks the interface token
 * before dispatch. Codes 3, 4, 6, 7, 8 and 9 each read their typed objects and call
 * ensureFullyRead; only code 8 acts on its data, posting an AdsResultRunnable to the
 * AdsCallbackHost's handler. Every handled code writes a no-exception reply and returns true,
 * while unknown codes return false.
 */
package app.remote;

import app.ads.AdsCallbackHost;
import app.ads.AdsResultRunnable;
import app.common.ConnectionOutcome;
import app.signin.AuthAccountResult;
import app.signin.SignInCallbacks;
import app.signin.SignInCompletion;
import app.signin.SignInResponse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class BinderStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are system transactions handled by Binder.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // enforceInterface throws SecurityException when the token the caller wrote does not
            // match getInterfaceDescriptor().
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Instances must also implement SignInCallbacks, and for code 8 be an AdsCallbackHost, or
        // these casts throw ClassCastException.
        SignInCallbacks eventCallback = (SignInCallbacks) this;
        switch (code) {
            case 3: {
                // Parcel values must be read in the order the sender wrote them: ConnectionOutcome
                // first, then AuthAccountResult.
                ConnectionOutcome connectionOutcome = (ConnectionOutcome) ParcelReader.readTypedObject(data, ConnectionOutcome.CREATOR);
                AuthAccountResult authAccountResult = (AuthAccountResult) ParcelReader.readTypedObject(data, AuthAccountResult.CREATOR);
                ParcelReader.ensureFullyRead(data);
                break;
            }
            case 4: {
                Status status2 = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.ensureFullyRead(data);
                break;
            }
            case 6: {
                Status status1 = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.ensureFullyRead(data);
                break;
            }
            case 7: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readTypedObject(data, GoogleSignInAccount.CREATOR);
                ParcelReader.ensureFullyRead(data);
                break;
            }
            case 8: {
                SignInResponse signInResponse = (SignInResponse) ParcelReader.readTypedObject(data, SignInResponse.CREATOR);
                ParcelReader.ensureFullyRead(data);
                AdsCallbackHost runner = (AdsCallbackHost) eventCallback;
                Runnable r = new AdsResultRunnable(runner, signInResponse);
                // Posting moves the handling onto the handler's thread instead of the binder
                // thread that runs onTransact.
                runner.handler.post(r);
                break;
            }
            case 9: {
                SignInCompletion signInCompletion = (SignInCompletion) ParcelReader.readTypedObject(data, SignInCompletion.CREATOR);
                ParcelReader.ensureFullyRead(data);
                break;
            }
            default: {
                // Returning false without writing a reply tells Binder this code was not handled.
                return false;
            }
        }

        // Written for every handled code so the caller sees a successful, exception-free reply.
        reply.writeNoException();
        return true;
    }
}
