// Stand-in for Unity's SCAR adapter (see ScarAdBase): a rewarded ad.
package ads.scar.ad;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;

import ads.scar.request.AdRequest;

/**
 * Only forwards its arguments to ScarAdBase's constructor.
 */
public class ScarRewardedAd extends ScarAdBase {
    public ScarRewardedAd(Context context, String config, AdRequest request, IAdsErrorHandler errorHandler, IScarRewardedAdListenerWrapper listener) {
        super(context, config, request, errorHandler, listener);
    }
}
