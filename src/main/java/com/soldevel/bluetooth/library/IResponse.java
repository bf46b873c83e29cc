/*
 * Defines a Binder callback that delivers a result code and a Bundle, possibly across processes.
 * Stub is the receiving side: onTransact unpacks the call and invokes the implementer's
 * onResponse. Proxy is the sending side and marshals the same arguments into a transaction. The
 * Bundle travels both ways: the receiver writes it back in the reply, and the proxy reads that
 * reply into the caller's Bundle. Default is a no-op implementation.
 */
package com.soldevel.bluetooth.library;

import android.os.Bundle;

/**
 * 返回数据接口
 */
public interface IResponse extends android.os.IInterface {

    java.lang.String DESCRIPTOR = "com.soldevel.bluetooth.library.IResponse";

    /**
     * 返回
     * @param resultCode 返回码
     * @param bundle 返回数据
     * @throws android.os.RemoteException
     */
    public void onResponse(int resultCode, Bundle bundle) throws android.os.RemoteException;

    /**
     * A nullable Parcelable is framed by a leading int flag: 1 followed by the object, or 0 for
     * null.
     */
    static class _Parcel {
        static private <T> T readTypedObject(
                android.os.Parcel parcel,
                android.os.Parcelable.Creator<T> c) {
            if (parcel.readInt() != 0) {
                return c.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        static private <T extends android.os.Parcelable> void writeTypedObject(
                android.os.Parcel parcel, T value, int parcelableFlags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    public static abstract class Stub extends android.os.Binder implements com.soldevel.bluetooth.library.IResponse {

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the object
         * itself.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.soldevel.bluetooth.library.IResponse interface,
         * generating a proxy if needed.
         */
        public static com.soldevel.bluetooth.library.IResponse asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Same-process callers get the local object directly, with no parceling. Any other
            // binder is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.soldevel.bluetooth.library.IResponse))) {
                return ((com.soldevel.bluetooth.library.IResponse) iin);
            }
            return new com.soldevel.bluetooth.library.IResponse.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only ordinary call codes carry the interface token. System codes such as
            // INTERFACE_TRANSACTION skip this check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResponse: {
                    int result = data.readInt();
                    android.os.Bundle _arg1;
                    // A 0 flag yields a null Bundle, which onResponse then receives as is.
                    _arg1 = _Parcel.readTypedObject(data, android.os.Bundle.CREATOR);
                    this.onResponse(result, _arg1);
                    reply.writeNoException();
                    // The Bundle, possibly changed by onResponse, is written back with the same
                    // flag framing so the proxy can refresh the caller's copy.
                    _Parcel.writeTypedObject(reply, _arg1, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.soldevel.bluetooth.library.IResponse {

            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onResponse(int result, android.os.Bundle bundle) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result);
                    _Parcel.writeTypedObject(_data, bundle, 0);
                    // Flags 0 make the call synchronous: transact returns only after the receiver
                    // has replied.
                    mRemote.transact(Stub.TRANSACTION_onResponse, _data, _reply, 0);
                    // Rethrows any exception the receiving side recorded in the reply, before any
                    // result is read.
                    _reply.readException();
                    // Against a Stub receiver, a null bundle is echoed as a 0 flag, so
                    // readFromParcel runs only when a Bundle was sent.
                    if (0 != _reply.readInt()) {
                        bundle.readFromParcel(_reply);
                    }
                } finally {
                    // Both parcels come from a pool via obtain and are returned here even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The single method maps to the first user transaction code; onTransact and Proxy must
         * both use this value.
         */
        static final int TRANSACTION_onResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    /**
     * Returns a null binder and ignores every response.
     */
    public static class Default implements com.soldevel.bluetooth.library.IResponse {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onResponse(int result, android.os.Bundle bundle) throws android.os.RemoteException {
        }
    }
}
