/*
 * Follows the same type rules as ChoiceMenuItem, but built on ExtendedMenuItem. Type 0 has the
 * fixed icon value and is hidden, type 1 is highlighted, and other types have no icon and are
 * shown. Title and subtitle are returned as given. It also holds a selected flag and reports a
 * null link URL.
 */
package app.menu;

public final class ChoiceMenuItemExt extends ExtendedMenuItem {
    public final int type;
    public final String title;
    public final String subtitle;

    public ChoiceMenuItemExt(int type, String title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        switch (this.type) {
            case 0:
                return Integer.valueOf(2131231269);
            default:
                return null;
        }
    }

    @Override // app.menu.MenuItem2
    public final String getSubtitle() {
        switch (this.type) {
            case 0:
            default:
                return this.subtitle;
        }
    }

    @Override // app.menu.MenuItem2
    public final String getTitle() {
        switch (this.type) {
            case 0:
            default:
                return this.title;
        }
    }

    @Override // app.menu.MenuItem2
    public boolean isHighlighted() {
        // Example: type 1 returns true, and types 0 or 2 fall through to MenuItem2's false, which
        // ExtendedMenuItem leaves unchanged.
        switch (this.type) {
            case 1:
                return true;
            default:
                return super.isHighlighted();
        }
    }

    @Override // app.menu.MenuItem2
    public final boolean isVisible() {
        switch (this.type) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
