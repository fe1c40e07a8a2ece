// Stand-in for Unity's SCAR adapter (see ScarAdBase): an interstitial ad.
package ads.scar.ad;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper;

import ads.scar.request.AdRequest;

/**
 * Only forwards its arguments to ScarAdBase's constructor.
 */
public class ScarInterstitialAd extends ScarAdBase {
    public ScarInterstitialAd(Context context, String config, AdRequest request, IAdsErrorHandler errorHandler, IScarInterstitialAdListenerWrapper listener) {
        super(context, config, request, errorHandler, listener);
    }
}
