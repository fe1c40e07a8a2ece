// Stand-in for Unity's SCAR adapter (see ScarAdapterBase): an ad's load listener.
package com.unity3d.scar.adapter.common;

public interface IScarAdListenerWrapper {
    void onAdFailedToLoad(int errorCode, String errorMessage);
}
