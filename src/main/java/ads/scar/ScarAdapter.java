package ads.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;
import com.unity3d.scar.adapter.common.ScarAdapterBase;
import com.unity3d.scar.adapter.common.Utils;

import ads.scar.ad.ScarInterstitialAd;
import ads.scar.ad.ScarRewardedAd;
import ads.scar.factory.AdFactory;
import ads.scar.factory.ConfigFactory;
import ads.scar.request.AdLoadedCallback;
import ads.scar.request.AdRequest;

/**
 * Adapter on top of ScarAdapterBase that builds interstitial and rewarded ads. Both ad kinds take
 * their config from the one ConfigFactory held here.
 */
public class ScarAdapter extends ScarAdapterBase {
    private ConfigFactory configFactory;

    public ScarAdapter(IAdsErrorHandler adsErrorHandler) {
        super(adsErrorHandler);
        // Must be assigned before the AdFactory line, which receives this same instance. Swapping
        // the two lines would pass null to AdFactory.
        configFactory = new ConfigFactory();
        _signalCollector = new AdFactory(configFactory);
    }

    @Override
    public void loadInterstitialAd(final Context context, final AdRequest request, final IScarInterstitialAdListenerWrapper adLoadCallback) {
        final ScarInterstitialAd ad = new ScarInterstitialAd(context, configFactory.getConfig(request.getId()), request, _adsErrorHandler, adLoadCallback);

        // Loading is handed to Utils.runOnUiThread rather than started inline here.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.load(new AdLoadedCallback() {
                    @Override
                    public void onAdLoaded() {
                        // Only a load that reports success reaches _loadedAds under request.getId().
                        // A load that never calls onAdLoaded adds nothing here.
                        _loadedAds.put(request.getId(), ad);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewardedAd(final Context context, final AdRequest request, final IScarRewardedAdListenerWrapper adLoadCallback) {
        final ScarRewardedAd ad = new ScarRewardedAd(context, configFactory.getConfig(request.getId()), request, _adsErrorHandler, adLoadCallback);

        // Same flow as the interstitial path, built with a ScarRewardedAd.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.load(new AdLoadedCallback() {
                    @Override
                    public void onAdLoaded() {
                        _loadedAds.put(request.getId(), ad);
                    }
                });
            }
        });
    }
}
