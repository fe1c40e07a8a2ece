/*
 * Holds one int constant, assigned once when the class initializes.
 */
package app.resources;

public final class ResourceIds {
  public static final int resourceId;
  static {
    resourceId = 2131886119;
    }
}
