/*
 * Ad helpers for the screens. loadAds hides the native ad slot and its container. showAdThen loads
 * an interstitial, shows it, and runs the caller's action when the ad completes or when loading or
 * showing fails.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elrovik.directnaukri.ads.TemplateView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Ads around the screens: a native ad slot and an interstitial shown before an action.
 */
public class ActivityHelper {

    // Loads a native ad into the template view; with no ad to show, the slot and its container are hidden.
    public void loadAds(Context context, TemplateView templateView, View container) {
        // Each view is hidden only if it is not null, so either may be passed as null.
        if (templateView != null) {
            templateView.setVisibility(View.GONE);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    // Shows an interstitial, then runs the action; the action runs whether or not an ad was shown.
    public static void showAdThen(Activity activity, Runnable action) {
        // Loading and showing happen in two steps, and the placement id that the load callback
        // reports is the one shown.
        UnityAds.load("#", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        // A show failure runs the action straight away, as if no ad had been
                        // shown.
                        action.run();
                    }

                    // Start and click need no handling; the action waits for completion or
                    // failure.
                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Completion runs the action whatever the completion state, so a skipped
                        // ad still lets the caller proceed.
                        action.run();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A failed load also runs the action, so the caller's step still happens, just
                // without an ad.
                action.run();
            }
        });
    }
}
