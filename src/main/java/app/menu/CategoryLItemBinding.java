package app.menu;

/**
 * Callback of a menu presenter: onCloseMenu when a menu closes (allMenusAreClosing when the whole
 * menu tree closes), onOpenSubMenu when a submenu opens (true when handled).
 */
public interface CategoryLItemBinding {

    void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder rootMenu);
}
