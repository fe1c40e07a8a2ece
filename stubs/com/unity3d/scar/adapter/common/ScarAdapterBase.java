// Stand-in for Unity's SCAR adapter (it ships inside the Unity Ads SDK, not served by the registries
// reached here): the adapter base. Subclasses load interstitial and rewarded ads and keep each loaded
// ad under its placement id; with no ad network here, no ad ever loads.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.scar.factory.AdFactory;
import ads.scar.request.AdRequest;

public abstract class ScarAdapterBase {
    protected AdFactory _signalCollector;
    protected Map<String, Object> _loadedAds = new ConcurrentHashMap<>();
    protected IAdsErrorHandler _adsErrorHandler;

    public ScarAdapterBase(IAdsErrorHandler adsErrorHandler) {
        this._adsErrorHandler = adsErrorHandler;
    }

    public abstract void loadInterstitialAd(Context context, AdRequest request, IScarInterstitialAdListenerWrapper listener);

    public abstract void loadRewardedAd(Context context, AdRequest request, IScarRewardedAdListenerWrapper listener);
}
