/*
 * Matches IconMenuItem member for member: an always-visible selectable row with the same fixed
 * icon value. It returns the given title and subtitle as passed, including null, and gets the
 * selected flag from ToggleMenuItem.
 */
package app.menu;

public final class IconMenuItemB extends ToggleMenuItem {
    public final String title;
    public final String subtitle;

    public IconMenuItemB(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        return Integer.valueOf(2131231301);
    }

    @Override // app.menu.MenuItem2
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override // app.menu.MenuItem2
    public final String getTitle() {
        return this.title;
    }

    @Override // app.menu.MenuItem2
    public final boolean isVisible() {
        return true;
    }
}
