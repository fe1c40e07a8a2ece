/*
 * Holds one int id constant, tagKey, set once when the class is initialized.
 */
package resources;

public final class ResourceIds {
    public static final int tagKey;

    static {
        tagKey = 2131362658;
    }

}
