package ads.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;

import ads.scar.ad.ScarInterstitialAd;
import ads.scar.ad.ScarRewardedAd;
import ads.scar.factory.AdFactory;
import ads.scar.factory.ConfigFactory;
import ads.scar.request.AdLoadedCallback;
import ads.scar.request.AdRequest;

/**
 * Adapter on top of j_2 that builds interstitial and rewarded ads. Both ad kinds take their config
 * from the one ConfigFactory held here.
 */
public class ScarAdapter extends j_2 {
    private ConfigFactory configFactory;

    public ScarAdapter(d_2 gmaAdQualitySignals) {
        super(gmaAdQualitySignals);
        // Must be assigned before the AdFactory line, which receives this same instance. Swapping
        // the two lines would pass null to AdFactory.
        configFactory = new ConfigFactory();
        a = new AdFactory(configFactory);
    }

    @Override
    public void b(final Context context, final AdRequest request, final h_2 adLoadCallback) {
        final ScarInterstitialAd ad = new ScarInterstitialAd(context, configFactory.getConfig(request.getId()), request, d, adLoadCallback);

        // Loading is handed to k_2.a rather than started inline here.
        k_2.a(new Runnable() {
            @Override
            public void run() {
                ad.load(new AdLoadedCallback() {
                    @Override
                    public void onAdLoaded() {
                        // Only a load that reports success reaches b under request.getId(). A load
                        // that never calls onAdLoaded adds nothing here.
                        b.put(request.getId(), ad);
                    }
                });
            }
        });
    }

    @Override
    public void c(final Context context, final AdRequest request, final g_2 adLoadCallback) {
        final ScarRewardedAd ad = new ScarRewardedAd(context, configFactory.getConfig(request.getId()), request, d, adLoadCallback);

        // Same flow as the interstitial path, built with a ScarRewardedAd.
        k_2.a(new Runnable() {
            @Override
            public void run() {
                ad.load(new AdLoadedCallback() {
                    @Override
                    public void onAdLoaded() {
                        b.put(request.getId(), ad);
                    }
                });
            }
        });
    }
}
