/*
 * Binder interface that asks a service whether a device ID is available and, if so, what it is.
 * Stub.asInterface returns a same-process implementation when queryLocalInterface finds one under
 * the descriptor. Otherwise it wraps the binder in Proxy2, which sends each call as a transaction.
 * Each proxy call writes the interface token, transacts, rethrows any remote exception through
 * readException, and then reads the result.
 */
package app.deviceid;

public interface IDeviceIdService extends android.os.IInterface {
    public boolean isSupported() throws android.os.RemoteException;

    public java.lang.String getDeviceId() throws android.os.RemoteException;

    public abstract static class Stub extends android.os.Binder implements IDeviceIdService {
        public static IDeviceIdService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTION_CONNECT);
            if (((iin != null) && (iin instanceof IDeviceIdService))) {
                return ((IDeviceIdService) iin);
            }
            // With no local match, calls have to be marshalled through the binder by the proxy.
            return new Proxy2(obj);
        }

        public static class Proxy2 implements IDeviceIdService {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTION_CONNECT);
                    this.remote.transact(Stub.TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    // The boolean arrives as an int, so any nonzero value means supported.
                    _result = 0 != _reply.readInt();
                } finally {
                    // Both parcels come from a pool and are returned to it here even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getDeviceId() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTION_CONNECT);
                    this.remote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        private static final java.lang.String DESCRIPTION_CONNECT = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * These codes must match the service side: isSupported uses the third call code and
         * getDeviceId the first.
         */
        static final int TRANSACTION_isSupported = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDeviceId = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    }
}
