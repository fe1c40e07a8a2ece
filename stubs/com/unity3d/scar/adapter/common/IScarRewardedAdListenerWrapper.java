// Stand-in for Unity's SCAR adapter (see ScarAdapterBase): a rewarded ad's listener.
package com.unity3d.scar.adapter.common;

public interface IScarRewardedAdListenerWrapper extends IScarAdListenerWrapper {
}
