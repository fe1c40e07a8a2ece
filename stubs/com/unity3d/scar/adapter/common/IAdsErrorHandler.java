// Stand-in for Unity's SCAR adapter (see ScarAdapterBase): receives ad errors; no member is called.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
}
