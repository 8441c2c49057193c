/*
 * Abstract contract for fetching a remote response and registering a state listener.
 */
package app.remote;

import android.os.RemoteException;

public abstract class RemoteListener {
    public abstract RemoteResponse fetchResponse() throws RemoteException;

    public abstract void setListener(RemoteStateListener listener);
}
