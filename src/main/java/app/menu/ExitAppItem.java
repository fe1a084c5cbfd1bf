/*
 * A row that is always visible, has no icon value and no subtitle, and always returns the same
 * fixed title string.
 */
package app.menu;

public final class ExitAppItem extends MenuItem2 {
    @Override // app.menu.MenuItem2
    public final Integer getIconRes() {
        return null;
    }

    @Override // app.menu.MenuItem2
    public final String getSubtitle() {
        return null;
    }

    @Override // app.menu.MenuItem2
    public final String getTitle() {
        return "앱 종료하기";
    }

    @Override // app.menu.MenuItem2
    public final boolean isVisible() {
        return true;
    }
}
