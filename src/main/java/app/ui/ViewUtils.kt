package app.ui

/**
 * The view helpers (keyboard, margins, accessibility focus) under the package the option input
 * row imports them from: [util.ViewUtils].
 */
typealias ViewUtils = util.ViewUtils
