/*
 * Like IconMenuItem, but built directly on MenuItem2, so it has no selected flag, and it returns a
 * different fixed icon value. It is always visible and returns its title and subtitle as passed.
 */
package app.menu;

public final class IconMenuItemC extends MenuItem2 {
    public final String title;
    public final String subtitle;

    public IconMenuItemC(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        return Integer.valueOf(2131231245);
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
