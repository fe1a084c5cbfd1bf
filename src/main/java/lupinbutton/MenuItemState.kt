package lupinbutton

/**
 * The action button's menu state as ActionClickListener kind 13 names it: [menu.LupinActionMapper],
 * whose [menu.LupinActionMapper.of] maps a button to the snack bar's menu item.
 */
typealias MenuItemState = menu.LupinActionMapper
