/*
 * An always-visible row built on ExtendedMenuItem that returns the title, subtitle and link URL
 * given to its constructor, each as passed, including null. It uses the same fixed icon value as
 * IconMenuItem.
 */
package app.menu;

public final class LinkMenuItem extends ExtendedMenuItem {
    public final String title;
    public final String subtitle;
    public final String linkUrl;

    public LinkMenuItem(String title, String subtitle, String linkUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.linkUrl = linkUrl;
    }

    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        return Integer.valueOf(2131231301);
    }

    /**
     * Replaces ExtendedMenuItem's null with the stored URL, which may itself be null.
     */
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
}
