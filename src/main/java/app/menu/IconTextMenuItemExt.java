package app.menu;

/**
 * Menu entry that always has the same icon. Visibility is fixed when the item is built.
 */
public final class IconTextMenuItemExt extends ExtendedMenuItem {
    public final String title;
    public final String subtitle;
    public final boolean visible;
    /** Whether a tap acts (with {@link #selected}: the popup's push agreement starts only then); off until set. */
    public boolean enabled;

    @Override // app.menu.MenuItem2
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        return Integer.valueOf(2131231242);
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
        return this.visible;
    }

    public IconTextMenuItemExt(String title, int mask, String subtitle, boolean visible) {
        // Bit 8 of the mask selects the default value (false) for visible
        boolean resolvedVisible = (mask & 8) != 0 ? false : visible;
        this.title = title;
        this.subtitle = subtitle;
        this.visible = resolvedVisible;
    }
}
