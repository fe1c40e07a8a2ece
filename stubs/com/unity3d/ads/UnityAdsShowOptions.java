// Stand-in for the Unity Ads SDK (see UnityAds): show options, none used.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
