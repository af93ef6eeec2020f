/*
 * Binder interface for a remote service that returns an OAID string. asInterface returns the local
 * object when the binder lives in this process and otherwise wraps the binder in OpenIdProxy.
 * OpenIdProxy.getOaid writes three strings and reads back one string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * OpenIdInterface
 */
public interface OpenIdInterface extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // This is non-null only when the binder is a local object registered under this
            // descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                return new OpenIdProxy(iBinder);
            }
            return (OpenIdInterface) queryLocalInterface;
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            public OpenIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOaid(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Transaction code 1 with flags 0 is a synchronous call, which blocks until
                    // the reply arrives.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote, before the result is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        }
    }
}
