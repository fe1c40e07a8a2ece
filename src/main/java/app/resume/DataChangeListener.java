/*
 * Single-method callback whose call carries no detail of what moved.
 */
package app.resume;

/**
 * Told when a list's order has changed.
 */
public interface DataChangeListener {

    void onDataChanged();
}
