package config;

/**
 * Ad settings shared by the screens that show Unity ads.
 */
public class AdConfig {
    // Passed to UnityAds.initialize: test ads while the game id is still a placeholder.
    public static boolean testMode = true;
}
