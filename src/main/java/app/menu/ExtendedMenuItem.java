/*
 * Base class that adds a mutable selected flag and a link URL, which stays null unless a subclass
 * overrides getLinkUrl.
 */
package app.menu;

public abstract class ExtendedMenuItem extends MenuItem2 {
    public boolean selected;

    public String getLinkUrl() {
        return null;
    }
}
