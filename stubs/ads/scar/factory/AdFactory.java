// Stand-in for Unity's SCAR adapter (see com.unity3d.scar.adapter.common.ScarAdapterBase): the
// signal collector, which stores what it collects in its ConfigFactory.
package ads.scar.factory;

public class AdFactory {
    private final ConfigFactory configFactory;

    public AdFactory(ConfigFactory configFactory) {
        this.configFactory = configFactory;
    }
}
