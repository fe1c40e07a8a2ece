// Stand-in for Unity's SCAR adapter (see com.unity3d.scar.adapter.common.ScarAdapterBase): told when
// an ad has loaded.
package ads.scar.request;

public interface AdLoadedCallback {
    void onAdLoaded();
}
