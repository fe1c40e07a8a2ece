// Stand-in for Unity's SCAR adapter (see com.unity3d.scar.adapter.common.ScarAdapterBase): one ad.
// There is no ad network here, so every load fails with no fill and the loaded callback never runs.
package ads.scar.ad;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarAdListenerWrapper;

import ads.scar.request.AdLoadedCallback;
import ads.scar.request.AdRequest;

public abstract class ScarAdBase {
    static final int ERROR_CODE_NO_FILL = 3;

    private final AdRequest request;
    private final IScarAdListenerWrapper listener;

    ScarAdBase(Context context, String config, AdRequest request, IAdsErrorHandler errorHandler, IScarAdListenerWrapper listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load(AdLoadedCallback callback) {
        listener.onAdFailedToLoad(ERROR_CODE_NO_FILL, "No ad available for " + request.getId());
    }
}
