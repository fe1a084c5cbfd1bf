/*
 * The same row as LinkMenuItem, except that its constructor takes a mask first and can drop the
 * link URL.
 */
package app.menu;

public final class LinkMenuItemB extends ExtendedMenuItem {
    public final String title;
    public final String subtitle;
    public final String linkUrl;

    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        return Integer.valueOf(2131231301);
    }

    @Override // app.menu.ExtendedMenuItem
    public final String getLinkUrl() {
        return this.linkUrl;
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

    /**
     * Only bit 8 of mask is tested. Mask 8 or 9 stores null whatever linkUrl is passed, while mask
     * 0 or 7 keeps it; title and subtitle are never affected.
     */
    public LinkMenuItemB(int mask, String title, String subtitle, String linkUrl) {
        // Bit 8 of the mask selects the default value (null) for linkUrl
        String resolvedLinkUrl = (mask & 8) != 0 ? null : linkUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.linkUrl = resolvedLinkUrl;
    }
}
