// Stand-in for Unity's SCAR adapter (see ScarAdapterBase): an interstitial ad's listener.
package com.unity3d.scar.adapter.common;

public interface IScarInterstitialAdListenerWrapper extends IScarAdListenerWrapper {
}
