/*
 * Keeps feature flag values in a map. isAssetOnlyUpdates loads the defaults whenever initialized
 * reads false, then reads the assetOnlyUpdates entry.
 */
package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureFlagStore {

    private final Map values;
    private final AtomicBoolean initialized;

    public FeatureFlagStore() {
        this.values = new HashMap();
        this.initialized = new AtomicBoolean(false);
    }

    private synchronized void loadDefaults() {
        values.put("assetOnlyUpdates", Boolean.FALSE);
    }

    public final synchronized boolean isAssetOnlyUpdates(String str) {
        if (!initialized.get()) {
            loadDefaults();
        }

        Object obj = values.get("assetOnlyUpdates");
        // A missing or non-Boolean value gives false.
        return obj instanceof Boolean && (Boolean) obj;
    }
}
