/*
 * Checks that a new FeatureFlagStore reports isAssetOnlyUpdates as false both for the app's
 * package name and for a null package.
 */
package config;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibsFeatureFlagStoreTest {
    @Test
    public void assetOnlyUpdatesDefaultsToFalse() {
        FeatureFlagStore store = new FeatureFlagStore();
        assertFalse(store.isAssetOnlyUpdates("com.elrovik.directnaukri"));
        assertFalse(store.isAssetOnlyUpdates(null));
    }
}
