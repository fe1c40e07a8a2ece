// Stand-in for Unity's SCAR adapter (see com.unity3d.scar.adapter.common.ScarAdapterBase): the
// signals (query info) collected per placement id. No ad network collects any here.
package ads.scar.factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigFactory {
    private final Map<String, String> configs = new ConcurrentHashMap<>();

    public String getConfig(String id) {
        return configs.get(id);
    }
}
