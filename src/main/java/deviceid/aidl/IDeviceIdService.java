/*
 * Binder client interface for a remote service that returns a device id string. Stub.asInterface
 * turns an IBinder into an IDeviceIdService. It returns an implementation that lives in the same
 * process directly, or wraps a remote binder in Proxy2. Proxy2's getDeviceId writes the interface
 * token into a parcel, runs the transaction and reads the reply string.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    public String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {

        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This descriptor must match the token written in getDeviceId and the one the service
            // registers, or no local match is found.
            IInterface iIn = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iIn != null && iIn instanceof IDeviceIdService) {
                return (IDeviceIdService) iIn;
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements IDeviceIdService {
            public IBinder mRemote;

            public Proxy2(IBinder obj) {
                this.mRemote = obj;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Code 1 selects the call on the remote side, and flags 0 make it a blocking
                    // two-way call that fills reply.
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
