/*
 * Base class for rows that carry a mutable selected flag, which starts out false.
 */
package app.menu;

public abstract class ToggleMenuItem extends MenuItem2 {
    public boolean selected;
}
