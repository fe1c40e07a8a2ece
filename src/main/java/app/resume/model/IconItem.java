/*
 * Pairs a resource id, fixed at construction, with a mutable selected flag, so a picker can toggle
 * the selection in place.
 */
package app.resume.model;

/**
 * An icon choice for a custom section; not stored.
 */
public class IconItem {

    private final int iconRes;
    private boolean selected;

    public IconItem(int iconRes, boolean selected) {
        this.iconRes = iconRes;
        this.selected = selected;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
