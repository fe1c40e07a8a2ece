// Stand-in for Unity's SCAR adapter (see com.unity3d.scar.adapter.common.ScarAdapterBase): the
// metadata of one ad request, named by its placement id.
package ads.scar.request;

public class AdRequest {
    private final String id;

    public AdRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
